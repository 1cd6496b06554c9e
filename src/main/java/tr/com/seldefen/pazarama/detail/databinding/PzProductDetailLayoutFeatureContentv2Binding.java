/*
 * Gives typed access to the product-detail feature-content layout, so screen code can reach each
 * identified view, and each nested included layout, through a final field instead of looking views
 * up by id. The static inflate and bind methods produce an instance in one of two ways: by
 * inflating the layout resource, or by attaching to a view already inflated from it. Both routes
 * go through ViewDataBinding with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). One bindable value, the product features model, is kept
 * here, and the abstract setter leaves it to a concrete subclass to decide how setting it updates
 * the views.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.model.ProductFeaturesUIModel;

/**
 * Every view field is assigned once in the constructor and never reassigned, so callers can keep
 * references to them for the life of the binding; the only mutable state declared here is the
 * bindable model field.
 */
public abstract class PzProductDetailLayoutFeatureContentv2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeLeftIcon;

  /**
   * Like the other RecyclerView fields here, it shows no items until something sets an adapter and
   * a layout manager on it; nothing in this type does that.
   */
  @NonNull
  public final RecyclerView badgeList;

  @NonNull
  public final LinearLayoutCompat badgeListLinearLayout;

  /**
   * Typed only as View, so without a cast a caller gets just the base View operations, such as
   * visibility and click listeners.
   */
  @NonNull
  public final View badgeListView;

  @NonNull
  public final AppCompatImageView badgeRightIcon;

  @NonNull
  public final LinearLayout badgeRightIconLayout;

  @NonNull
  public final AppCompatTextView bestSellingCategoryText;

  @NonNull
  public final AppCompatImageView bestSellingLayoutIcon;

  @NonNull
  public final MaterialCardView bestSellingProductCard;

  @NonNull
  public final ConstraintLayout bestSellingProductLayout;

  @NonNull
  public final AppCompatTextView bestSellingProductRankingText;

  @NonNull
  public final MaterialTextView buyBackBadge;

  @NonNull
  public final ConstraintLayout buyBackBadgeBackground;

  @NonNull
  public final LinearLayoutCompat buyBackBadgeLayout;

  @NonNull
  public final MaterialTextView buyBackSubtitle;

  @NonNull
  public final ConstraintLayout buyBackSubtitleBackground;

  @NonNull
  public final View campaignBadgeSeparatorBottomView;

  @NonNull
  public final CardView cardViewFastCargoTime;

  @NonNull
  public final MaterialTextView cargoTime;

  @NonNull
  public final MaterialTextView displayNameLabelNew;

  @NonNull
  public final View displayNameView;

  @NonNull
  public final RecyclerView guideContentTagsLayout;

  @NonNull
  public final AppCompatImageView legislativeProductIcon;

  @NonNull
  public final LinearLayoutCompat legislativeProductStamp;

  @NonNull
  public final MaterialTextView legislativeProductText;

  /**
   * This is a nested binding for an included layout, not a view; its views are reached through its
   * own fields, and its root through getRoot().
   */
  @NonNull
  public final PzProductDetailListenAiSummaryLayoutBinding listenAiSummaryView;

  /**
   * Another nested binding, like listenAiSummaryView, superCoupons and superHours; code that works
   * on it goes through that binding's own members.
   */
  @NonNull
  public final PzProductDetailLayoutPlusAdvantagesListBinding plusAdvantages;

  @NonNull
  public final MaterialTextView pointLabel;

  @NonNull
  public final MaterialTextView productDetailFirstSelectedVariantLabel;

  @NonNull
  public final MaterialTextView productDetailFirstSelectedVariantName;

  @NonNull
  public final ConstraintLayout productDetailFirstVariantView;

  @NonNull
  public final LinearLayoutCompat productDetailQa;

  @NonNull
  public final ConstraintLayout productDetailSecondVariantView;

  @NonNull
  public final MaterialTextView productDetailSelectedVariantLabel;

  @NonNull
  public final MaterialTextView productDetailSelectedVariantName;

  @NonNull
  public final MaterialTextView productDetailVariantCountText;

  @NonNull
  public final AppCompatImageView productDetailVariantOpenIcon;

  @NonNull
  public final RecyclerView propertiesList;

  @NonNull
  public final RecyclerView pzProductDetailCampaignBadges;

  @NonNull
  public final ConstraintLayout pzProductDetailCampaignBadgesContainer;

  @NonNull
  public final LinearLayoutCompat qnaMainLayout;

  @NonNull
  public final MaterialTextView questionCount;

  @NonNull
  public final LinearLayoutCompat ratingAndCommendLayout;

  /**
   * Holds an AppCompatRatingBar, so values go in through setRating as a float; the number of stars
   * and the step size come from the layout, not from this type.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout sellerDetailView;

  @NonNull
  public final ConstraintLayout sellerNameAndRatingLayout;

  @NonNull
  public final LinearLayoutCompat sellerNameLayout;

  @NonNull
  public final LinearLayoutCompat sellerRatingLayout;

  @NonNull
  public final RecyclerView sellerTagsRv;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView subLeftIcon;

  @NonNull
  public final AppCompatImageView subRightIcon;

  @NonNull
  public final LinearLayout subRightIconLayout;

  @NonNull
  public final PzProductDetailCouponListBinding superCoupons;

  @NonNull
  public final PzProductDetailSuperHoursBinding superHours;

  @NonNull
  public final MaterialTextView textViewCommentCount;

  @NonNull
  public final MaterialTextView textViewSellerName;

  @NonNull
  public final MaterialTextView textViewSellerRating;

  /**
   * Despite the textView prefix in its name, this field is an AppCompatImageView, so text setters
   * are not available on it.
   */
  @NonNull
  public final AppCompatImageView textViewSellerRatingInfo;

  @NonNull
  public final View textViewSellerView;

  @NonNull
  public final AppCompatImageView verifiedSellerIcon;

  /**
   * Backing value for getProductFeaturesModel; it is null until something assigns it, and only a
   * subclass can assign it, because it is protected and the setter is abstract.
   */
  @Bindable
  protected ProductFeaturesUIModel mProductFeaturesModel;

  /**
   * Takes views that have already been found, in the same order as the fields, and does no lookup
   * itself; several parameters share a type, so the order is the only thing that ties each view to
   * its field.
   */
  public PzProductDetailLayoutFeatureContentv2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView badgeLeftIcon, RecyclerView badgeList,
      LinearLayoutCompat badgeListLinearLayout, View badgeListView,
      AppCompatImageView badgeRightIcon, LinearLayout badgeRightIconLayout,
      AppCompatTextView bestSellingCategoryText, AppCompatImageView bestSellingLayoutIcon,
      MaterialCardView bestSellingProductCard, ConstraintLayout bestSellingProductLayout,
      AppCompatTextView bestSellingProductRankingText, MaterialTextView buyBackBadge,
      ConstraintLayout buyBackBadgeBackground, LinearLayoutCompat buyBackBadgeLayout,
      MaterialTextView buyBackSubtitle, ConstraintLayout buyBackSubtitleBackground,
      View campaignBadgeSeparatorBottomView, CardView cardViewFastCargoTime,
      MaterialTextView cargoTime, MaterialTextView displayNameLabelNew, View displayNameView,
      RecyclerView guideContentTagsLayout, AppCompatImageView legislativeProductIcon,
      LinearLayoutCompat legislativeProductStamp, MaterialTextView legislativeProductText,
      PzProductDetailListenAiSummaryLayoutBinding listenAiSummaryView,
      PzProductDetailLayoutPlusAdvantagesListBinding plusAdvantages, MaterialTextView pointLabel,
      MaterialTextView productDetailFirstSelectedVariantLabel,
      MaterialTextView productDetailFirstSelectedVariantName,
      ConstraintLayout productDetailFirstVariantView, LinearLayoutCompat productDetailQa,
      ConstraintLayout productDetailSecondVariantView,
      MaterialTextView productDetailSelectedVariantLabel,
      MaterialTextView productDetailSelectedVariantName,
      MaterialTextView productDetailVariantCountText,
      AppCompatImageView productDetailVariantOpenIcon, RecyclerView propertiesList,
      RecyclerView pzProductDetailCampaignBadges,
      ConstraintLayout pzProductDetailCampaignBadgesContainer, LinearLayoutCompat qnaMainLayout,
      MaterialTextView questionCount, LinearLayoutCompat ratingAndCommendLayout,
      AppCompatRatingBar ratingBar, ConstraintLayout sellerDetailView,
      ConstraintLayout sellerNameAndRatingLayout, LinearLayoutCompat sellerNameLayout,
      LinearLayoutCompat sellerRatingLayout, RecyclerView sellerTagsRv,
      AppCompatImageView shareIcon, AppCompatImageView subLeftIcon,
      AppCompatImageView subRightIcon, LinearLayout subRightIconLayout,
      PzProductDetailCouponListBinding superCoupons, PzProductDetailSuperHoursBinding superHours,
      MaterialTextView textViewCommentCount, MaterialTextView textViewSellerName,
      MaterialTextView textViewSellerRating, AppCompatImageView textViewSellerRatingInfo,
      View textViewSellerView, AppCompatImageView verifiedSellerIcon) {
    // Must run first, as Java requires; it hands the component, the root view and the count of
    // observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the @NonNull on each field is a promise to callers
    // and is not enforced here.
    this.badgeLeftIcon = badgeLeftIcon;
    this.badgeList = badgeList;
    this.badgeListLinearLayout = badgeListLinearLayout;
    this.badgeListView = badgeListView;
    this.badgeRightIcon = badgeRightIcon;
    this.badgeRightIconLayout = badgeRightIconLayout;
    this.bestSellingCategoryText = bestSellingCategoryText;
    this.bestSellingLayoutIcon = bestSellingLayoutIcon;
    this.bestSellingProductCard = bestSellingProductCard;
    this.bestSellingProductLayout = bestSellingProductLayout;
    this.bestSellingProductRankingText = bestSellingProductRankingText;
    this.buyBackBadge = buyBackBadge;
    this.buyBackBadgeBackground = buyBackBadgeBackground;
    this.buyBackBadgeLayout = buyBackBadgeLayout;
    this.buyBackSubtitle = buyBackSubtitle;
    this.buyBackSubtitleBackground = buyBackSubtitleBackground;
    this.campaignBadgeSeparatorBottomView = campaignBadgeSeparatorBottomView;
    this.cardViewFastCargoTime = cardViewFastCargoTime;
    this.cargoTime = cargoTime;
    this.displayNameLabelNew = displayNameLabelNew;
    this.displayNameView = displayNameView;
    this.guideContentTagsLayout = guideContentTagsLayout;
    this.legislativeProductIcon = legislativeProductIcon;
    this.legislativeProductStamp = legislativeProductStamp;
    this.legislativeProductText = legislativeProductText;
    this.listenAiSummaryView = listenAiSummaryView;
    this.plusAdvantages = plusAdvantages;
    this.pointLabel = pointLabel;
    this.productDetailFirstSelectedVariantLabel = productDetailFirstSelectedVariantLabel;
    this.productDetailFirstSelectedVariantName = productDetailFirstSelectedVariantName;
    this.productDetailFirstVariantView = productDetailFirstVariantView;
    this.productDetailQa = productDetailQa;
    this.productDetailSecondVariantView = productDetailSecondVariantView;
    this.productDetailSelectedVariantLabel = productDetailSelectedVariantLabel;
    this.productDetailSelectedVariantName = productDetailSelectedVariantName;
    this.productDetailVariantCountText = productDetailVariantCountText;
    this.productDetailVariantOpenIcon = productDetailVariantOpenIcon;
    this.propertiesList = propertiesList;
    this.pzProductDetailCampaignBadges = pzProductDetailCampaignBadges;
    this.pzProductDetailCampaignBadgesContainer = pzProductDetailCampaignBadgesContainer;
    this.qnaMainLayout = qnaMainLayout;
    this.questionCount = questionCount;
    this.ratingAndCommendLayout = ratingAndCommendLayout;
    this.ratingBar = ratingBar;
    this.sellerDetailView = sellerDetailView;
    this.sellerNameAndRatingLayout = sellerNameAndRatingLayout;
    this.sellerNameLayout = sellerNameLayout;
    this.sellerRatingLayout = sellerRatingLayout;
    this.sellerTagsRv = sellerTagsRv;
    this.shareIcon = shareIcon;
    this.subLeftIcon = subLeftIcon;
    this.subRightIcon = subRightIcon;
    this.subRightIconLayout = subRightIconLayout;
    this.superCoupons = superCoupons;
    this.superHours = superHours;
    this.textViewCommentCount = textViewCommentCount;
    this.textViewSellerName = textViewSellerName;
    this.textViewSellerRating = textViewSellerRating;
    this.textViewSellerRatingInfo = textViewSellerRatingInfo;
    this.textViewSellerView = textViewSellerView;
    this.verifiedSellerIcon = verifiedSellerIcon;
  }

  /**
   * Abstract, so how a new model reaches the views is decided by the implementing subclass; the
   * parameter is annotated to accept null.
   */
  public abstract void setProductFeaturesModel(@Nullable
      ProductFeaturesUIModel productFeaturesModel);

  @Nullable
  public ProductFeaturesUIModel getProductFeaturesModel() {
    // Returns the field as it stands, so callers must handle null when no model has been stored.
    return mProductFeaturesModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * the layout parameters and the caller adds the view later.
   */
  @NonNull
  public static PzProductDetailLayoutFeatureContentv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in where the component
    // comes from. Here it is DataBindingUtil.getDefaultComponent() rather than a value passed by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the layout id is fixed, so this
   * overload always inflates the same resource.
   */
  @Deprecated
  @NonNull
  public static PzProductDetailLayoutFeatureContentv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type. For
    // example, if attachToRoot is true with a parent container, the view is added to the
    // container, and the returned binding's getRoot() is the layout's own root, not the container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_layout_feature_contentv2, root, attachToRoot, component);
  }

  /**
   * Use this form when there is no parent yet, such as for a dialog or a detached view that will
   * be added later.
   */
  @NonNull
  public static PzProductDetailLayoutFeatureContentv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument inflate above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzProductDetailLayoutFeatureContentv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached, and the root element's XML
    // layout parameters are not resolved against any parent; the caller must supply them when it
    // adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_product_detail_layout_feature_contentv2, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, for example by an adapter or by a
   * fragment's own inflation; no new views are created.
   */
  public static PzProductDetailLayoutFeatureContentv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzProductDetailLayoutFeatureContentv2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type; the fixed
    // layout id tells DataBindingUtil which binding to build for the given view.
    return (PzProductDetailLayoutFeatureContentv2Binding)bind(component, view, R.layout.pz_product_detail_layout_feature_contentv2);
  }
}
