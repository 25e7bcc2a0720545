/*
 * Maps this module's layout resources to the binding classes that wrap inflated views, and answers
 * the reverse and name lookups that a data binding mapper must provide. A layout resource id is
 * first turned into a small local number (1 to 28) through INTERNAL_LAYOUT_ID_LOOKUP. A switch on
 * that number then checks the root view's tag against the one expected string for that layout and
 * builds the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString names a bindable property id through
 * InnerBrLookup, and collectDependencies lists three further mappers alongside this one.
 */
package com.midarel.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.databinding.FragmentAccountFundsBindingImpl;
import com.midarel.order.databinding.TradeActivityBindAddressAddBindingImpl;
import com.midarel.order.databinding.TradeActivityBindFinancialDetailBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderConfirmBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderDetailBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderEditBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderListBindingImpl;
import com.midarel.order.databinding.TradeActivityCurtainOrderDetailBindingImpl;
import com.midarel.order.databinding.TradeBindCurtainOrderAddressBindingImpl;
import com.midarel.order.databinding.TradeDetailOrderItemBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindAccountBankChooseBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindFinancialDetailBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindLogisticInfoBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOrderListBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindRefundAuditSellerBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindRefundDetailBindingImpl;
import com.midarel.order.databinding.TradeItemBindAddressOrderBindingImpl;
import com.midarel.order.databinding.TradeItemBindCartFooterBindingImpl;
import com.midarel.order.databinding.TradeItemBindCartHeaderBindingImpl;
import com.midarel.order.databinding.TradeItemBindCartItemBindingImpl;
import com.midarel.order.databinding.TradeItemBindDetailOrderBindingImpl;
import com.midarel.order.databinding.TradeItemBindFinancialDetailBindingImpl;
import com.midarel.order.databinding.TradeItemBindListAddressBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderConfirmHeaderBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderConfirmItemBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderFooterBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderHeaderBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in static initializers, so every instance answers the same way
 * and nothing changes after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key; getDataBinder uses 0 to mean "not a layout of this module". Each number must be unique
   * and must match both its lookup entry and its switch case.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTFUNDS = 1;

  private static final int LAYOUT_TRADEACTIVITYBINDADDRESSADD = 2;

  private static final int LAYOUT_TRADEACTIVITYBINDFINANCIALDETAIL = 3;

  private static final int LAYOUT_TRADEACTIVITYBINDORDERCONFIRM = 4;

  private static final int LAYOUT_TRADEACTIVITYBINDORDERDETAIL = 5;

  private static final int LAYOUT_TRADEACTIVITYBINDORDEREDIT = 6;

  private static final int LAYOUT_TRADEACTIVITYBINDORDERLIST = 7;

  private static final int LAYOUT_TRADEACTIVITYCURTAINORDERDETAIL = 8;

  private static final int LAYOUT_TRADEBINDCURTAINORDERADDRESS = 9;

  private static final int LAYOUT_TRADEDETAILORDERITEM = 10;

  private static final int LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKCHOOSE = 11;

  private static final int LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAIL = 12;

  private static final int LAYOUT_TRADEFRAGMENTBINDLOGISTICINFO = 13;

  private static final int LAYOUT_TRADEFRAGMENTBINDORDERLIST = 14;

  private static final int LAYOUT_TRADEFRAGMENTBINDREFUNDAUDITSELLER = 15;

  private static final int LAYOUT_TRADEFRAGMENTBINDREFUNDDETAIL = 16;

  private static final int LAYOUT_TRADEITEMBINDADDRESSORDER = 17;

  private static final int LAYOUT_TRADEITEMBINDCARTFOOTER = 18;

  private static final int LAYOUT_TRADEITEMBINDCARTHEADER = 19;

  private static final int LAYOUT_TRADEITEMBINDCARTITEM = 20;

  private static final int LAYOUT_TRADEITEMBINDDETAILORDER = 21;

  private static final int LAYOUT_TRADEITEMBINDFINANCIALDETAIL = 22;

  private static final int LAYOUT_TRADEITEMBINDLISTADDRESS = 23;

  private static final int LAYOUT_TRADEITEMBINDORDERCONFIRMHEADER = 24;

  private static final int LAYOUT_TRADEITEMBINDORDERCONFIRMITEM = 25;

  private static final int LAYOUT_TRADEITEMBINDORDERFOOTER = 26;

  private static final int LAYOUT_TRADEITEMBINDORDERHEADER = 27;

  private static final int LAYOUT_TRADEITEMBINDORDERITEM = 28;

  /**
   * Resource id to local number, with capacity 28 for the 28 entries below. A new layout needs a
   * constant, an entry here, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup, or one of the lookups will not find it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Keys are R.layout values, so the table is only correct for the resource ids of this build;
    // the local numbers on the right stay fixed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_funds, LAYOUT_FRAGMENTACCOUNTFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_address_add, LAYOUT_TRADEACTIVITYBINDADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_financial_detail, LAYOUT_TRADEACTIVITYBINDFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_confirm, LAYOUT_TRADEACTIVITYBINDORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_detail, LAYOUT_TRADEACTIVITYBINDORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_edit, LAYOUT_TRADEACTIVITYBINDORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_list, LAYOUT_TRADEACTIVITYBINDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_curtain_order_detail, LAYOUT_TRADEACTIVITYCURTAINORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_bind_curtain_order_address, LAYOUT_TRADEBINDCURTAINORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_detail_order_item, LAYOUT_TRADEDETAILORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_account_bank_choose, LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_financial_detail, LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_logistic_info, LAYOUT_TRADEFRAGMENTBINDLOGISTICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_order_list, LAYOUT_TRADEFRAGMENTBINDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_refund_audit_seller, LAYOUT_TRADEFRAGMENTBINDREFUNDAUDITSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_refund_detail, LAYOUT_TRADEFRAGMENTBINDREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_address_order, LAYOUT_TRADEITEMBINDADDRESSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_cart_footer, LAYOUT_TRADEITEMBINDCARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_cart_header, LAYOUT_TRADEITEMBINDCARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_cart_item, LAYOUT_TRADEITEMBINDCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_detail_order, LAYOUT_TRADEITEMBINDDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_financial_detail, LAYOUT_TRADEITEMBINDFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_list_address, LAYOUT_TRADEITEMBINDLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_confirm_header, LAYOUT_TRADEITEMBINDORDERCONFIRMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_confirm_item, LAYOUT_TRADEITEMBINDORDERCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_footer, LAYOUT_TRADEITEMBINDORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_header, LAYOUT_TRADEITEMBINDORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_item, LAYOUT_TRADEITEMBINDORDERITEM);
  }

  /**
   * Builds the binding for a single root view. It returns null for a layout id this module does
   * not know and throws when the view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0, the SparseIntArray default, which skips every check and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known, so a view from another module with no tag
      // still gets null here rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is treated as an error, since the tag is the only
        // way to confirm the view really came from that layout.
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: layoutId R.layout.trade_item_bind_cart_item gives local number 20. With
      // the tag "layout/trade_item_bind_cart_item_0", case 20 returns a new
      // TradeItemBindCartItemBindingImpl. With any other tag, such as
      // "layout/trade_item_bind_cart_header_0", it throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTFUNDS: {
          // The literal is compared with equals on the String side, so a tag of another type (not
          // a String) never matches and leads to the exception below.
          if ("layout/fragment_account_funds_0".equals(tag)) {
            return new FragmentAccountFundsBindingImpl(component, view);
          }
          // The message names the expected layout and repeats the received tag, using its string
          // form, to show which view was inflated with a mismatched layout.
          throw new IllegalArgumentException("The tag for fragment_account_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYBINDADDRESSADD: {
          if ("layout/trade_activity_bind_address_add_0".equals(tag)) {
            return new TradeActivityBindAddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_bind_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYBINDFINANCIALDETAIL: {
          if ("layout/trade_activity_bind_financial_detail_0".equals(tag)) {
            return new TradeActivityBindFinancialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_bind_financial_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYBINDORDERCONFIRM: {
          if ("layout/trade_activity_bind_order_confirm_0".equals(tag)) {
            return new TradeActivityBindOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_bind_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYBINDORDERDETAIL: {
          if ("layout/trade_activity_bind_order_detail_0".equals(tag)) {
            return new TradeActivityBindOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_bind_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYBINDORDEREDIT: {
          if ("layout/trade_activity_bind_order_edit_0".equals(tag)) {
            return new TradeActivityBindOrderEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_bind_order_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYBINDORDERLIST: {
          if ("layout/trade_activity_bind_order_list_0".equals(tag)) {
            return new TradeActivityBindOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_bind_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEACTIVITYCURTAINORDERDETAIL: {
          if ("layout/trade_activity_curtain_order_detail_0".equals(tag)) {
            return new TradeActivityCurtainOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_activity_curtain_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEBINDCURTAINORDERADDRESS: {
          if ("layout/trade_bind_curtain_order_address_0".equals(tag)) {
            return new TradeBindCurtainOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_bind_curtain_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEDETAILORDERITEM: {
          if ("layout/trade_detail_order_item_0".equals(tag)) {
            return new TradeDetailOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_detail_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKCHOOSE: {
          if ("layout/trade_fragment_bind_account_bank_choose_0".equals(tag)) {
            return new TradeFragmentBindAccountBankChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_bind_account_bank_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAIL: {
          if ("layout/trade_fragment_bind_financial_detail_0".equals(tag)) {
            return new TradeFragmentBindFinancialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_bind_financial_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTBINDLOGISTICINFO: {
          if ("layout/trade_fragment_bind_logistic_info_0".equals(tag)) {
            return new TradeFragmentBindLogisticInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_bind_logistic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTBINDORDERLIST: {
          if ("layout/trade_fragment_bind_order_list_0".equals(tag)) {
            return new TradeFragmentBindOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_bind_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTBINDREFUNDAUDITSELLER: {
          if ("layout/trade_fragment_bind_refund_audit_seller_0".equals(tag)) {
            return new TradeFragmentBindRefundAuditSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_bind_refund_audit_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEFRAGMENTBINDREFUNDDETAIL: {
          if ("layout/trade_fragment_bind_refund_detail_0".equals(tag)) {
            return new TradeFragmentBindRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_fragment_bind_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDADDRESSORDER: {
          if ("layout/trade_item_bind_address_order_0".equals(tag)) {
            return new TradeItemBindAddressOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_address_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDCARTFOOTER: {
          if ("layout/trade_item_bind_cart_footer_0".equals(tag)) {
            return new TradeItemBindCartFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_cart_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDCARTHEADER: {
          if ("layout/trade_item_bind_cart_header_0".equals(tag)) {
            return new TradeItemBindCartHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_cart_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDCARTITEM: {
          if ("layout/trade_item_bind_cart_item_0".equals(tag)) {
            return new TradeItemBindCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDDETAILORDER: {
          if ("layout/trade_item_bind_detail_order_0".equals(tag)) {
            return new TradeItemBindDetailOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_detail_order is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDFINANCIALDETAIL: {
          if ("layout/trade_item_bind_financial_detail_0".equals(tag)) {
            return new TradeItemBindFinancialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_financial_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDLISTADDRESS: {
          if ("layout/trade_item_bind_list_address_0".equals(tag)) {
            return new TradeItemBindListAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_list_address is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDORDERCONFIRMHEADER: {
          if ("layout/trade_item_bind_order_confirm_header_0".equals(tag)) {
            return new TradeItemBindOrderConfirmHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_order_confirm_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDORDERCONFIRMITEM: {
          if ("layout/trade_item_bind_order_confirm_item_0".equals(tag)) {
            return new TradeItemBindOrderConfirmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_order_confirm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDORDERFOOTER: {
          if ("layout/trade_item_bind_order_footer_0".equals(tag)) {
            return new TradeItemBindOrderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_order_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDORDERHEADER: {
          if ("layout/trade_item_bind_order_header_0".equals(tag)) {
            return new TradeItemBindOrderHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_order_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADEITEMBINDORDERITEM: {
          if ("layout/trade_item_bind_order_item_0".equals(tag)) {
            return new TradeItemBindOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trade_item_bind_order_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout that inflates to several root views, where only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same local-number lookup as the single-view method, with 0 again meaning the layout is
    // not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view carries the tag that is checked; the other views in the array are
      // not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // No case in the switch above returns a binding, so this method returns null whenever no
    // exception was thrown.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its layout resource id, where 0 stands for "no such
   * layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the HashMap is touched.
    if (tag == null) {
      return 0;
    }
    // An absent key gives null from HashMap.get, which is turned into 0 so the int return never
    // unboxes a null. For example, "layout/trade_item_bind_order_item_0" yields
    // R.layout.trade_item_bind_order_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name. It returns null for an id outside 0 to 39, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is a nested class with its own static initializer, so its table is built the
    // first time this method reads it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list each call with three fresh mapper instances: the library's base adapters
   * mapper and the mappers of two other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midarel.data_layer.DataBinderMapperImpl());
    result.add(new com.midarel.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table for convertBrIdToString. As a separate nested class it is not loaded, and its
   * table not filled, until first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 matches the 40 entries below, which use every id from 0 to 39 exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(1, "AddressDataInfo");
      sKeys.put(2, "CartListInfo");
      sKeys.put(3, "ConfirmOrderInfo");
      sKeys.put(4, "ProductListInfo");
      // Id 0 is put out of alphabetical order but still gets its own name; lookups depend only on
      // the key, not on the order of the calls.
      sKeys.put(0, "_all");
      sKeys.put(5, "address");
      sKeys.put(6, "addressInfo");
      sKeys.put(7, "available");
      sKeys.put(8, "cartId");
      sKeys.put(9, "compName");
      sKeys.put(10, "companyId");
      sKeys.put(11, "deliveryId");
      sKeys.put(12, "hasAddress");
      // The name for each id must match the property id the binding classes use, or
      // convertBrIdToString will report the wrong name.
      sKeys.put(13, "info");
      sKeys.put(14, "isDefault");
      sKeys.put(15, "isPrivate");
      sKeys.put(16, "item");
      sKeys.put(17, "itemExtra");
      sKeys.put(18, "key");
      sKeys.put(19, "list");
      sKeys.put(20, "logisticInfo");
      sKeys.put(21, "message");
      sKeys.put(22, "minimum");
      sKeys.put(23, "mobile");
      sKeys.put(24, "normId");
      sKeys.put(25, "operator");
      sKeys.put(26, "orderDiscount");
      sKeys.put(27, "price");
      sKeys.put(28, "proInfo");
      sKeys.put(29, "productId");
      sKeys.put(30, "productImage");
      sKeys.put(31, "productName");
      sKeys.put(32, "productNumber");
      sKeys.put(33, "realName");
      sKeys.put(34, "refundDetail");
      sKeys.put(35, "shipping");
      sKeys.put(36, "totalPrice");
      sKeys.put(37, "unit");
      sKeys.put(38, "value");
      // Id 39 is the highest key, so any id of 40 or more, or any negative id, returns null.
      sKeys.put(39, "vm");
    }
  }

  /**
   * Holds the tag-to-resource table for getLayoutId, and is loaded lazily like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 28 matches the 28 layouts. Each key is the same string that getDataBinder compares
     * the view tag with, so the two must be kept in step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP takes as a key, so a tag read
      // here maps back to the same layout that getDataBinder checks.
      sKeys.put("layout/fragment_account_funds_0", R.layout.fragment_account_funds);
      sKeys.put("layout/trade_activity_bind_address_add_0", R.layout.trade_activity_bind_address_add);
      sKeys.put("layout/trade_activity_bind_financial_detail_0", R.layout.trade_activity_bind_financial_detail);
      sKeys.put("layout/trade_activity_bind_order_confirm_0", R.layout.trade_activity_bind_order_confirm);
      sKeys.put("layout/trade_activity_bind_order_detail_0", R.layout.trade_activity_bind_order_detail);
      sKeys.put("layout/trade_activity_bind_order_edit_0", R.layout.trade_activity_bind_order_edit);
      sKeys.put("layout/trade_activity_bind_order_list_0", R.layout.trade_activity_bind_order_list);
      sKeys.put("layout/trade_activity_curtain_order_detail_0", R.layout.trade_activity_curtain_order_detail);
      sKeys.put("layout/trade_bind_curtain_order_address_0", R.layout.trade_bind_curtain_order_address);
      sKeys.put("layout/trade_detail_order_item_0", R.layout.trade_detail_order_item);
      sKeys.put("layout/trade_fragment_bind_account_bank_choose_0", R.layout.trade_fragment_bind_account_bank_choose);
      sKeys.put("layout/trade_fragment_bind_financial_detail_0", R.layout.trade_fragment_bind_financial_detail);
      sKeys.put("layout/trade_fragment_bind_logistic_info_0", R.layout.trade_fragment_bind_logistic_info);
      sKeys.put("layout/trade_fragment_bind_order_list_0", R.layout.trade_fragment_bind_order_list);
      sKeys.put("layout/trade_fragment_bind_refund_audit_seller_0", R.layout.trade_fragment_bind_refund_audit_seller);
      sKeys.put("layout/trade_fragment_bind_refund_detail_0", R.layout.trade_fragment_bind_refund_detail);
      sKeys.put("layout/trade_item_bind_address_order_0", R.layout.trade_item_bind_address_order);
      sKeys.put("layout/trade_item_bind_cart_footer_0", R.layout.trade_item_bind_cart_footer);
      sKeys.put("layout/trade_item_bind_cart_header_0", R.layout.trade_item_bind_cart_header);
      sKeys.put("layout/trade_item_bind_cart_item_0", R.layout.trade_item_bind_cart_item);
      sKeys.put("layout/trade_item_bind_detail_order_0", R.layout.trade_item_bind_detail_order);
      sKeys.put("layout/trade_item_bind_financial_detail_0", R.layout.trade_item_bind_financial_detail);
      sKeys.put("layout/trade_item_bind_list_address_0", R.layout.trade_item_bind_list_address);
      sKeys.put("layout/trade_item_bind_order_confirm_header_0", R.layout.trade_item_bind_order_confirm_header);
      sKeys.put("layout/trade_item_bind_order_confirm_item_0", R.layout.trade_item_bind_order_confirm_item);
      sKeys.put("layout/trade_item_bind_order_footer_0", R.layout.trade_item_bind_order_footer);
      sKeys.put("layout/trade_item_bind_order_header_0", R.layout.trade_item_bind_order_header);
      // Last of the 28 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP but not here would
      // still bind in getDataBinder, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/trade_item_bind_order_item_0", R.layout.trade_item_bind_order_item);
    }
  }
}
