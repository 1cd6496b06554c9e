/*
 * Declares the abstract binding for the full product detail layout: public final references to its
 * views, scroll container, lists and nested section bindings, plus the bound product detail model.
 * A concrete subclass passes every view to the constructor and implements setProductDetail;
 * getProductDetail simply reads the protected field that subclass is expected to fill. The static
 * inflate overloads all resolve to inflateInternal with R.layout.pz_product_detail_layout, and the
 * bind overloads attach to a view already inflated from that layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), so callers rarely pass one
 * themselves.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductDetailUIModel;

/**
 * Fields are final and assigned once in the constructor, so the view references never change for
 * the life of a binding.
 */
public abstract class PzProductDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PzProductDetailLayoutAddBasketViewBinding addBasketView;

  @NonNull
  public final PzProductDetailLayoutMyFavoritesBinding addToFavoriteButtonLayout;

  @NonNull
  public final PzProductDetailAiSummaryPlayerBinding aiSummaryPlayerView;

  @NonNull
  public final PzProductDetailAvailablePointBinding availablePointView;

  @NonNull
  public final MaterialTextView brandListText;

  @NonNull
  public final MaterialTextView categoryListText;

  @NonNull
  public final PzProductDetailDeliveryAreaBinding deliveryAreaView;

  @NonNull
  public final PzProductDetailLayoutInsuranceBinding insuranceView;

  @NonNull
  public final LinearLayoutCompat linearLayoutBrandListText;

  @NonNull
  public final LinearLayoutCompat linearLayoutCategoryListText;

  @NonNull
  public final LinearLayoutCompat linearLayoutReleatedCategories;

  @NonNull
  public final RecyclerView otherSellerList;

  @NonNull
  public final MaterialTextView otherSellerTitle;

  @NonNull
  public final LinearLayoutCompat otherSellerView;

  @NonNull
  public final PzProductDetailLayoutPlusAdvantagesListBinding plusAdvantages;

  @NonNull
  public final PzProductDetailPlusLayoutBinding plusView;

  @NonNull
  public final PzProductDetailLayoutInformationBinding productInformation;

  @NonNull
  public final PzProductDetailLayoutFeatureContentv2Binding propertiesView;

  @NonNull
  public final RecyclerView recommendationList;

  @NonNull
  public final RecyclerView rvMoreRelatedCategories;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final PzProductDetailLayoutSellerRateReviewBinding sellerCommentRateReview;

  @NonNull
  public final PzProductDetailLayoutRateReviewBinding sellerDetailRateReview;

  @NonNull
  public final PzProductDetailItemRecommendCategoryBinding staticRecommendCategoryLayout;

  @NonNull
  public final MaterialTextView tvMoreRelatedCategories;

  @Bindable
  protected ProductDetailUIModel mProductDetail;

  /**
   * Parameters follow the field order exactly, so a subclass must supply each view in this order;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  public PzProductDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PzProductDetailLayoutAddBasketViewBinding addBasketView,
      PzProductDetailLayoutMyFavoritesBinding addToFavoriteButtonLayout,
      PzProductDetailAiSummaryPlayerBinding aiSummaryPlayerView,
      PzProductDetailAvailablePointBinding availablePointView, MaterialTextView brandListText,
      MaterialTextView categoryListText, PzProductDetailDeliveryAreaBinding deliveryAreaView,
      PzProductDetailLayoutInsuranceBinding insuranceView,
      LinearLayoutCompat linearLayoutBrandListText,
      LinearLayoutCompat linearLayoutCategoryListText,
      LinearLayoutCompat linearLayoutReleatedCategories, RecyclerView otherSellerList,
      MaterialTextView otherSellerTitle, LinearLayoutCompat otherSellerView,
      PzProductDetailLayoutPlusAdvantagesListBinding plusAdvantages,
      PzProductDetailPlusLayoutBinding plusView,
      PzProductDetailLayoutInformationBinding productInformation,
      PzProductDetailLayoutFeatureContentv2Binding propertiesView,
      RecyclerView recommendationList, RecyclerView rvMoreRelatedCategories,
      NestedScrollView scrollable,
      PzProductDetailLayoutSellerRateReviewBinding sellerCommentRateReview,
      PzProductDetailLayoutRateReviewBinding sellerDetailRateReview,
      PzProductDetailItemRecommendCategoryBinding staticRecommendCategoryLayout,
      MaterialTextView tvMoreRelatedCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBasketView = addBasketView;
    this.addToFavoriteButtonLayout = addToFavoriteButtonLayout;
    this.aiSummaryPlayerView = aiSummaryPlayerView;
    this.availablePointView = availablePointView;
    this.brandListText = brandListText;
    this.categoryListText = categoryListText;
    this.deliveryAreaView = deliveryAreaView;
    this.insuranceView = insuranceView;
    this.linearLayoutBrandListText = linearLayoutBrandListText;
    this.linearLayoutCategoryListText = linearLayoutCategoryListText;
    this.linearLayoutReleatedCategories = linearLayoutReleatedCategories;
    this.otherSellerList = otherSellerList;
    this.otherSellerTitle = otherSellerTitle;
    this.otherSellerView = otherSellerView;
    this.plusAdvantages = plusAdvantages;
    this.plusView = plusView;
    this.productInformation = productInformation;
    this.propertiesView = propertiesView;
    this.recommendationList = recommendationList;
    this.rvMoreRelatedCategories = rvMoreRelatedCategories;
    this.scrollable = scrollable;
    this.sellerCommentRateReview = sellerCommentRateReview;
    this.sellerDetailRateReview = sellerDetailRateReview;
    this.staticRecommendCategoryLayout = staticRecommendCategoryLayout;
    this.tvMoreRelatedCategories = tvMoreRelatedCategories;
  }

  /**
   * The concrete subclass decides how the model is stored and when the views refresh;
   * getProductDetail only reflects what it writes into mProductDetail.
   */
  public abstract void setProductDetail(@Nullable ProductDetailUIModel productDetail);

  @Nullable
  public ProductDetailUIModel getProductDetail() {
    // Returns null before any product detail has been stored.
    return mProductDetail;
  }

  @NonNull
  public static PzProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; when attachToRoot is true the inflated
    // layout is added to root as well.
    return ViewDataBinding.<PzProductDetailLayoutBinding>inflateInternal(inflater, R.layout.pz_product_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<PzProductDetailLayoutBinding>inflateInternal(inflater, R.layout.pz_product_detail_layout, null, false, component);
  }

  /**
   * For a view that is already inflated from pz_product_detail_layout, such as one set by an
   * activity or fragment, using the default component.
   */
  public static PzProductDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the result is cast to this type,
    // so the view must come from this layout.
    return (PzProductDetailLayoutBinding)bind(component, view, R.layout.pz_product_detail_layout);
  }
}
