package com.midarel.form.pro;

public class ProVideoLinkForm {
}
