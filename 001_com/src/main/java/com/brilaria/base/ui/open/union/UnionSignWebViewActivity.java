/*
 * A web page screen for the sign URL, with all behaviour inherited from
 * SimpleTitleWebViewActivity.
 */
package com.brilaria.base.ui.open.union;

import com.midarel.lib.ui.base.webview.SimpleTitleWebViewActivity;

public class UnionSignWebViewActivity  extends SimpleTitleWebViewActivity {
}
