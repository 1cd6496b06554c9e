/*
 * Resolves layouts and binding-variable ids for this package, and collectDependencies lists seven
 * further mappers. Both getDataBinder overloads look the layout id up in
 * INTERNAL_LAYOUT_ID_LOOKUP. Only when that gives a positive value must the view carry a tag, and
 * otherwise the call throws. Either way the result is null. getLayoutId reads InnerLayoutIdLookup,
 * and convertBrIdToString reads the five-entry InnerBrLookup.
 */
package tr.com.seldefen.pazarama.splash;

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
  /**
   * SparseIntArray.get returns 0 for a missing key, and this table has no entries, so every
   * layoutId maps to 0 and the tag checks below are skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and they are returned in the order
    // they are added.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive mapped id requires a tag. A missing tag throws, and a present tag still
    // falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, and an unknown tag returns 0 below. With an empty map, every tag
    // gets 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0, 2, 16, 17 and 34 gives null. For example, 1 (action in BR) converts to
    // null.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
