/*
 * Holds string constants for one web host: full page addresses built by joining the host, the
 * "/m/" prefix and a page path, plus bare page paths that callers can use on their own.
 */
package com.midarel.exhibition.data;

public interface ConstantVar {
    String HOST = "https://exhibition.example";
    /**
     * The path is read through the interface name because it is declared further down, and Java
     * rejects a simple-name forward reference; every part is a constant string, so the joined
     * value is fixed at compile time.
     */
    String URL_LOGIN = HOST + "/m/" + ConstantVar.PATH_LOGIN;
    String URL_LOGOUT = HOST + "/m/" + ConstantVar.PATH_LOGOUT;
    String URL_INDEX = HOST + "/m/";
    String URL_ZP = HOST + "/m/" + ConstantVar.PATH_ZP;
    String URL_ZS = HOST + "/m/" + ConstantVar.PATH_ZS;
    String URL_MY = HOST + "/m/" + ConstantVar.PATH_MY;
    String URL_SEARCH = HOST + "/m/" + ConstantVar.PATH_SEARCH;
    /**
     * Unlike the other page addresses, this one sits outside the "/m/" prefix.
     */
    String URL_SHARE = HOST + "/live/room.html";
    String URL_IM = "";

    String PATH_LOGIN = "pages/login";
    String PATH_LOGOUT = "pages/logout";
    String PATH_ZP = "pages/zhanpin/index";
    String PATH_ZS = "pages/zhanshang/index";
    String PATH_MY = "pages/my/index";
    String PATH_SEARCH = "pages/search";
    String PATH_GO_LIVE = "pages/my/live/add";
    String PATH_MY_ZP = "pages/my/zhanpin/index";
    String PATH_COMP_DETAIL = "pages/zhanshang/detail";
    String PATH_PRO_DETAIL = "pages/zhanpin/detail";
    String PATH_TRADE_DETAIL = "pages/trade/detail";
    String PATH_DOWN = "pages/download";
    String PATH_ENROLL = "pages/enroll"; //展会报名
}
