/*
 * Data-binding mapper for this package. Both getDataBinder overloads look up the layout id in
 * INTERNAL_LAYOUT_ID_LOOKUP. If that lookup gives a positive value, they require
 * AppConnectInternal.getTag to return a non-null tag for the view. Both overloads then return
 * null. getLayoutId and convertBrIdToString read the two static lookup classes.
 * collectDependencies returns the mappers of eight other modules, so the library can search those
 * modules for layouts that this mapper does not handle.
 */
package tr.com.seldefen.pazarama.socialCommerce;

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

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup is created empty and nothing is added to it, so get returns its default of 0 and
    // the method returns null for every layoutId.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      // A positive entry with no tag on the view stops inflation with a RuntimeException instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is checked for a tag.
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value that getLayoutId returns for an unknown tag.
      return 0;
    }
    // InnerLayoutIdLookup holds no entries, so every non-null tag also gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not listed in InnerBrLookup return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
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

  /**
   * Reverse lookup from a BR id to its variable name, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * These five keys map BR ids to names.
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

  /**
   * Tag-to-layout-id table read by getLayoutId; it is created with capacity 0 and no entries.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Layout ids that the getDataBinder overloads check; an id that is absent reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  static {
    INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }
}
