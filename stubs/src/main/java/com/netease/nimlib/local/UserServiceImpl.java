// Stand-in for NetEase NIM SDK: user profiles, fetched from the IM cloud that the app's server fills
// (on this machine the stand-in server, at the system property app.server); an account the cloud
// does not know, or one fetched with no cloud to ask, gets a profile named after it.
package com.netease.nimlib.local;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class UserServiceImpl implements UserService {

    private final LocalStore store;

    UserServiceImpl(LocalStore store) {
        this.store = store;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                if (account != null) {
                    list.add(store.userOrCreate(account));
                }
            }
            fromCloud(accounts);
        }
        return LocalFuture.succeeded(list);
    }

    /** Writes the cloud's profiles (name, icon, extension) of the accounts over the ones the store holds. */
    private void fromCloud(List<String> accounts) {
        try {
            String accids = URLEncoder.encode(new JSONArray(accounts).toString(), "UTF-8");
            JSONObject answer = LocalStore.askCloud("/nimserver/user/getUinfos.action?accids=" + accids);
            JSONArray infos = answer == null ? null : answer.optJSONArray("uinfos");
            for (int i = 0; infos != null && i < infos.length(); i++) {
                JSONObject info = infos.getJSONObject(i);
                UserInfoImpl user = (UserInfoImpl) store.userOrCreate(info.getString("accid"));
                user.update(text(info, "name"), text(info, "icon"), text(info, "ex"));
            }
        } catch (Exception e) {
            // no cloud to ask: the profiles stay as they are
        }
    }

    private static String text(JSONObject o, String name) {
        return o.isNull(name) ? null : o.optString(name);
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return store.userOf(account);
    }

    @Override
    public List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) {
            for (String account : accounts) {
                NimUserInfo info = store.userOf(account);
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }
}
