/*
 * Connects this module's two data-bound layouts to their binding classes and chains in the mappers
 * of eight other modules. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag, read through AppConnectInternal.getTag, must then
 * match the expected "layout/<name>_0" string before a binding is built. getLayoutId runs the
 * other way, from such a tag string back to a resource id, and convertBrIdToString turns a BR
 * number back into a property name.
 */
package tr.com.seldefen.pazarama.payinvehicle;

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

import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivHomeFragmentBindingImpl;
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivProvisionItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_PZPIVHOMEFRAGMENT = 1;

  private static final int LAYOUT_PZPIVPROVISIONITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_piv_home_fragment, LAYOUT_PZPIVHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_piv_provision_item, LAYOUT_PZPIVPROVISIONITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.banner.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pz_piv_home_fragment maps to 1, while any layout not registered in the
    // static block gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      // A registered layout without a tag cannot be checked against its expected variant, so this
      // case throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZPIVHOMEFRAGMENT: {
          // The tag must name this exact layout variant; a tag from a different layout or with
          // another suffix throws instead of building the wrong binding class.
          if ("layout/pz_piv_home_fragment_0".equals(tag)) {
            return new PzPivHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_piv_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPIVPROVISIONITEM: {
          if ("layout/pz_piv_provision_item_0".equals(tag)) {
            return new PzPivProvisionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_piv_provision_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. Otherwise only the tag of views[0] is
    // checked, and the method returns null whenever it does not throw.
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
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is missing from
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    // Only the five BR ids registered in InnerBrLookup resolve; any other id, such as 1 (action),
    // returns null.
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
    /**
     * Keys are the same tag strings that getDataBinder compares against, so renaming a layout tag
     * in one place requires renaming it in the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/pz_piv_home_fragment_0", R.layout.pz_piv_home_fragment);
      sKeys.put("layout/pz_piv_provision_item_0", R.layout.pz_piv_provision_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
