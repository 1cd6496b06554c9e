/*
 * Maps layout resource ids to generated binding classes, handling only pz_barcode_qr_scan_activity
 * itself and leaving every other layout to the seven mappers from collectDependencies.
 * getDataBinder turns the global R.layout id into a local id and reads the view's tag through
 * AppConnectInternal.getTag. It builds the binding only when that tag names the expected layout
 * variant. getLayoutId and convertBrIdToString do the reverse lookups, from tag strings and from
 * BR ids.
 */
package tr.com.seldefen.pazarama.barcodeQrScan;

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

import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeQrScanActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_PZBARCODEQRSCANACTIVITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_barcode_qr_scan_activity, LAYOUT_PZBARCODEQRSCANACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZBARCODEQRSCANACTIVITY: {
          // The tag must match exactly, including the "_0" variant suffix. Any other tag on this
          // layout throws instead of falling back to null.
          if ("layout/pz_barcode_qr_scan_activity_0".equals(tag)) {
            return new PzBarcodeQrScanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_barcode_qr_scan_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload still returns null once the first view's tag is present; a
    // missing tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(views[0]);
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not put in InnerBrLookup give null; for example, 1 (action) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/pz_barcode_qr_scan_activity_0", R.layout.pz_barcode_qr_scan_activity);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
