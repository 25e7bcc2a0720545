package com.midarel.form.user;

public class LoginByMobileForm {
}
