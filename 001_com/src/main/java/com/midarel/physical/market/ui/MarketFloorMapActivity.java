/*
 * Shows one market floor either as a zoomable 2D image or as a 3D map page in a WebView, and its
 * toolbar title opens a floor chooser. initData reads the market code, market name, map resource
 * prefix and floor code from the launch extras. initUI and initBaseTitle then use those fields to
 * load the drawable named prefix plus floor code and to format the title, so the extras must be
 * read first. onClick switches between the image and the page, and a FloorChooseFragment callback
 * replaces the shared market and floor fields and reloads the image. Each switch to 3D builds a
 * fresh WebView after the previous one is destroyed.
 */
package com.midarel.physical.market.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.widget.photoview.PhotoView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.ui.search.MarketSearchActivity;
import com.midarel.route.arouter.ARouterHelper;

public class MarketFloorMapActivity extends BaseTitleActivity implements View.OnClickListener {
    private String marketCode;
    private PhotoView mapView;
    private String mapResName;
    private TextView middleTv;
    /**
     * Either two characters such as "4f", or area, underscore, floor such as "a_3f". The title,
     * the search extra and the 3D floor id are all parsed from this shape.
     */
    private String floorCode;
    /**
     * Display form of floorCode, such as 4楼 or A区3楼. initBaseTitle builds it, and a chooser
     * selection replaces it.
     */
    private String floorName = "";
    private String marketName;
    private TextView floorNameTv;
    private TextView tv2d;
    private TextView tv3d;
    private View view2d;
    private View view3d;
    private LinearLayout twoDTv;
    private LinearLayout threeDTv;
    /**
     * Holds at most the one WebView made by loadWebView, because destroyWebViews empties it before
     * each new page and on destroy.
     */
    private FrameLayout frameLayoutWv;

    /**
     * Returned by getTrackerName. It is set once in initData from the launch market name and stays
     * empty if there were no extras.
     */
    private String trackerName = "";

