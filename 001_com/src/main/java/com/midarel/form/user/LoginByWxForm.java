package com.midarel.form.user;

public class LoginByWxForm {
}
