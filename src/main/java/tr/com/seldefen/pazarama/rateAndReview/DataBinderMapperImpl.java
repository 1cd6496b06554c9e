/*
 * Maps the three rate-and-review layouts to their binding classes for the data binding library and
 * lists the mappers of other modules it depends on. getDataBinder first translates a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the expected tag string before building the binding. getLayoutId goes the
 * other way, from tag string to layout id through InnerLayoutIdLookup. The lookup tables and the
 * switch cases must name the same layouts, or the two directions will not match.
 */
package tr.com.seldefen.pazarama.rateAndReview;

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

import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewItemProductRatingsBindingImpl;
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewLayoutProductDetailRateReviewBindingImpl;
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewProductCommentPhotoCarouselBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_PZRATEANDREVIEWITEMPRODUCTRATINGS = 1;

  private static final int LAYOUT_PZRATEANDREVIEWLAYOUTPRODUCTDETAILRATEREVIEW = 2;

  private static final int LAYOUT_PZRATEANDREVIEWPRODUCTCOMMENTPHOTOCAROUSEL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(tr.com.seldefen.pazarama.productList.R.layout.pz_rate_and_review_item_product_ratings, LAYOUT_PZRATEANDREVIEWITEMPRODUCTRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tr.com.seldefen.pazarama.productList.R.layout.pz_rate_and_review_layout_product_detail_rate_review, LAYOUT_PZRATEANDREVIEWLAYOUTPRODUCTDETAILRATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tr.com.seldefen.pazarama.productList.R.layout.pz_rate_and_review_product_comment_photo_carousel, LAYOUT_PZRATEANDREVIEWPRODUCTCOMMENTPHOTOCAROUSEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances, and the capacity of 8 matches the eight adds below.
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

  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from InnerBrLookup, so only 0, 2, 16, 17, 34,
    // 37 and 42 give names. For example, 16 gives isHeaderStyle and 1 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, skips the block and returns null. For example,
    // the id of pz_rate_and_review_item_product_ratings becomes 1 and selects the first case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view through the imported helper and compared by string equality
      // in each case. A known layout whose view carries a tag of any other value throws
      // IllegalArgumentException rather than returning null.
      final Object tag = AppConnectInternal.getTag(view);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PZRATEANDREVIEWITEMPRODUCTRATINGS: {
          if ("layout/pz_rate_and_review_item_product_ratings_0".equals(tag)) {
            return new PzRateAndReviewItemProductRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_rate_and_review_item_product_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_PZRATEANDREVIEWLAYOUTPRODUCTDETAILRATEREVIEW: {
          if ("layout/pz_rate_and_review_layout_product_detail_rate_review_0".equals(tag)) {
            return new PzRateAndReviewLayoutProductDetailRateReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_rate_and_review_layout_product_detail_rate_review is invalid. Received: " + tag);
        }
        case  LAYOUT_PZRATEANDREVIEWPRODUCTCOMMENTPHOTOCAROUSEL: {
          if ("layout/pz_rate_and_review_product_comment_photo_carousel_0".equals(tag)) {
            return new PzRateAndReviewProductCommentPhotoCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pz_rate_and_review_product_comment_photo_carousel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null and an unknown tag give 0, the same value that means not found in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checks only views[0]. For a known layout it throws when that view has no tag, and in every
    // other case it returns null, including for a null or empty array.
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

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that getDataBinder compares against, each mapped to the same layout
     * resource used in INTERNAL_LAYOUT_ID_LOOKUP; capacity 3 fits the three entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/pz_rate_and_review_item_product_ratings_0", tr.com.seldefen.pazarama.productList.R.layout.pz_rate_and_review_item_product_ratings);
      sKeys.put("layout/pz_rate_and_review_layout_product_detail_rate_review_0", tr.com.seldefen.pazarama.productList.R.layout.pz_rate_and_review_layout_product_detail_rate_review);
      sKeys.put("layout/pz_rate_and_review_product_comment_photo_carousel_0", tr.com.seldefen.pazarama.productList.R.layout.pz_rate_and_review_product_comment_photo_carousel);
    }

    /**
     * The private constructor keeps this holder usable only through its static table.
     */
    private InnerLayoutIdLookup() {}
  }

  public static class InnerBrLookup {
    /**
     * BR variable ids mapped to their names, read by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(34, "productTagItem");
      sKeys.put(37, "sellerModel");
      sKeys.put(42, "url");
    }

    private InnerBrLookup() {}
  }
}
