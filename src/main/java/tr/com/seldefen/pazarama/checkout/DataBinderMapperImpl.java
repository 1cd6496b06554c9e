/*
 * Maps the layout resource ids and view tags of this module's two data-bound payment layouts to
 * their generated binding classes, and lists the mappers of the other modules it depends on.
 * getDataBinder first turns a layout id into a local constant (1 or 2) through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected "layout/..._0"
 * string before it builds the binding. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString turns a BR id back into its name. Static initialisers fill every lookup
 * table once.
 */
package tr.com.seldefen.pazarama.checkout;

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

import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutGiftPointBindingImpl;
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentLayoutPaymentItemCommonCreditCardViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PZPAYMENTLAYOUTGIFTPOINT = 1;

  private static final int LAYOUT_PZPAYMENTLAYOUTPAYMENTITEMCOMMONCREDITCARDVIEW = 2;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for an unknown key, so the local constants
   * start at 1 and 0 means the layout is not in this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_payment_layout_gift_point, LAYOUT_PZPAYMENTLAYOUTGIFTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_payment_layout_payment_item_common_credit_card_view, LAYOUT_PZPAYMENTLAYOUTPAYMENTITEMCOMMONCREDITCARDVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, which are returned so that layouts
    // of those modules can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.address.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.auth.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int localId) {
    // Only ids 0, 2, 16, 17 and 34 are stored, and SparseArray.get returns null for any other id.
    // For example, convertBrIdToString(44) gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.pz_payment_layout_gift_point maps to 1. A layout from another module maps
    // to 0, skips the block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read through AppConnectInternal.getTag. A known layout's root must carry a tag,
      // so a missing tag throws instead of returning null.
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZPAYMENTLAYOUTGIFTPOINT: {
          // The tag must equal this string exactly. Any other value for a known layout throws
          // IllegalArgumentException and quotes the received tag.
          if ("layout/pz_payment_layout_gift_point_0".equals(tag)) {
            return new PzPaymentLayoutGiftPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_payment_layout_gift_point is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPAYMENTLAYOUTPAYMENTITEMCOMMONCREDITCARDVIEW: {
          if ("layout/pz_payment_layout_payment_item_common_credit_card_view_0".equals(tag)) {
            return new PzPaymentLayoutPaymentItemCommonCreditCardViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_payment_layout_payment_item_common_credit_card_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag counts as unknown and gives 0, the same result as a tag that is not in
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // After the tag of the first view is checked, every path through this method ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * The capacity of 5 equals the five entries below, which are the only BR names this module can
     * resolve.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(34, "productTagItem");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder compares against. Both tables must
     * stay in step, or getLayoutId and getDataBinder will disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/pz_payment_layout_gift_point_0", R.layout.pz_payment_layout_gift_point);
      sKeys.put("layout/pz_payment_layout_payment_item_common_credit_card_view_0", R.layout.pz_payment_layout_payment_item_common_credit_card_view);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
