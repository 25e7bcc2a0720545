/*
 * Gives PageRouteListener an empty onLoadUrl, so subclasses implement only onRouteSuccess and web
 * fallbacks are ignored.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.os.Bundle;

public abstract class CommonPageRouteListener implements HtmlToNativeRuleUtil.PageRouteListener {
    @Override
    public void onLoadUrl(Context context, Bundle bundle, boolean isFinish) {
    }
}
