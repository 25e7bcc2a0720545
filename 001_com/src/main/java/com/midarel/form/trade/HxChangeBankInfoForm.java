package com.midarel.form.trade;

public class HxChangeBankInfoForm {
}
