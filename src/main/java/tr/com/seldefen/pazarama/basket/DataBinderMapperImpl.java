/*
 * Routes data-binding requests for this module's layouts to their generated binding classes. The
 * static INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout ID into a small internal number.
 * getDataBinder switches on that number, reads the view's tag through AppConnectInternal.getTag
 * and checks it against the expected layout tag string. getLayoutId goes the other way, from a tag
 * string to an R.layout ID, through InnerLayoutIdLookup. collectDependencies names the mappers of
 * the other modules, so lookups for layouts outside this module can be served by them.
 */
package tr.com.seldefen.pazarama.basket;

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

import tr.com.seldefen.pazarama.basket.databinding.PzBasketDigitalDeliveryNoGsmDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Must stay above zero: SparseIntArray.get returns 0 for an unknown key, and both getDataBinder
   * overloads treat 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_PZBASKETDIGITALDELIVERYNOGSMDIALOG = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // With this single entry, R.layout.pz_basket_digital_delivery_no_gsm_dialog is the only layout
    // ID that getDataBinder can turn into a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_basket_digital_delivery_no_gsm_dialog, LAYOUT_PZBASKETDIGITALDELIVERYNOGSMDIALOG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      // A layout this mapper owns must carry a tag, so a missing tag fails at once instead of
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZBASKETDIGITALDELIVERYNOGSMDIALOG: {
          // The "_0" suffix must match the key in InnerLayoutIdLookup; any other tag value throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/pz_basket_digital_delivery_no_gsm_dialog_0".equals(tag)) {
            return new PzBasketDigitalDeliveryNoGsmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_basket_digital_delivery_no_gsm_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Returned for every layout ID that is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no exception is raised for
    // it.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a known layout; even when that tag is
    // present, this overload returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (AppConnectInternal.getTag(views[0]) == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing means an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID without an entry, for example 1 (BR.action), since only five IDs are
    // stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names for binding variable IDs, read by convertBrIdToString. The keys are the IDs of BR.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 5 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(34, "productTagItem");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout map read by getLayoutId; its key is the tag string that getDataBinder compares
   * against.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // This key must stay identical to the tag literal in getDataBinder, or getLayoutId and
      // getDataBinder will disagree about the layout.
      sKeys.put("layout/pz_basket_digital_delivery_no_gsm_dialog_0", tr.com.seldefen.pazarama.basket.R.layout.pz_basket_digital_delivery_no_gsm_dialog);
    }

    private InnerLayoutIdLookup() {}
  }
}
