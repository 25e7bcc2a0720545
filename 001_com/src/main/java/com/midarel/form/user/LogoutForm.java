/*
 * Logout request carrying only the login fields it inherits.
 */
package com.midarel.form.user;

public class LogoutForm extends LoginBaseForm{

}
