/*
 * Binds the views of the product detail rate-and-review section to typed fields so callers can
 * reach them without their own lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind resolves each required child by ID in a fixed order and calls the private
 * constructor only once every lookup has succeeded. The first absent view stops the lookups and
 * raises a NullPointerException naming that view's resource. All fields are final and set once, so
 * a binding stays tied to the view tree it was built from.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

/**
 * Holds one inflated rate-review section. Every public field is a descendant of the root, except
 * constraintLayoutContainer, which is the root itself.
 */
public final class PzProductDetailLayoutRateReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is private, so callers reach the root only through the ViewBinding
   * contract or the public alias below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView commentCountText;

  /**
   * This is the same object as the root view: bind casts rootView for it instead of searching, so
   * this field and getRoot refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final AppCompatImageView imageViewItemSeller;

  @NonNull
  public final LinearLayoutCompat linearLayoutContainer;

  @NonNull
  public final MaterialTextView pointLabelProduct;

  @NonNull
  public final Guideline pzProductDetailLayoutRateReviewGuidelineLeft;

  @NonNull
  public final Guideline pzProductDetailLayoutRateReviewGuidelineRight;

  /**
   * The list of preview comments; no adapter or layout manager is set on it here, so the caller
   * has to supply both.
   */
  @NonNull
  public final RecyclerView pzProductDetailPreviewComments;

  @NonNull
  public final MaterialTextView pzProductDetailRateReviews;

  @NonNull
  public final AppCompatRatingBar ratingBarProduct;

  @NonNull
  public final MaterialTextView textViewSeaAll;

  @NonNull
  public final MaterialTextView textViewSellerName;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private PzProductDetailLayoutRateReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView commentCountText,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull AppCompatImageView imageViewItemSeller,
      @NonNull LinearLayoutCompat linearLayoutContainer,
      @NonNull MaterialTextView pointLabelProduct,
      @NonNull Guideline pzProductDetailLayoutRateReviewGuidelineLeft,
      @NonNull Guideline pzProductDetailLayoutRateReviewGuidelineRight,
      @NonNull RecyclerView pzProductDetailPreviewComments,
      @NonNull MaterialTextView pzProductDetailRateReviews,
      @NonNull AppCompatRatingBar ratingBarProduct, @NonNull MaterialTextView textViewSeaAll,
      @NonNull MaterialTextView textViewSellerName) {
    this.rootView = rootView;
    this.commentCountText = commentCountText;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageViewItemSeller = imageViewItemSeller;
    this.linearLayoutContainer = linearLayoutContainer;
    this.pointLabelProduct = pointLabelProduct;
    this.pzProductDetailLayoutRateReviewGuidelineLeft = pzProductDetailLayoutRateReviewGuidelineLeft;
    this.pzProductDetailLayoutRateReviewGuidelineRight = pzProductDetailLayoutRateReviewGuidelineRight;
    this.pzProductDetailPreviewComments = pzProductDetailPreviewComments;
    this.pzProductDetailRateReviews = pzProductDetailRateReviews;
    this.ratingBarProduct = ratingBarProduct;
    this.textViewSeaAll = textViewSeaAll;
    this.textViewSellerName = textViewSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailLayoutRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's XML layout attributes are not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailLayoutRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent is used only to create matching
    // LayoutParams and inflate returns the layout's own root. The addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.pz_product_detail_layout_rate_review, parent, false);
    // When this is true the caller must pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailLayoutRateReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside this labeled block, so control reaches the code after it only
    // through a break. At that point id still holds the ID whose lookup returned null.
    missingId: {
      id = R.id.commentCountText;
      MaterialTextView commentCountText = ViewBindings.findChildViewById(rootView, id);
      if (commentCountText == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.imageViewItemSeller;
      AppCompatImageView imageViewItemSeller = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemSeller == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayoutCompat linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.pointLabelProduct;
      MaterialTextView pointLabelProduct = ViewBindings.findChildViewById(rootView, id);
      if (pointLabelProduct == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_layout_rate_review_guideline_left;
      Guideline pzProductDetailLayoutRateReviewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailLayoutRateReviewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_layout_rate_review_guideline_right;
      Guideline pzProductDetailLayoutRateReviewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailLayoutRateReviewGuidelineRight == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_preview_comments;
      RecyclerView pzProductDetailPreviewComments = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailPreviewComments == null) {
        break missingId;
      }

      id = R.id.pz_product_detail_rate_reviews;
      MaterialTextView pzProductDetailRateReviews = ViewBindings.findChildViewById(rootView, id);
      if (pzProductDetailRateReviews == null) {
        break missingId;
      }

      id = R.id.ratingBarProduct;
      AppCompatRatingBar ratingBarProduct = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarProduct == null) {
        break missingId;
      }

      id = R.id.textViewSeaAll;
      MaterialTextView textViewSeaAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeaAll == null) {
        break missingId;
      }

      id = R.id.textViewSellerName;
      MaterialTextView textViewSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellerName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups above returned non-null views.
      return new PzProductDetailLayoutRateReviewBinding((ConstraintLayout) rootView, commentCountText,
          constraintLayoutContainer, imageViewItemSeller, linearLayoutContainer, pointLabelProduct,
          pzProductDetailLayoutRateReviewGuidelineLeft, pzProductDetailLayoutRateReviewGuidelineRight,
          pzProductDetailPreviewComments, pzProductDetailRateReviews, ratingBarProduct,
          textViewSeaAll, textViewSellerName);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
