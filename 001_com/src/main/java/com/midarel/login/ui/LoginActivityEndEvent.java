/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.midarel.login.ui;

public class LoginActivityEndEvent {

}
