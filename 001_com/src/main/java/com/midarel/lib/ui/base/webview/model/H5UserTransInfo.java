package com.midarel.lib.ui.base.webview.model;

/**
 * The signed-in user as handed to a web page (as JSON): account id and user name.
 */
public class H5UserTransInfo {

    private String accountId;
    private String userName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
