// Stand-in for the app's server: sign-in, sessions and the verify codes it issues.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Users are the "user" collection of the store: userName, mobile and password as the data file
 * holds them, plus the fields the app's PersonalInfo reads. A sign-in answers the fields of the
 * app's UserInfo with a new ssoSign; the app sends that ssoSign back on every request
 * (ParamInterceptor), and it names the session here.
 */
final class Accounts {

    /** The names a posted verify code goes by across the endpoints. */
    static final String[] CODE_PARAMS = {"mobileCode", "mobileValidCode", "smsCode", "verifyCode",
            "validateCode", "cancelCode", "withdrawValidCode"};
    private static final long CODE_LIFE_MS = 10 * 60 * 1000;

    private final Store store;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(Store store) {
        this.store = store;
    }

    /** The signed-in user of a request, or null. */
    JSONObject user(String ssoSign) {
        if (ssoSign == null) return null;
        String accountId = sessions.get(ssoSign);
        return accountId == null ? null : store.byId("user", accountId);
    }

    JSONObject byLogin(String login) {
        if (login == null || login.isEmpty()) return null;
        List<JSONObject> found = store.where("user",
                u -> login.equals(u.getString("userName")) || login.equals(u.getString("mobile")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Password sign-in; the app sends loginId and password Base64-encoded. */
    JSONObject loginByPassword(String login, String password, boolean encoded) {
        String name = encoded ? decode(login) : login;
        String pass = encoded ? decode(password) : password;
        JSONObject u = byLogin(name);
        if (u == null && !encoded) {
            u = byLogin(decode(login));
            pass = u == null ? pass : decode(password);
        }
        if (u == null) return Api.fail("account_not_exits", "账号不存在");
        if ("1".equals(u.getString("disabled"))) return Api.fail("sso_member_disable_already", "账号已禁用");
        if (pass == null || !pass.equals(u.getString("password"))) return Api.fail("login_error", "用户名或密码错误");
        return Api.ok(signIn(u, 0));
    }

    /** Sign-in with a code sent to the mobile; a number nobody holds yet is registered. */
    JSONObject loginByCode(String mobile, String code, boolean encoded) {
        String m = encoded ? decode(mobile) : mobile;
        JSONObject bad = checkCode(m, code);
        if (bad != null) return bad;
        JSONObject u = byLogin(m);
        int isRegister = 0;
        if (u == null) {
            JSONObject fields = new JSONObject();
            fields.put("userName", m);
            fields.put("mobile", m);
            fields.put("nickName", m);
            u = store.insert("user", fields);
            isRegister = 1;
        }
        if ("1".equals(u.getString("disabled"))) return Api.fail("sso_member_disable_already", "账号已禁用");
        return Api.ok(signIn(u, isRegister));
    }

    private JSONObject signIn(JSONObject u, int isRegister) {
        String sign = UUID.randomUUID().toString().replace("-", "");
        String accountId = Store.idOf("user", u);
        sessions.put(sign, accountId);
        String today = java.time.LocalDate.now().toString(); // the days the user has signed in on
        if (!today.equals(u.getString("lastLoginDay"))) {
            store.update("user", accountId, new JSONObject(Map.of("lastLoginDay", today, "loginDays", String.valueOf(u.getIntValue("loginDays") + 1))));
        }
        JSONObject info = new JSONObject(true);
        info.put("accountId", accountId);
        info.put("userName", u.getString("userName"));
        info.put("ssoSign", sign);
        info.put("isSub", u.getString("isSub") == null ? "0" : u.getString("isSub"));
        info.put("isRegister", isRegister);
        return info;
    }

    void logout(String ssoSign) {
        if (ssoSign != null) sessions.remove(ssoSign);
    }

    /** Issues a 6-digit code for the mobile (or, with none, for the signed-in user's mobile). */
    JSONObject sendCode(String mobile, String type, JSONObject user) {
        String m = mobile != null && !mobile.isEmpty() ? mobile : user == null ? null : user.getString("mobile");
        if (m == null || m.isEmpty()) return Api.fail("mobile_empty", "手机号码不能为空");
        // register (1) and change/bind mobile (3) need a number no account holds yet
        if (("1".equals(type) || "3".equals(type)) && byLogin(m) != null) {
            return Api.fail("account_exits", "该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(m, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[stub server] verify code for " + m + ": " + code);
        JSONObject info = new JSONObject(true);
        info.put("mobileValidCodeNum", 5);
        info.put("mobileValidDate", Store.now());
        return Api.ok(info);
    }

    /** Null when {@code code} is the one last issued for {@code mobile} and still alive, else the error answer. */
    JSONObject checkCode(String mobile, String code) {
        String[] issued = mobile == null ? null : codes.get(mobile);
        if (issued == null || code == null || !issued[0].equals(code.trim())
                || System.currentTimeMillis() - Long.parseLong(issued[1]) > CODE_LIFE_MS) {
            return Api.fail("valid_code_error", "验证码错误");
        }
        return null;
    }

    /** The code last issued for the mobile, for tests (the stand-in sends no SMS). */
    String issuedCode(String mobile) {
        String[] issued = codes.get(mobile);
        return issued == null ? null : issued[0];
    }

    JSONObject register(Map<String, Object> p) {
        String mobile = str(p.get("mobile"));
        if (mobile == null || mobile.isEmpty()) return Api.fail("mobile_empty", "手机号码不能为空");
        if (byLogin(mobile) != null) return Api.fail("account_exits", "该手机号已注册");
        JSONObject bad = checkCode(mobile, codeIn(p));
        if (bad != null) return bad;
        JSONObject fields = new JSONObject(true);
        fields.put("userName", mobile);
        fields.put("mobile", mobile);
        fields.put("password", str(p.get("password")));
        fields.put("nickName", p.get("nickName") != null ? str(p.get("nickName")) : mobile);
        if (p.get("businessRole") != null) fields.put("businessRole", str(p.get("businessRole")));
        JSONObject u = store.insert("user", fields);
        JSONObject answer = new JSONObject(true); // RegisterManager reads the new user's id and name
        answer.put("userId", Store.idOf("user", u));
        answer.put("realName", u.getString("nickName"));
        return Api.ok(answer);
    }

    /** New password by mobile and code (forgotten password). */
    JSONObject resetPassword(Map<String, Object> p, JSONObject user) {
        String mobile = str(p.get("mobile"));
        JSONObject u = mobile != null ? byLogin(mobile) : user;
        if (u == null) return Api.fail("account_not_exits", "账号不存在");
        JSONObject bad = checkCode(u.getString("mobile"), codeIn(p));
        if (bad != null) return bad;
        return Api.ok(setField(u, "password", str(p.get("newPassword"))));
    }

    /** New password by the old one. */
    JSONObject changePassword(Map<String, Object> p, JSONObject user) {
        JSONObject u = p.get("userName") != null ? byLogin(str(p.get("userName"))) : user;
        if (u == null) return Api.fail("account_not_exits", "账号不存在");
        if (!String.valueOf(p.get("oldPassword")).equals(u.getString("password"))) {
            return Api.fail("password_error", "原密码错误");
        }
        Object repeat = p.get("repeatNewPassword");
        if (repeat != null && !repeat.equals(p.get("newPassword"))) return Api.fail("password_not_same", "两次输入的密码不一致");
        return Api.ok(setField(u, "password", str(p.get("newPassword"))));
    }

    /** New mobile for the signed-in user, by password and a code sent to the new number. */
    JSONObject changeMobile(Map<String, Object> p, JSONObject user) {
        if (user == null) return Api.notSignedIn();
        String mobile = str(p.get("mobile"));
        if (p.get("password") != null && !String.valueOf(p.get("password")).equals(user.getString("password"))) {
            return Api.fail("password_error", "密码错误");
        }
        if (byLogin(mobile) != null) return Api.fail("account_exits", "该手机号已注册");
        JSONObject bad = checkCode(mobile, codeIn(p));
        if (bad != null) return bad;
        return Api.ok(setField(user, "mobile", mobile));
    }

    private String setField(JSONObject u, String name, String value) {
        JSONObject f = new JSONObject();
        f.put(name, value);
        store.update("user", Store.idOf("user", u), f);
        return "success";
    }

    static String codeIn(Map<String, Object> p) {
        for (String n : CODE_PARAMS) if (p.get(n) != null) return str(p.get(n));
        return null;
    }

    static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    /** Base64 as the app writes it (Base64.DEFAULT ends lines); text that is not Base64 stays as sent. */
    static String decode(String s) {
        if (s == null) return null;
        try {
            return new String(Base64.getMimeDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
