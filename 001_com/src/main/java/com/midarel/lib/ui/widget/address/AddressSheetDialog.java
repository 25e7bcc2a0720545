package com.midarel.lib.ui.widget.address;

public class AddressSheetDialog {
}
