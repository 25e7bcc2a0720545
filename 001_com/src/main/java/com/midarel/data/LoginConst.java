/*
 * Holds login constants: preference keys for the session, user identity and remembered accounts, a
 * cap of five history accounts, and the Chinese toast and dialog texts for login, registration and
 * password reset. Every member is a static final String or int set to a constant, so the compiler
 * inlines each one into the classes that use it, and those classes need recompiling when a value
 * changes.
 */
package com.midarel.data;

public class LoginConst {

    /**
     * 存储已经选择过身份的标识
     */
    public static final String IDENTITY_IS_SELECT = "identity_is_select";

    /**
     * 积分老用户
     */
    public static final String  SCORE_IS_OLD_USER = "score_is_old_user";

    /**
     * 保存是新用户?
     */
    public static final String THIRD_BIND_NEW_USER = "user_is_new";

    public static final String PREF_USER_NAME = ".tnc";
    public static final String PREF_UPDATE_NAME = ".upd";
    /**
     * Preference key under which the session id is stored.
     */
    public static final String PREF_SESSION_ID = "sessionId";

    public static final String PREF_REAL_NAME = "realName";


    /**
     * Key for the username; the account history list is stored under its own key, so the two
     * entries stay apart.
     */
    public final static String PREF_USERNAME_KEY = "username";
    public final static String PREF_USER_ID = "userId";


    /**
     *  保存历史登录账户
     */
    public final static String PREF_HISTORY_USERNAME_KEY = "history_account_list";

    /**
     * 最大历史保存5个
     */
    public final static int MAX_NUM_HISTORY_ACCOUNT = 5;




    /************************************************************************/
    /*** 登陆操作中提示语常量 ***/
    public static final String TOAST_NULL_USERNAME = "请输入正确的手机号或账号~";
    /**
     * This constant and the next hold the same text, so an empty password and a failed pattern
     * check show the same prompt.
     */
    public static final String TOAST_NULL_PASSWORD = "请输入密码~";
    public static final String TOAST_NO_PASSWORD_PATTERN = "请输入密码~";
    /**
     * States the password rule shown to users: at least two of digits, letters and symbols, 6 to
     * 20 characters; this class only supplies the message.
     */
    public static final String TOAST_ERROR_PASSWORD_PATTERN = "数字、字母、字符（中文和英文），至少两种组合，6-20字符";
    /**
     * Name rule text: at most five Chinese characters.
     */
    public static final String TOAST_ERROR_CONTACT_NAME_PATTERN = "姓名不符合规则（5个中文字符以内），请重新输入~";
    public static final String TOAST_NO_CONTACT_NAME_PATTERN = "请输入姓名~";
    public static final String TOAST_NO_CAPTCHA = "请输入验证码~";
    public static final String TOAST_ALREADY_CAPTCHA = "验证码已发送，请注意查收~";
    public static final String TOAST_ERROR_CAPTCHA = "验证码有误~";
    public static final String TOAST_ERROR_PASSWORD = "密码错误~";
    public static final String TOAST_GET_CAPTCHA_FAILED = "验证码发送失败，请重新获取~";
    /**
     * The text says the code is wrong and asks the user to request a new one.
     */
    public static final String TOAST_CAPTCHA_EXPIRE = "验证码错误，请重新获取~";
    public static final String TOAST_OLD_PASSWORD_ERROR = "原密码错误，请重新获取~";
    /**
     * This constant and the next cover opposite cases: a number that is not registered and one
     * that already is.
     */
    public static final String TOAST_PHONENUMBER_NOT_EXIST = "该号码未注册~";
    public static final String TOAST_PHONENUMBER_EXIST = "此手机已注册，可以直接登录~";
    public static final String TOAST_NO_PHONENUMBER = "请输入手机号~";
    public static final String TOAST_ERROR_PHONENUMBER = "请输入正确的手机号~";


    //注册
    public static final String TOAST_REGISTER_SUCCESS = "注册成功！";
    public static final String TOAST_REGISTER_ERROR = "注册失败";
    public static final String TOAST_ERROR_REGISTER = "注册账户出错，请稍后再试";
    public static final String TOAST_ERROR_GETCAPTCHA = "获取验证码出错，请稍后再试";


    //重置密码
    public static final String TOAST_UPDATE_PASSWORD_SUCCESS = "密码已更新";
    public static final String TOAST_UPDATE_PASSWORD_ERROR = "重置密码失败";

    //弹出框用品
    public static final String CANCEL = "取消";
    /**
     * Button labels for dialogs: cancel, confirm and done.
     */
    public static final String OK = "确认";
    public static final String COMPLETE = "完成";


}
