/*
 * Loads the shop's decoration templates through CompanyManager into two parallel lists, one for
 * the data and one for the banner pages. Both lists are in the same order, so a banner position
 * indexes either one. getTemplates fills the lists, refreshes the banner, chooses the starting
 * template and calls select. select stores the current template and fills its name, description,
 * button label and cover. Page changes and banner taps also go through select. useOrStopSelected
 * sends a use or stop request for the current template and, on success, reloads the list with
 * preselectId set to that template.
 */
package com.lanmelia.base.ui.decoration;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.midarel.comp.databinding.ActivityCompDecorationUseBinding;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.lib.ui.widget.banner.BaseBannerModule;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompanyDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺装修: the shop templates the server offers, one banner page each. The page on screen picks that
 * template (its name and description show below), tapping it opens its large preview; the bottom
 * button applies the picked template to the shop, or stops using it when it is the one in use.
 * The screen opens on the template in use, or on the one whose page id argument "id" (from a
 * rejection message) gives.
 */
public class CompDecorationUseActivity extends BaseTitleViewBindingActivity<ActivityCompDecorationUseBinding> {

    /**
     * Same size and order as pages; the page listener maps banner position n to
     * decorations.get(n).
     */
    private final List<CompanyDecoration> decorations = new ArrayList<>();
    private final List<TemplatePage> pages = new ArrayList<>();
    /**
     * Stays null until a load returns at least one template; until then the bottom button does
     * nothing.
     */
    private CompanyDecoration selected;
    /**
     * Empty means "start on the template in use"; otherwise the page id of the template to start
     * on.
     */
    private String preselectId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentAndTextBlack(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to empty when the extra is missing.
            preselectId = bundle.getString("id", "");
        }
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
        binding.myToolbar.setTitle("店铺装修");
        // The placeholder view gets exactly the status bar height, so the content starts below the
        // transparent status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
    }

    @Override
    public void initUI() {
        binding.banner.setShowIndicator(true);
        binding.banner.setAutoPlaying(false);
        // The adapter is given the pages list itself, which getTemplates clears and refills before
        // calling notifyDataSetChanged.
        binding.banner.setAdapter(new TemplateBannerAdapter(pages));
        binding.banner.setOnPageChangeListener(position -> select(decorations.get(position)));
        binding.rlPreview.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> binding.rlPreview.setVisibility(View.GONE));
        binding.rlPreview.setOnClickListener(v -> binding.rlPreview.setVisibility(View.GONE));
        binding.tvUse.setOnClickListener(v -> useOrStopSelected());
        // The bottom bar stays hidden until select shows it, so nothing can be applied before a
        // template is chosen.
        binding.rlBottom.setVisibility(View.GONE);
        getTemplates();
    }

    private void getTemplates() {
        CompanyManager.getInstance().getCompDecorationMoudles(context, new ServerResponseListener<List<CompanyDecoration>>() {
            @Override
            public void onSuccess(List<CompanyDecoration> result) {
                // Both lists are cleared before they are refilled, so a reload after use or stop
                // does not duplicate pages.
                decorations.clear();
                pages.clear();
                if (result != null) {
                    decorations.addAll(result);
                }
                for (CompanyDecoration decoration : decorations) {
                    pages.add(new TemplatePage(decoration));
                }
                binding.banner.getAdapter().notifyDataSetChanged();
                // With no templates the bottom bar is hidden, so useOrStopSelected cannot be
                // reached even if an older selection remains.
                if (decorations.isEmpty()) {
                    binding.tv.setText("暂无可用的装修模板");
                    binding.tvDesc.setText("");
                    binding.rlBottom.setVisibility(View.GONE);
                    return;
                }
                // With a blank preselectId the first template in use wins; otherwise the one whose
                // page id matches. With no match it falls back to index 0. For example, with an
                // empty preselectId and [A, B in use], B is chosen at index 1.
                CompanyDecoration first = decorations.get(0);
                for (CompanyDecoration decoration : decorations) {
                    if (CommonUtils.isBlank(preselectId) ? decoration.isInUse() : preselectId.equals(decoration.getDiyPageId())) {
                        first = decoration;
                        break;
                    }
                }
                binding.banner.setCurrentItem(decorations.indexOf(first));
                // select is called directly as well, so the details are filled whether or not
                // moving the banner fires the page listener.
                select(first);
            }

            @Override
            public void onFailed(String code, String message) {
                // Shows the server's message, or a default text when the message is blank.
                ToastUtil.showToast(CommonUtils.isBlank(message) ? "装修模板加载失败" : message);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void select(CompanyDecoration decoration) {
        selected = decoration;
        binding.tv.setText(decoration.getName());
        binding.tvDesc.setText(decoration.getDesc());
        binding.rlBottom.setVisibility(View.VISIBLE);
        binding.tvUse.setText(decoration.isInUse() ? "停用该模板" : "使用该模板");
        ImageLoaderHelper.displayImage(context, coverOf(decoration), binding.iv);
    }

    /**
     * The first picture is the cover; an empty url is returned when there are none. TemplatePage
     * uses it too, so the banner and the small image always agree.
     */
    private static String coverOf(CompanyDecoration decoration) {
        List<String> images = decoration.getImgList();
        return images == null || images.isEmpty() ? "" : images.get(0);
    }

    private void showPreview(CompanyDecoration decoration) {
        List<String> images = decoration.getImgList();
        // The large preview shows the whole page picture (the last one), the banner its cover.
        String big = images == null || images.isEmpty() ? "" : images.get(images.size() - 1);
        ImageLoaderHelper.displayImage(context, big, binding.ivBig);
        binding.rlPreview.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the picked template, or stops it when it is the one in use; the list is reloaded so
     * the states match the server.
     */
    private void useOrStopSelected() {
        if (selected == null) {
            return;
        }
        // The action is fixed before the request, so the toast matches the request that was
        // actually sent.
        final boolean stop = selected.isInUse();
        ServerResponseListener<String> listener = new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtil.showToast(stop ? "已停用该模板" : "模板使用成功");
                // The reload then opens on this template rather than the one in use. After a stop,
                // when no template may be in use, it still stays on the same page.
                preselectId = selected.getDiyPageId();
                getTemplates();
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(CommonUtils.isBlank(message) ? "操作失败" : message);
            }

            @Override
            public void onError() {
            }
        };
        // Both requests take the template's code and page id and share one listener.
        if (stop) {
            CompanyManager.getInstance().deprecatedCompDecorationTemplate(context, selected.getCode(), selected.getDiyPageId(), listener);
        } else {
            CompanyManager.getInstance().useCompDecorationTemplate(context, selected.getCode(), selected.getDiyPageId(), listener);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the large preview.
        if (binding.rlPreview.getVisibility() == View.VISIBLE) {
            binding.rlPreview.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "店铺装修页";
    }

    /** One banner page: a template shown by its cover picture. */
    private static class TemplatePage implements BaseBannerModule {
        final CompanyDecoration decoration;

        TemplatePage(CompanyDecoration decoration) {
            this.decoration = decoration;
        }

        @Override
        public String getImgUrl() {
            return coverOf(decoration);
        }
    }

    /**
     * An inner class, so a tap can reach the activity's select and showPreview.
     */
    private class TemplateBannerAdapter extends BaseBannerAdapter<TemplatePage> {
        TemplateBannerAdapter(List<TemplatePage> list) {
            super(CompDecorationUseActivity.this, list, true);
        }

        @Override
        protected void onImgClick(TemplatePage item, int position) {
            // Selecting before previewing makes the bottom button act on the template being
            // previewed.
            select(item.decoration);
            showPreview(item.decoration);
        }
    }
}
