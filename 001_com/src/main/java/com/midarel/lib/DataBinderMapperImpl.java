/*
 * Serves the data binding runtime for this module. The layout and tag lookups answer null or 0, so
 * the runtime finds no binding here. BR id names come from a static table built on first use.
 * collectDependencies points the runtime at the base adapters mapper so that one is consulted as
 * well.
 */
package com.midarel.lib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper of the lib module, as the build generates it for a module with data binding
 * on but no data binding layouts of its own: it maps no layouts and names the module's BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null tells the runtime this mapper has no binding for layoutId, so the lookup is left to
    // other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means this module knows no layout for the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table, for example 40 or -1.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency, so the list is sized for one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 40 matches the 40 ids, 0 to 39. The names run in character order, so the
     * capitalized ones come before the lowercase ones.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0, "_all", stands for every property at once rather than one name.
      sKeys.put(0, "_all");
      sKeys.put(1, "AddressDataInfo");
      sKeys.put(2, "CartListInfo");
      sKeys.put(3, "ConfirmOrderInfo");
      sKeys.put(4, "ProductListInfo");
      sKeys.put(5, "address");
      sKeys.put(6, "addressInfo");
      sKeys.put(7, "available");
      sKeys.put(8, "cartId");
      sKeys.put(9, "compName");
      sKeys.put(10, "companyId");
      sKeys.put(11, "deliveryId");
      sKeys.put(12, "hasAddress");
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
      sKeys.put(39, "vm");
    }
  }
}
