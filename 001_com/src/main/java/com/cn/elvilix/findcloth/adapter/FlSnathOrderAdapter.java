package com.cn.elvilix.findcloth.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlItemSnatchOrderBinding;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.findcloth.SnatchOrderItem;
import com.midarel.route.arouter.ARouterHelper;

/**
 * Lists snatch-order items. The grab button reports clicks through the listener, while tapping the
 * row opens the order detail page directly.
 */
public class FlSnathOrderAdapter extends BaseQuickAdapter<SnatchOrderItem, FlSnathOrderAdapter.VH> {
  private FlSnathOrderAdapterListener listener;

  public interface FlSnathOrderAdapterListener {
    void onTvSnathOrderClick(int pos);
  }

  public FlSnathOrderAdapter() {
    super(R.layout.fl_item_snatch_order);
  }

  @Override
  protected void convert(VH helper, SnatchOrderItem item) {
    // The transition name caches the last loaded image URL to avoid reloading on rebind
    if (TextUtils.isEmpty(helper.binding.ivImg.getTransitionName())) {
      // A fresh view is tagged with its URL, or "no" when the URL is empty, and always loads, even
      // an empty URL. Later binds load only when the URL differs from the tag, and skip an empty
      // URL while the tag is still "no".
      helper.binding.ivImg.setTransitionName(TextUtils.isEmpty(item.getSmallImg()) ? "no" : item.getSmallImg());
      ImageLoaderHelper.displayImageFromURL(item.getSmallImg(), helper.binding.ivImg);
    } else if ((!TextUtils.isEmpty(item.getSmallImg()) || !"no".equals(helper.binding.ivImg.getTransitionName()))
            && !TextUtils.equals(item.getSmallImg(), helper.binding.ivImg.getTransitionName())) {
      helper.binding.ivImg.setTransitionName(item.getSmallImg());
      ImageLoaderHelper.displayImageFromURL(item.getSmallImg(), helper.binding.ivImg);
    }
    helper.binding.tvTitle.setText(item.getTradeContent());
    helper.binding.tvNum.setText(item.getBuyAmount() + "" + item.getBuyUnit());//购买量
    // Only the exact string "1" shows 是. Null and any other value show 否.
    if (item.getGoodRequire() != null && "1".equals(item.getGoodRequire())) {
      helper.binding.tvRequire.setText("是");//货款要求
    } else {
      helper.binding.tvRequire.setText("否");
    }
    // This is the full span from effect time to invalid time, not the time left, so it does not
    // shrink as time passes.
    long timeDiff = item.getInvalidTime() - item.getEffectTime();
    helper.binding.tvValidity.setText(TimeUtil.getDTime(timeDiff));//有效期
    helper.binding.tvPrice.setText("¥" + item.getGoodPrice());//价格
    // Each button shows only when its code is in the list. A null or empty list hides all three,
    // so recycled rows never keep stale buttons.
    if (item.getButtons() != null && item.getButtons().size() > 0) {
      helper.binding.tvSnathOrder.setVisibility(item.getButtons().contains("200") ? View.VISIBLE : View.GONE);
      helper.binding.tvOrderReved.setVisibility(item.getButtons().contains("800") ? View.VISIBLE : View.GONE);
      helper.binding.tvOrderInvalid.setVisibility(item.getButtons().contains("900") ? View.VISIBLE : View.GONE);
    } else {
      helper.binding.tvSnathOrder.setVisibility(View.GONE);
      helper.binding.tvOrderReved.setVisibility(View.GONE);
      helper.binding.tvOrderInvalid.setVisibility(View.GONE);
    }

    // Elapsed time since the effect time is fixed at bind time and changes only when the row is
    // rebound.
    helper.binding.tvTime.setText(TimeUtil.getDTime(System.currentTimeMillis() - item.getEffectTime()));
    helper.binding.tvSnathOrder.setOnClickListener(view -> {
      if (listener != null) {
        // The listener gets the row's place among the orders (the adapter position less any
        // header), so the first order arrives as 0.
        listener.onTvSnathOrderClick(helper.getAdapterPosition() - getHeaderLayoutCount());
      }
    });

    helper.binding.getRoot().setOnClickListener(view -> {
      Bundle bundle = new Bundle();
      bundle.putString("findOrderId", item.getFindOrderId());
      ARouterHelper.build("/findcloth/purchase_order_detail").with(bundle).navigation();
    });
  }

  /** The stable id the screens ask for (setHasStableIds): the order's own; a row past the orders has none. */
  @Override
  public long getItemId(int position) {
    SnatchOrderItem item = getItem(position - getHeaderLayoutCount());
    return item == null || item.getFindOrderId() == null ? androidx.recyclerview.widget.RecyclerView.NO_ID : item.getFindOrderId().hashCode();
  }

  public void setListener(FlSnathOrderAdapterListener listener) {
    this.listener = listener;
  }

  static class VH extends BaseViewHolder {
    FlItemSnatchOrderBinding binding;

    public VH(View view) {
      super(view);
      binding = FlItemSnatchOrderBinding.bind(view);
    }
  }
}
