// Stand-in for NetEase NIM UIKit: view ids of the app's resources looked up by name (the UIKit's R is made in the app's build, after this library); a name the app has no id for gets a fixed generated id.
package com.netease.nim.uikit.common.util.sys;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ResourceIds {

    private static final Map<String, Integer> ids = new HashMap<>();

    private ResourceIds() {
    }

    /** The id resource of that name in the app's package, the same for every call. */
    public static synchronized int id(Context context, String name) {
        Integer id = ids.get(name);
        if (id == null) {
            int found = context.getResources().getIdentifier(name, "id", context.getPackageName());
            id = found != 0 ? found : View.generateViewId();
            ids.put(name, id);
        }
        return id;
    }
}
