package com.midarel.form.user;

public class LoginByNameForm {
}
