/*
 * Maps the product detail module's layout resource ids to their data binding classes and builds
 * the matching binding for an inflated view. A caller passes a global layout id. getDataBinder
 * turns it into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag,
 * and checks that tag against the exact string expected for that layout before constructing the
 * binding. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names bindable variable ids through InnerBrLookup.
 * Static initializers fill all three tables once, every instance shares them, and the code shown
 * only reads them afterwards.
 */
package tr.com.seldefen.pazarama.detail;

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

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailBadgesItemBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentProductDetailCarouselBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemBadgeBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemOtherSellersBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemProductAttributeBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemProductAttributev1BindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemProductDetailImageBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailItemSellerBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutAddBasketViewBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutAddBasketViewBindingV26Impl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutFeatureContentv2BindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutInformationBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutMyFavoritesBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailLayoutRatingContentBindingImpl;
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailProductCommentPhotoCarouselBindingImpl;

/**
 * Answers only for the sixteen layouts registered below. Any other layout id falls through to null
 * in getDataBinder, and any other tag gives 0 in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16 with no gaps, and none may be 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats only values above 0 as known layouts.
   */
  private static final int LAYOUT_PZPRODUCTDETAILBADGESITEM = 1;

  private static final int LAYOUT_PZPRODUCTDETAILFRAGMENT = 2;

  private static final int LAYOUT_PZPRODUCTDETAILFRAGMENTPRODUCTDETAILCAROUSEL = 3;

  private static final int LAYOUT_PZPRODUCTDETAILITEMBADGE = 4;

  private static final int LAYOUT_PZPRODUCTDETAILITEMOTHERSELLERS = 5;

  private static final int LAYOUT_PZPRODUCTDETAILITEMPRODUCTATTRIBUTE = 6;

  private static final int LAYOUT_PZPRODUCTDETAILITEMPRODUCTATTRIBUTEV1 = 7;

  private static final int LAYOUT_PZPRODUCTDETAILITEMPRODUCTDETAILIMAGE = 8;

  private static final int LAYOUT_PZPRODUCTDETAILITEMSELLER = 9;

  private static final int LAYOUT_PZPRODUCTDETAILLAYOUT = 10;

  private static final int LAYOUT_PZPRODUCTDETAILLAYOUTADDBASKETVIEW = 11;

  private static final int LAYOUT_PZPRODUCTDETAILLAYOUTFEATURECONTENTV2 = 12;

  private static final int LAYOUT_PZPRODUCTDETAILLAYOUTINFORMATION = 13;

  private static final int LAYOUT_PZPRODUCTDETAILLAYOUTMYFAVORITES = 14;

  private static final int LAYOUT_PZPRODUCTDETAILLAYOUTRATINGCONTENT = 15;

  private static final int LAYOUT_PZPRODUCTDETAILPRODUCTCOMMENTPHOTOCAROUSEL = 16;

  /**
   * Keys are global R.layout ids and values are the local ids above. The initial capacity of 16
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled when the class is first initialized, which completes before any method can read the
    // table, so a lookup never sees it partly built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_badges_item, LAYOUT_PZPRODUCTDETAILBADGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_fragment, LAYOUT_PZPRODUCTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_fragment_product_detail_carousel, LAYOUT_PZPRODUCTDETAILFRAGMENTPRODUCTDETAILCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_item_badge, LAYOUT_PZPRODUCTDETAILITEMBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_item_other_sellers, LAYOUT_PZPRODUCTDETAILITEMOTHERSELLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_item_product_attribute, LAYOUT_PZPRODUCTDETAILITEMPRODUCTATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_item_product_attributev1, LAYOUT_PZPRODUCTDETAILITEMPRODUCTATTRIBUTEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_item_product_detail_image, LAYOUT_PZPRODUCTDETAILITEMPRODUCTDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_item_seller, LAYOUT_PZPRODUCTDETAILITEMSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_layout, LAYOUT_PZPRODUCTDETAILLAYOUT);
    // Each layout resource is registered once here. A layout with two resource variants, such as
    // the add basket view, still has a single key, and getDataBinder tells the variants apart by
    // the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_layout_add_basket_view, LAYOUT_PZPRODUCTDETAILLAYOUTADDBASKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_layout_feature_contentv2, LAYOUT_PZPRODUCTDETAILLAYOUTFEATURECONTENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_layout_information, LAYOUT_PZPRODUCTDETAILLAYOUTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_layout_my_favorites, LAYOUT_PZPRODUCTDETAILLAYOUTMYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_layout_rating_content, LAYOUT_PZPRODUCTDETAILLAYOUTRATINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pz_product_detail_product_comment_photo_carousel, LAYOUT_PZPRODUCTDETAILPRODUCTCOMMENTPHOTOCAROUSEL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call builds a new list holding
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the data binding library's base adapters mapper. The remaining seven come
    // from other modules under the same app package tree.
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed below, so unknown ids give null rather
    // than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one inflated root view. It returns null for layouts this mapper doesn't
   * own and throws when the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For R.layout.pz_product_detail_item_seller this yields 9. For a layout of another module the
    // key is absent, get returns 0, and the method skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from unrelated layouts never
      // reach the null-tag check.
      final Object tag = AppConnectInternal.getTag(view);
      // A known layout whose view has no tag throws instead of returning null. This keeps the
      // caller from mistaking it for a layout this mapper doesn't handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string listed for its layout in InnerLayoutIdLookup and
      // otherwise throws IllegalArgumentException naming the received tag. Because equals is
      // called on the string literal, a tag of any object type is compared without a cast.
      switch(localizedLayoutId) {
        case  LAYOUT_PZPRODUCTDETAILBADGESITEM: {
          if ("layout/pz_product_detail_badges_item_0".equals(tag)) {
            return new PzProductDetailBadgesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_badges_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILFRAGMENT: {
          if ("layout/pz_product_detail_fragment_0".equals(tag)) {
            return new PzProductDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILFRAGMENTPRODUCTDETAILCAROUSEL: {
          if ("layout/pz_product_detail_fragment_product_detail_carousel_0".equals(tag)) {
            return new PzProductDetailFragmentProductDetailCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_fragment_product_detail_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILITEMBADGE: {
          if ("layout/pz_product_detail_item_badge_0".equals(tag)) {
            return new PzProductDetailItemBadgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_item_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILITEMOTHERSELLERS: {
          if ("layout/pz_product_detail_item_other_sellers_0".equals(tag)) {
            return new PzProductDetailItemOtherSellersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_item_other_sellers is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILITEMPRODUCTATTRIBUTE: {
          if ("layout/pz_product_detail_item_product_attribute_0".equals(tag)) {
            return new PzProductDetailItemProductAttributeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_item_product_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILITEMPRODUCTATTRIBUTEV1: {
          if ("layout/pz_product_detail_item_product_attributev1_0".equals(tag)) {
            return new PzProductDetailItemProductAttributev1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_item_product_attributev1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILITEMPRODUCTDETAILIMAGE: {
          if ("layout/pz_product_detail_item_product_detail_image_0".equals(tag)) {
            return new PzProductDetailItemProductDetailImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_item_product_detail_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILITEMSELLER: {
          if ("layout/pz_product_detail_item_seller_0".equals(tag)) {
            return new PzProductDetailItemSellerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_item_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILLAYOUT: {
          if ("layout/pz_product_detail_layout_0".equals(tag)) {
            return new PzProductDetailLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_layout is invalid. Received: " + tag);
        }
        // This layout has two resource variants, so two tags are accepted and the tag decides
        // which binding class is built.
        case  LAYOUT_PZPRODUCTDETAILLAYOUTADDBASKETVIEW: {
          if ("layout/pz_product_detail_layout_add_basket_view_0".equals(tag)) {
            return new PzProductDetailLayoutAddBasketViewBindingImpl(bindingComponent, view);
          }
          // layout-v26 is the Android resource folder qualifier for API level 26 and later. A view
          // whose tag names that folder gets the V26 binding class.
          if ("layout-v26/pz_product_detail_layout_add_basket_view_0".equals(tag)) {
            return new PzProductDetailLayoutAddBasketViewBindingV26Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_layout_add_basket_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILLAYOUTFEATURECONTENTV2: {
          if ("layout/pz_product_detail_layout_feature_contentv2_0".equals(tag)) {
            return new PzProductDetailLayoutFeatureContentv2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_layout_feature_contentv2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILLAYOUTINFORMATION: {
          if ("layout/pz_product_detail_layout_information_0".equals(tag)) {
            return new PzProductDetailLayoutInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_layout_information is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILLAYOUTMYFAVORITES: {
          if ("layout/pz_product_detail_layout_my_favorites_0".equals(tag)) {
            return new PzProductDetailLayoutMyFavoritesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_layout_my_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILLAYOUTRATINGCONTENT: {
          if ("layout/pz_product_detail_layout_rating_content_0".equals(tag)) {
            return new PzProductDetailLayoutRatingContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_layout_rating_content is invalid. Received: " + tag);
        }
        case  LAYOUT_PZPRODUCTDETAILPRODUCTCOMMENTPHOTOCAROUSEL: {
          if ("layout/pz_product_detail_product_comment_photo_carousel_0".equals(tag)) {
            return new PzProductDetailProductCommentPhotoCarouselBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pz_product_detail_product_comment_photo_carousel is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's sixteen, because every known id
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it takes a tag string and returns the layout resource
   * id registered for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. Android never assigns 0 as a resource id, so
    // callers can read 0 as not found.
    if (tag == null) {
      return 0;
    }
    // Both "layout/pz_product_detail_layout_add_basket_view_0" and its layout-v26 form return
    // R.layout.pz_product_detail_layout_add_basket_view. A tag missing from the map yields null
    // here, which the ternary turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout inflated as several root views. Only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local ids as the single-view overload, so a layout of another module returns
    // null here too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = AppConnectInternal.getTag(views[0]);
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module has a case in this switch. For a known layout whose first view is
      // tagged, control leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps the tag string found on an inflated root view back to its layout resource id. getLayoutId
   * is its only reader in this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 17 equals its entries: one tag for each of the sixteen layouts, plus a
     * second tag for the add basket view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must match, character for character, the literal that getDataBinder checks for
      // the same layout. Otherwise getLayoutId and getDataBinder disagree about which tags are
      // valid.
      sKeys.put("layout/pz_product_detail_badges_item_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_badges_item);
      sKeys.put("layout/pz_product_detail_fragment_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_fragment);
      sKeys.put("layout/pz_product_detail_fragment_product_detail_carousel_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_fragment_product_detail_carousel);
      sKeys.put("layout/pz_product_detail_item_badge_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_item_badge);
      sKeys.put("layout/pz_product_detail_item_other_sellers_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_item_other_sellers);
      sKeys.put("layout/pz_product_detail_item_product_attribute_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_item_product_attribute);
      sKeys.put("layout/pz_product_detail_item_product_attributev1_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_item_product_attributev1);
      sKeys.put("layout/pz_product_detail_item_product_detail_image_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_item_product_detail_image);
      sKeys.put("layout/pz_product_detail_item_seller_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_item_seller);
      sKeys.put("layout/pz_product_detail_layout_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout);
      sKeys.put("layout/pz_product_detail_layout_add_basket_view_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_add_basket_view);
      // Both add basket view tags map to one resource id, and this is the only layout with two
      // keys.
      sKeys.put("layout-v26/pz_product_detail_layout_add_basket_view_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_add_basket_view);
      sKeys.put("layout/pz_product_detail_layout_feature_contentv2_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_feature_contentv2);
      sKeys.put("layout/pz_product_detail_layout_information_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_information);
      sKeys.put("layout/pz_product_detail_layout_my_favorites_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_my_favorites);
      sKeys.put("layout/pz_product_detail_layout_rating_content_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_layout_rating_content);
      sKeys.put("layout/pz_product_detail_product_comment_photo_carousel_0", tr.com.seldefen.pazarama.detail.R.layout.pz_product_detail_product_comment_photo_carousel);
    }

    /**
     * Private and empty, so the class serves only as a holder for its static map.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Translates numeric bindable variable ids to their names. The keys are not contiguous: ids such
   * as 1, 4 to 11 and 36 have no entry.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the 16 variable ids below. Each key must stay the BR id of the name it maps to.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 maps to "_all", the name data binding uses for a change notification that covers
      // every property.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapterPosition");
      sKeys.put(3, "attribute");
      sKeys.put(12, "featuredComment");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "isHeaderStyle");
      sKeys.put(17, "isPlusStyle");
      sKeys.put(29, "productBasket");
      sKeys.put(30, "productDetail");
      sKeys.put(31, "productDetailResponse");
      sKeys.put(32, "productFeaturesModel");
      sKeys.put(33, "productInformation");
      sKeys.put(34, "productTagItem");
      sKeys.put(35, "seller");
      sKeys.put(37, "sellerModel");
      // 42 is the largest id listed. A SparseArray stores only these sixteen pairs, so the gaps
      // below 42 take no space.
      sKeys.put(42, "url");
    }

    /**
     * Never instantiated. Only the static sKeys is used, and convertBrIdToString is its reader in
     * this class.
     */
    private InnerBrLookup() {
    }
  }
}
