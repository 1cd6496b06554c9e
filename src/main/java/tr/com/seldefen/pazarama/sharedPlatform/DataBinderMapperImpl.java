/*
 * Maps one layout resource to its generated binding class, and collects the binding mappers of
 * seven other modules. getDataBinder turns a resource layout id into a small local id, reads the
 * view's tag through AppConnectInternal, and builds the binding only when the tag matches the
 * expected string exactly. getLayoutId runs the other way, from tag string to resource id.
 * convertBrIdToString turns a BR id into its property name for the five ids that InnerBrLookup
 * holds.
 */
package tr.com.seldefen.pazarama.sharedPlatform;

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

import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedProductListItemProductViewpagerImageBindingImpl;

///CHECKSTYLE:OFF
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local id must be greater than 0, because getDataBinder treats the 0 returned for unknown
   * layouts as not handled.
   */
  private static final int LAYOUT_PZSHAREDPRODUCTLISTITEMPRODUCTVIEWPAGERIMAGE = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_shared_product_list_item_product_viewpager_image, LAYOUT_PZSHAREDPRODUCTLISTITEMPRODUCTVIEWPAGERIMAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven mappers added below.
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
    // SparseIntArray.get returns 0 for a missing key, so a layout not registered here skips the
    // block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZSHAREDPRODUCTLISTITEMPRODUCTVIEWPAGERIMAGE: {
          // The tag must equal the same "_0"-suffixed string that InnerLayoutIdLookup uses as its
          // key.
          if ("layout/pz_shared_product_list_item_product_viewpager_image_0".equals(tag)) {
            return new PzSharedProductListItemProductViewpagerImageBindingImpl(component, view);
          }
          // A known layout with an unexpected tag is treated as an error, not passed on by
          // returning null.
          throw new IllegalArgumentException("The tag for pz_shared_product_list_item_product_viewpager_image is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map gives 0, and the Integer is only unboxed when it is not null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for absent keys, so 16 returns "isHeaderStyle" while 1 returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the known layout, a missing tag on the first view throws; apart from that, the method
    // returns null in every case.
    if(localizedLayoutId > 0) {
      if(AppConnectInternal.getTag(views[0]) == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds five entries, keyed by their BR ids.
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

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of INTERNAL_LAYOUT_ID_LOOKUP in key form: it maps the layout's tag
     * string to its resource id for getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/pz_shared_product_list_item_product_viewpager_image_0", tr.com.seldefen.pazarama.sharedPlatform.R.layout.pz_shared_product_list_item_product_viewpager_image);
    }

    private InnerLayoutIdLookup() {}
  }
}
