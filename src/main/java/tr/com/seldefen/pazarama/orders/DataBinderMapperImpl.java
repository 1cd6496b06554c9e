/*
 * Connects this module's six data-binding layouts to their generated binding classes.
 * getDataBinder turns an app-wide R.layout id into a local constant from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag via AppConnectInternal.getTag, and compares
 * that tag with the layout's expected "layout/<name>_0" string; only when they match does it build
 * the matching BindingImpl. getLayoutId works the other way, from a tag string to a layout id, and
 * convertBrIdToString turns a BR id into its name. collectDependencies returns ten further
 * mappers, one from the base adapters library and nine from other app packages, which the
 * data-binding library can merge with this one.
 */
package tr.com.seldefen.pazarama.orders;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetDemandProductCountPickerBindingImpl;
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetEndStatusDeliveryDetailBindingImpl;
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetPartialCancelProductCountPickerBindingImpl;
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetPolicyCancelCountPickerBindingImpl;
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersDetailItemBindingImpl;
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersSellerItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for an absent
   * key; the check localizedLayoutId > 0 relies on 0 meaning a layout outside this module.
   */
  private static final int LAYOUT_PZORDERSBOTTOMSHEETDEMANDPRODUCTCOUNTPICKER = 1;

  private static final int LAYOUT_PZORDERSBOTTOMSHEETENDSTATUSDELIVERYDETAIL = 2;

  private static final int LAYOUT_PZORDERSBOTTOMSHEETPARTIALCANCELPRODUCTCOUNTPICKER = 3;

  private static final int LAYOUT_PZORDERSBOTTOMSHEETPOLICYCANCELCOUNTPICKER = 4;

  private static final int LAYOUT_PZORDERSDETAILITEM = 5;

  private static final int LAYOUT_PZORDERSSELLERITEM = 6;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 6; the initial capacity of 6
   * matches the six entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_orders_bottom_sheet_demand_product_count_picker, LAYOUT_PZORDERSBOTTOMSHEETDEMANDPRODUCTCOUNTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_orders_bottom_sheet_end_status_delivery_detail, LAYOUT_PZORDERSBOTTOMSHEETENDSTATUSDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_orders_bottom_sheet_partial_cancel_product_count_picker, LAYOUT_PZORDERSBOTTOMSHEETPARTIALCANCELPRODUCTCOUNTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_orders_bottom_sheet_policy_cancel_count_picker, LAYOUT_PZORDERSBOTTOMSHEETPOLICYCANCELCOUNTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_orders_detail_item, LAYOUT_PZORDERSDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_orders_seller_item, LAYOUT_PZORDERSSELLERITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.address.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.home.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only eight BR ids are mapped, so most ids give null; for example BR.action (1) is absent and
    // returns null, while 2 returns adapterPosition.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pz_orders_detail_item gives 5 and reaches the LAYOUT_PZORDERSDETAILITEM
    // case; a layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      // A known layout whose root view has no tag is an error, and it is thrown before the tag is
      // compared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZORDERSBOTTOMSHEETDEMANDPRODUCTCOUNTPICKER: {
          // The tag must equal the exact string registered in InnerLayoutIdLookup; any other
          // value, even for the right layout id, ends in an IllegalArgumentException that reports
          // the received tag.
          if ("layout/pz_orders_bottom_sheet_demand_product_count_picker_0".equals(tag)) {
            return new PzOrdersBottomSheetDemandProductCountPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_orders_bottom_sheet_demand_product_count_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PZORDERSBOTTOMSHEETENDSTATUSDELIVERYDETAIL: {
          if ("layout/pz_orders_bottom_sheet_end_status_delivery_detail_0".equals(tag)) {
            return new PzOrdersBottomSheetEndStatusDeliveryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_orders_bottom_sheet_end_status_delivery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_PZORDERSBOTTOMSHEETPARTIALCANCELPRODUCTCOUNTPICKER: {
          if ("layout/pz_orders_bottom_sheet_partial_cancel_product_count_picker_0".equals(tag)) {
            return new PzOrdersBottomSheetPartialCancelProductCountPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_orders_bottom_sheet_partial_cancel_product_count_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PZORDERSBOTTOMSHEETPOLICYCANCELCOUNTPICKER: {
          if ("layout/pz_orders_bottom_sheet_policy_cancel_count_picker_0".equals(tag)) {
            return new PzOrdersBottomSheetPolicyCancelCountPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_orders_bottom_sheet_policy_cancel_count_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_PZORDERSDETAILITEM: {
          if ("layout/pz_orders_detail_item_0".equals(tag)) {
            return new PzOrdersDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_orders_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PZORDERSSELLERITEM: {
          if ("layout/pz_orders_seller_item_0".equals(tag)) {
            return new PzOrdersSellerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_orders_seller_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the six layouts of this module, since every case
    // above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends in return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value is found; for example, "layout/pz_orders_seller_item_0" yields
    // R.layout.pz_orders_seller_item, and any string not among the six keys yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout map in a nested class, so the JVM builds the map only when getLayoutId
   * first touches it, not when the mapper is loaded.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/pz_orders_bottom_sheet_demand_product_count_picker_0", R.layout.pz_orders_bottom_sheet_demand_product_count_picker);
      sKeys.put("layout/pz_orders_bottom_sheet_end_status_delivery_detail_0", R.layout.pz_orders_bottom_sheet_end_status_delivery_detail);
      sKeys.put("layout/pz_orders_bottom_sheet_partial_cancel_product_count_picker_0", R.layout.pz_orders_bottom_sheet_partial_cancel_product_count_picker);
      sKeys.put("layout/pz_orders_bottom_sheet_policy_cancel_count_picker_0", R.layout.pz_orders_bottom_sheet_policy_cancel_count_picker);
      sKeys.put("layout/pz_orders_detail_item_0", R.layout.pz_orders_detail_item);
      sKeys.put("layout/pz_orders_seller_item_0", R.layout.pz_orders_seller_item);
    }

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Keys must equal the matching BR constants, for example 13 for formattedDate; the capacity of
     * 8 matches the eight entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(8, "count");
      sKeys.put(13, "formattedDate");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(21, "lotteryModel");
      sKeys.put(34, "productTagItem");
    }

    private InnerBrLookup() {
    }
  }
}
