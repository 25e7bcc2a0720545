/*
 * Gives typed access to the views of the trade_activity_bind_address_add layout, including three
 * EditText inputs, a region row with an arrow, a default-address Switch and a TncToolBar2 toolbar,
 * plus a bindable ContactInfo. Instances come from the static inflate and bind methods. Callers
 * then supply the ContactInfo through setItem, which a concrete subclass implements, and read it
 * back with getItem.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar2;

public abstract class TradeActivityBindAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressAddAddress;

  @NonNull
  public final EditText addressAddConcater;

  @NonNull
  public final EditText addressAddMobile;

  @NonNull
  public final TextView addressAddRegions;

  @NonNull
  public final ImageView imgArrowRegion;

  @NonNull
  public final LinearLayout llForm;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlAddRegion;

  @NonNull
  public final RelativeLayout rlAddressDefault;

  @NonNull
  public final Switch swDefault;

  /**
   * Stays null until the subclass stores a value; getItem returns it unchanged.
   */
  @Bindable
  protected ContactInfo mItem;

  /**
   * Takes views already located by the subclass and stores them without checks.
   */
  protected TradeActivityBindAddressAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressAddAddress, EditText addressAddConcater,
      EditText addressAddMobile, TextView addressAddRegions, ImageView imgArrowRegion,
      LinearLayout llForm, TncToolBar2 myToolbar, RelativeLayout rlAddRegion,
      RelativeLayout rlAddressDefault, Switch swDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressAddAddress = addressAddAddress;
    this.addressAddConcater = addressAddConcater;
    this.addressAddMobile = addressAddMobile;
    this.addressAddRegions = addressAddRegions;
    this.imgArrowRegion = imgArrowRegion;
    this.llForm = llForm;
    this.myToolbar = myToolbar;
    this.rlAddRegion = rlAddRegion;
    this.rlAddressDefault = rlAddressDefault;
    this.swDefault = swDefault;
  }

  /**
   * Implemented by the concrete subclass; storing into mItem is left to it, so getItem reflects
   * only what that implementation saves.
   */
  public abstract void setItem(@Nullable ContactInfo item);

  @Nullable
  public ContactInfo getItem() {
    return mItem;
  }

  @NonNull
  public static TradeActivityBindAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form that takes an explicit component
    // is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindAddressAddBinding>inflateInternal(inflater, R.layout.trade_activity_bind_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindAddressAddBinding>inflateInternal(inflater, R.layout.trade_activity_bind_address_add, null, false, component);
  }

  public static TradeActivityBindAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindAddressAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the base bind to yield this type; the cast
    // relies on that.
    return (TradeActivityBindAddressAddBinding)bind(component, view, R.layout.trade_activity_bind_address_add);
  }
}
