/*
 * Declares the data-binding variant for a product-ratings item. View lookup and binding of the
 * seller model are handed to the data binding library and to a concrete subclass. Every inflate
 * overload routes to ViewDataBinding.inflateInternal with this layout's id, differing only in
 * parent, attach flag and binding component. Both bind overloads go through ViewDataBinding.bind
 * with the same layout id and cast the result. The one piece of state beyond the view fields is
 * mSellerModel, the bindable ProductDetailResponse that getSellerModel returns.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.network.response.ProductDetailResponse;
import tr.com.seldefen.pazarama.rateAndReview.R;

/**
 * Abstract because setSellerModel has no body here. Instances come from the library's inflate and
 * bind paths, which return a concrete subclass typed as this class.
 */
public abstract class PzRateAndReviewItemProductRatingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat barLayout;

  @NonNull
  public final MaterialTextView commentCountText;

  @NonNull
  public final AppCompatImageView imageViewItemSeller;

  @NonNull
  public final LinearLayoutCompat likeLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutContainer;

  @NonNull
  public final LinearLayoutCompat linearLayoutProductCountEvaluate;

  @NonNull
  public final LinearLayoutCompat linearLayoutRateArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutSeller;

  @NonNull
  public final LinearLayoutCompat linearLayoutToolbar;

  @NonNull
  public final MaterialTextView pointLabelProduct;

  @NonNull
  public final Flow productAttributesFlowView;

  @NonNull
  public final ConstraintLayout pzRateAndReviewCommentContainer;

  @NonNull
  public final RecyclerView pzRateAndReviewRvCommentPhotos;

  @NonNull
  public final MaterialTextView pzRateAndReviewTvCommentPhotos;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatRatingBar ratingBarProduct;

  @NonNull
  public final LinearLayoutCompat solvedLayout;

  @NonNull
  public final MaterialTextView textViewRateReviewCityName;

  @NonNull
  public final MaterialTextView textViewRateReviewComment;

  @NonNull
  public final MaterialTextView textViewRateReviewCommentDate;

  @NonNull
  public final MaterialTextView textViewRateReviewCustomerName;

  @NonNull
  public final MaterialTextView textViewRateReviewIsSolved;

  @NonNull
  public final MaterialTextView textViewRateReviewSellerName;

  @NonNull
  public final MaterialTextView textViewSeaAll;

  @NonNull
  public final MaterialTextView textViewSellerName;

  @NonNull
  public final MaterialTextView tvBoughtFromSeller;

  @NonNull
  public final MaterialTextView tvProductReviews;

  /**
   * The field getSellerModel reads. Nothing in this class assigns it, so it is null until the
   * setter implementation stores a model.
   */
  @Bindable
  protected ProductDetailResponse mSellerModel;

  /**
   * Unlike the view-binding classes alongside it, this constructor does no lookups or null checks.
   * It stores the views it receives and passes the component, root and local field count up to
   * ViewDataBinding.
   */
  public PzRateAndReviewItemProductRatingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat barLayout, MaterialTextView commentCountText,
      AppCompatImageView imageViewItemSeller, LinearLayoutCompat likeLayout,
      LinearLayoutCompat linearLayoutContainer,
      LinearLayoutCompat linearLayoutProductCountEvaluate,
      LinearLayoutCompat linearLayoutRateArea, LinearLayoutCompat linearLayoutSeller,
      LinearLayoutCompat linearLayoutToolbar, MaterialTextView pointLabelProduct,
      Flow productAttributesFlowView, ConstraintLayout pzRateAndReviewCommentContainer,
      RecyclerView pzRateAndReviewRvCommentPhotos,
      MaterialTextView pzRateAndReviewTvCommentPhotos, AppCompatRatingBar ratingBar,
      AppCompatRatingBar ratingBarProduct, LinearLayoutCompat solvedLayout,
      MaterialTextView textViewRateReviewCityName, MaterialTextView textViewRateReviewComment,
      MaterialTextView textViewRateReviewCommentDate,
      MaterialTextView textViewRateReviewCustomerName,
      MaterialTextView textViewRateReviewIsSolved,
      MaterialTextView textViewRateReviewSellerName, MaterialTextView textViewSeaAll,
      MaterialTextView textViewSellerName, MaterialTextView tvBoughtFromSeller,
      MaterialTextView tvProductReviews) {
    // The superclass constructor must run first, as Java requires, before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.commentCountText = commentCountText;
    this.imageViewItemSeller = imageViewItemSeller;
    this.likeLayout = likeLayout;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutProductCountEvaluate = linearLayoutProductCountEvaluate;
    this.linearLayoutRateArea = linearLayoutRateArea;
    this.linearLayoutSeller = linearLayoutSeller;
    this.linearLayoutToolbar = linearLayoutToolbar;
    this.pointLabelProduct = pointLabelProduct;
    this.productAttributesFlowView = productAttributesFlowView;
    this.pzRateAndReviewCommentContainer = pzRateAndReviewCommentContainer;
    this.pzRateAndReviewRvCommentPhotos = pzRateAndReviewRvCommentPhotos;
    this.pzRateAndReviewTvCommentPhotos = pzRateAndReviewTvCommentPhotos;
    this.ratingBar = ratingBar;
    this.ratingBarProduct = ratingBarProduct;
    this.solvedLayout = solvedLayout;
    this.textViewRateReviewCityName = textViewRateReviewCityName;
    this.textViewRateReviewComment = textViewRateReviewComment;
    this.textViewRateReviewCommentDate = textViewRateReviewCommentDate;
    this.textViewRateReviewCustomerName = textViewRateReviewCustomerName;
    this.textViewRateReviewIsSolved = textViewRateReviewIsSolved;
    this.textViewRateReviewSellerName = textViewRateReviewSellerName;
    this.textViewSeaAll = textViewSeaAll;
    this.textViewSellerName = textViewSellerName;
    this.tvBoughtFromSeller = tvBoughtFromSeller;
    this.tvProductReviews = tvProductReviews;
  }

  public abstract void setSellerModel(@Nullable ProductDetailResponse sellerModel);

  /**
   * Returns whatever was last stored in mSellerModel, which may be null.
   */
  @Nullable
  public ProductDetailResponse getSellerModel() {
    return mSellerModel;
  }

  /**
   * No parent and no attach. Delegates to the component-taking overload with the default
   * component.
   */
  @NonNull
  public static PzRateAndReviewItemProductRatingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzRateAndReviewItemProductRatingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. The work is done
    // by the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PzRateAndReviewItemProductRatingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Unlike the other bindings here, attaching is not done by hand. attachToRoot is passed
    // straight to inflateInternal together with the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_rate_and_review_item_product_ratings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PzRateAndReviewItemProductRatingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attach set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_rate_and_review_item_product_ratings, null, false, component);
  }

  public static PzRateAndReviewItemProductRatingsBinding bind(@NonNull View view) {
    // Uses the default component, like the shorter inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzRateAndReviewItemProductRatingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed by this layout's id. Its result is cast here, so the view
    // passed in must come from this same layout.
    return (PzRateAndReviewItemProductRatingsBinding)bind(component, view, R.layout.pz_rate_and_review_item_product_ratings);
  }
}
