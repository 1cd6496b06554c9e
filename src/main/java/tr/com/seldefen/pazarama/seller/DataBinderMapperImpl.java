/*
 * Turns a layout resource id and an inflated view into the binding object for this module's two
 * layouts, and resolves layout tags and property ids back to resource ids and names. getDataBinder
 * first narrows the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * compares the view's tag with the expected "layout/<name>_0" string before building the binding.
 * All lookup tables are filled once when the class loads and are only read afterwards.
 */
package tr.com.seldefen.pazarama.seller;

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

import tr.com.seldefen.pazarama.seller.databinding.PzSellerDetailHeaderBindingImpl;
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PZSELLERDETAILHEADER = 1;

  private static final int LAYOUT_PZSELLERFRAGMENTDETAIL = 2;

  /**
   * Maps resource ids to the local constants, which start at 1 because SparseIntArray.get returns
   * 0 for an unknown key, and getDataBinder reads 0 as a layout it does not map.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(tr.com.seldefen.pazarama.seller.R.layout.pz_seller_detail_header, LAYOUT_PZSELLERDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tr.com.seldefen.pazarama.seller.R.layout.pz_seller_fragment_detail, LAYOUT_PZSELLERFRAGMENTDETAIL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.analytics.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.banner.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.basefeature.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.components.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.extensions.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.resources.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.sharedPlatform.DataBinderMapperImpl());
    result.add(new tr.com.seldefen.pazarama.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this class maps must carry a tag, and a missing one throws rather than falling
      // through to null.
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZSELLERDETAILHEADER: {
          // For example, R.layout.pz_seller_detail_header maps to 1, and the view's tag must then
          // equal exactly "layout/pz_seller_detail_header_0"; any other tag throws
          // IllegalArgumentException naming the received tag.
          if ("layout/pz_seller_detail_header_0".equals(tag)) {
            return new PzSellerDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_seller_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PZSELLERFRAGMENTDETAIL: {
          if ("layout/pz_seller_fragment_detail_0".equals(tag)) {
            return new PzSellerFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_seller_fragment_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0, while "layout/pz_seller_fragment_detail_0" yields
    // R.layout.pz_seller_fragment_detail.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only seven of BR's 45 ids are listed, so 2 gives "adapterPosition" while 1 (action) gives
    // null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for mapped layouts; every path after the
    // check returns null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * The keys are the BR ids of the names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(34, "productTagItem");
      sKeys.put(36, "sellerDetailViewModel");
      sKeys.put(44, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" tags that getDataBinder compares against, so the two
     * must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/pz_seller_detail_header_0", tr.com.seldefen.pazarama.seller.R.layout.pz_seller_detail_header);
      sKeys.put("layout/pz_seller_fragment_detail_0", tr.com.seldefen.pazarama.seller.R.layout.pz_seller_fragment_detail);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