    @Override
    public void initUI() {
        mapView = findViewById(R.id.map_tiv);
        // The drawable is found by name at run time, so the prefix plus the floor code, with no
        // separator added, must match a drawable name exactly.
        mapView.setImageDrawable(getResources().getDrawable(getResourceId(mapResName + floorCode)));
        tv2d = findViewById(R.id.tv2);
        tv3d = findViewById(R.id.tv3);
        view2d = findViewById(R.id.view_2d);
        view3d = findViewById(R.id.view_3d);
        twoDTv = findViewById(R.id.tv_2d);
        threeDTv = findViewById(R.id.tv_3d);
        frameLayoutWv = findViewById(R.id.fl_wv);
        twoDTv.setOnClickListener(this);
        threeDTv.setOnClickListener(this);
        //没有3D地图的市场，直接隐藏
        if (("4".equals(marketCode) && "4f".equals(floorCode)) || ("7".equals(marketCode) && "4f".equals(floorCode)) || ("7".equals(marketCode) && "3f".equals(floorCode)) || ("8".equals(marketCode) && "4f".equals(floorCode)) || "47".equals(marketCode)) {
            // initUI only ever hides the tab here. The floor chooser callback applies the same
            // check again and can also show the tab.
            threeDTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        context.getWindow().setStatusBarColor(getResources().getColor(R.color.page_bg_color_normal));
        StatusBarUtil.setStatusBarLightMode(getWindow());
        ImageView back = toolbar.findViewById(R.id.back_img);
        back.setOnClickListener(this);
        middleTv = toolbar.findViewById(R.id.toolbar_mid_tv);
        middleTv.setOnClickListener(this);
        // Two-character codes such as "4f" give "4楼". Longer codes such as "a_3f" split on the
        // underscore to give "A区3楼", keeping only the first character of the floor part.
        if (floorCode.length() == 2) {
            floorName = String.format("%s楼", floorCode.charAt(0));
        } else {
            floorName = String.format("%s区%s楼", floorCode.split("_")[0].toUpperCase(), floorCode.split("_")[1].charAt(0));
        }
        middleTv.setText(marketName + floorName);
        floorNameTv = findViewById(R.id.floor_name_tv);
        floorNameTv.setText(String.format("当前所在位置：%s", marketName) + floorName);
        toolbar.findViewById(R.id.right_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                // The search screen gets the floor without its trailing letter, so "4f" becomes
                // "4" and "a_3f" becomes "A3".
                bundle.putString("floor", floorCode.length() == 2 ? floorCode.charAt(0) + "" : floorCode.split("_")[0].toUpperCase() + floorCode.split("_")[1].charAt(0));
                CommonUtils.jumpTo(context, MarketSearchActivity.class, bundle);
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.physical_market_activity_floor;
    }

    @Override
    public void initData() {
        // floorCode falls back to an empty string when its key is absent, while the other values
        // may be null.
        Bundle bundle = context.getIntent().getExtras();
        if (null != bundle) {
            marketCode = bundle.getString("marketCode");
            marketName = bundle.getString("marketName");
            mapResName = bundle.getString("mapResName");
            floorCode = bundle.getString("floorCode", "");

            trackerName = marketName + "地图页";
        }
    }

    @Override
    public void onClick(View v) {
        // The branches are separate ifs, but since the ids differ, at most one runs per click.
        int id = v.getId();
        if (id == R.id.back_img) {
            finish();
        }

        if (id == R.id.tv_2d) {
            changeTwo();
            // Switching to 2D only hides the WebView container. The loaded page stays there until
            // the next 3D switch or onDestroy.
            mapView.setVisibility(View.VISIBLE);
            findViewById(R.id.fl_wv).setVisibility(View.GONE);
        }

        if (id == R.id.tv_3d) {
            changeThree();
            findViewById(R.id.fl_wv).setVisibility(View.VISIBLE);
            // Every tap on the 3D tab rebuilds and reloads the page, even when it is already
            // showing.
            loadWebView();
            mapView.setVisibility(View.GONE);
        }

        if (id == R.id.toolbar_mid_tv) {
            // The selected state of middleTv records whether the chooser is open, so tapping the
            // title toggles it.
            if (middleTv.isSelected()) {
                middleTv.setSelected(false);
                // Popping by this back-stack name, inclusive, removes the chooser and anything
                // pushed after it.
                getSupportFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                middleTv.setSelected(true);
                Bundle bundle = new Bundle();
                bundle.putString("marketCode", marketCode);
                bundle.putString("mapResName", mapResName);
                bundle.putString("marketName", marketName);
                // The chooser receives the floor code in lower case.
                bundle.putString("floorCode", floorCode.toLowerCase());
                // Any earlier chooser entry is cleared first, so repeated opens do not stack
                // copies.
                getSupportFragmentManager().popBackStack("NonePopFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                FloorChooseFragment chooseFragment = (FloorChooseFragment) FloorChooseFragment.newInstance(bundle);
                chooseFragment.setFloorSelectListener(new FloorChooseFragment.FloorSelectListener() {
                    @Override
                    public void onSelect(Bundle bundle) {
                        floorName = bundle.getString("floorName", "");
                        marketName = bundle.getString("marketName", "");
                        // The market code is derived from the chosen market name rather than read
                        // from the bundle. It feeds the 3D visibility check and the marketCode
                        // parameter of the 3D page.
                        marketCode = MarketDetailInfo.getMarketTypeCodeByName(marketName) + "";
                        mapResName = bundle.getString("mapResName", "");
                        floorCode = bundle.getString("floorCode", "");
                        floorName = bundle.getString("floorName", "");
                        middleTv.setText(marketName + floorName);
                        floorNameTv.setText(String.format("当前所在位置：%s", marketName + floorName));
                        // A selection always returns to the 2D image and hides the WebView
                        // container.
                        mapView.setImageDrawable(getResources().getDrawable(getResourceId(mapResName + floorCode)));
                        mapView.setVisibility(View.VISIBLE);
                        findViewById(R.id.fl_wv).setVisibility(View.GONE);
                        // Unlike initUI, both outcomes are set here, because an earlier floor may
                        // have hidden the 3D tab.
                        if (("4".equals(marketCode) && "4f".equals(floorCode)) || ("7".equals(marketCode) && "4f".equals(floorCode)) || ("7".equals(marketCode) && "3f".equals(floorCode)) || ("8".equals(marketCode) && "4f".equals(floorCode)) || "47".equals(marketCode)) {
                            threeDTv.setVisibility(View.GONE);
                        } else {
                            threeDTv.setVisibility(View.VISIBLE);
                        }
                        middleTv.setSelected(false);
                    }
                });
                // Added under the back-stack name that is popped above, with the top slide
                // animations.
                FragmentMangerHelper.addFragment(getSupportFragmentManager(), R.id.content_fl, chooseFragment, "FloorChooseFragnebt", "NonePopFragment", R.anim.move_top_in, R.anim.move_top_out);
            }
        }

    }

    private void changeThree() {
        // INVISIBLE rather than GONE keeps the indicator's layout space, so the tab row does not
        // change size.
        view2d.setVisibility(View.INVISIBLE);
        view3d.setVisibility(View.VISIBLE);
        tv3d.setTextColor(Color.parseColor("#2782FE"));
        tv2d.setTextColor(Color.parseColor("#999999"));
        tv2d.setTypeface(Typeface.DEFAULT);
        tv3d.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private void changeTwo() {
        view2d.setVisibility(View.VISIBLE);
        view3d.setVisibility(View.INVISIBLE);
        tv2d.setTextColor(Color.parseColor("#2782FE"));
        tv3d.setTextColor(Color.parseColor("#999999"));
        tv3d.setTypeface(Typeface.DEFAULT);
        tv2d.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private int getResourceId(String str) {
        // getIdentifier returns 0 when no drawable has this name.
        return getResources().getIdentifier(str, "drawable", this.getPackageName());
    }

    @Override
    public String getTrackerName() {
        return trackerName;
    }

    private void loadWebView() {
        // Removes and destroys the previous WebView so only the new one is in the container.
        destroyWebViews();
        WebView webView = new WebView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        frameLayoutWv.addView(webView);

        String defaultUserAgent = webView.getSettings().getUserAgentString();
        // The default user agent is kept and gets " tncApp/" plus the value from NetConstManager
        // appended.
        String userAgent = defaultUserAgent + " tncApp/" + NetConstManager.getNetConst().getAppRs();
        webView.getSettings().setUserAgentString(userAgent);

        webView.getSettings().setSupportZoom(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("gb2312");
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setSupportMultipleWindows(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许https和http
            webView.getSettings().setMixedContentMode(0);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         // Company links carrying an id open the native detail
                                         // screen instead, and returning true keeps the WebView
                                         // from loading them. Other URLs load in place.
                                         if ((url.contains("m.alpha-market.example/company") || url.contains("m.beta-market.example/company")) && (url.contains("data=") || url.contains("company/d"))) {
                                             Bundle bundle = new Bundle();
                                             // With "data=", the id is the text after it up to the
                                             // next "&", so "data=123&x=1" gives "123". Otherwise
                                             // it is the text after "company/d" with slashes
                                             // removed, so "company/d456/" gives "456".
                                             String id = url.contains("data=") ? url.split("data=")[1].split("&")[0] : url.split("company/d")[1].replace("/", "");
                                             bundle.putString("id", id);
                                             ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                                             return true;
                                         }
                                         return false;
                                     }
                                 }
        );

        // Applied after the clients are set and before loadUrl, so these settings are in place for
        // the first load.
        addSecureJS(webView);


        if (floorCode != null) {
            StringBuilder flrId = new StringBuilder();
            // Drops the last character and upper-cases the underscore-separated parts, so "a_3f"
            // gives "A3" and "4f" gives "4", the same floor form sent to search.
            String str = floorCode.substring(0, floorCode.length() - 1);
            for (String s : str.split("_")) {
                flrId.append(s.toUpperCase());
            }
            // The market code and floor id are passed in the URL fragment.
            webView.loadUrl("https://www.beta-market.example/map/floor.html#marketCode=" + marketCode + "&flrId=" + flrId);
        }
    }

    private void destroyWebViews() {
        if (frameLayoutWv == null) {
            return;
        }
        // Walks backwards so removing a child does not shift the indices still to visit. Each
        // WebView is detached before destroy is called on it.
        for (int i = frameLayoutWv.getChildCount() - 1; i >= 0; i--) {
            View child = frameLayoutWv.getChildAt(i);
            frameLayoutWv.removeViewAt(i);
            if (child instanceof WebView) {
                ((WebView) child).destroy();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity itself is torn down.
        destroyWebViews();
        super.onDestroy();
    }

    /**
     * 加固js安全性
     */
    private void addSecureJS(WebView webView) {
        if (webView == null) {
            return;
        }
        // Any exception is printed and swallowed, so the caller goes on to load the page.
        try {
            webView.getSettings().setAllowFileAccess(false);
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isTracker() {
        // Opts this screen into tracking under the name from getTrackerName.
        return true;
    }
}
