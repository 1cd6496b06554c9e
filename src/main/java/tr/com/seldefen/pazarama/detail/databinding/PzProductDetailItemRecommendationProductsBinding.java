/*
 * Holds direct references to the views of a recommended-product card in the detail screen, plus a
 * nested binding for the shared countdown layout. inflate builds the
 * pz_product_detail_item_recommendation_products layout and passes its root to bind, which looks
 * up thirteen required children by id, one after another in a fixed order. The first one that
 * cannot be found ends the lookup and causes a NullPointerException that names its resource, so a
 * returned binding never has a missing view. Nothing is bound to data here; callers fill the views
 * themselves.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.ProductCardPriceView;
import tr.com.seldefen.pazarama.detail.R;
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedLayoutCountDownBinding;

public final class PzProductDetailItemRecommendationProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bestSellingLayout;

  @NonNull
  public final MaterialTextView bestSellingProductRank;

  @NonNull
  public final MaterialTextView bestSellingProductTitle;

  @NonNull
  public final MaterialCardView bestSellingProducts;

  @NonNull
  public final MaterialTextView commentCount;

  /**
   * Unlike the other fields, this is a binding object for the included countdown layout, and its
   * views are reached through it.
   */
  @NonNull
  public final PzSharedLayoutCountDownBinding countDownLayout;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView imageLike;

  @NonNull
  public final CardView imageLikeButton;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * ProductCardPriceView comes from the shared components package, so this binding only holds the
   * view and leaves its content to that class.
   */
  @NonNull
  public final ProductCardPriceView productCardPriceView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvProductName;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private PzProductDetailItemRecommendationProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bestSellingLayout,
      @NonNull MaterialTextView bestSellingProductRank,
      @NonNull MaterialTextView bestSellingProductTitle,
      @NonNull MaterialCardView bestSellingProducts, @NonNull MaterialTextView commentCount,
      @NonNull PzSharedLayoutCountDownBinding countDownLayout, @NonNull CardView imageCard,
      @NonNull AppCompatImageView imageLike, @NonNull CardView imageLikeButton,
      @NonNull AppCompatImageView imageView, @NonNull ProductCardPriceView productCardPriceView,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView tvProductName) {
    this.rootView = rootView;
    this.bestSellingLayout = bestSellingLayout;
    this.bestSellingProductRank = bestSellingProductRank;
    this.bestSellingProductTitle = bestSellingProductTitle;
    this.bestSellingProducts = bestSellingProducts;
    this.commentCount = commentCount;
    this.countDownLayout = countDownLayout;
    this.imageCard = imageCard;
    this.imageLike = imageLike;
    this.imageLikeButton = imageLikeButton;
    this.imageView = imageView;
    this.productCardPriceView = productCardPriceView;
    this.ratingBar = ratingBar;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemRecommendationProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemRecommendationProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.pz_product_detail_item_recommendation_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemRecommendationProductsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup that fails breaks out of this labeled block with id left at the missing view's
    // id; if all succeed, the binding is returned from inside it.
    missingId: {
      // The card's root is not used as one of these fields; bestSellingLayout is a separate child
      // looked up like the rest.
      id = R.id.bestSellingLayout;
      ConstraintLayout bestSellingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bestSellingLayout == null) {
        break missingId;
      }

      // Example: if bestSellingProductRank is missing, id keeps that view's id, the block is left,
      // and none of the later lookups run.
      id = R.id.bestSellingProductRank;
      MaterialTextView bestSellingProductRank = ViewBindings.findChildViewById(rootView, id);
      if (bestSellingProductRank == null) {
        break missingId;
      }

      id = R.id.bestSellingProductTitle;
      MaterialTextView bestSellingProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (bestSellingProductTitle == null) {
        break missingId;
      }

      id = R.id.bestSellingProducts;
      MaterialCardView bestSellingProducts = ViewBindings.findChildViewById(rootView, id);
      if (bestSellingProducts == null) {
        break missingId;
      }

      id = R.id.commentCount;
      MaterialTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.countDownLayout;
      // The included layout is found as a plain View because only its root carries this id.
      View countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }
      // The countdown view is wrapped in its own binding at this point in the sequence, before the
      // remaining lookups run.
      PzSharedLayoutCountDownBinding binding_countDownLayout = PzSharedLayoutCountDownBinding.bind(countDownLayout);

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageLike;
      AppCompatImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.imageLikeButton;
      CardView imageLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (imageLikeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.productCardPriceView;
      ProductCardPriceView productCardPriceView = ViewBindings.findChildViewById(rootView, id);
      if (productCardPriceView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      MaterialTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The root is expected to be a ConstraintLayout; any other view type makes this cast throw
      // ClassCastException.
      return new PzProductDetailItemRecommendationProductsBinding((ConstraintLayout) rootView,
          bestSellingLayout, bestSellingProductRank, bestSellingProductTitle, bestSellingProducts,
          commentCount, binding_countDownLayout, imageCard, imageLike, imageLikeButton, imageView,
          productCardPriceView, ratingBar, tvProductName);
    }
    // getResourceName gives the package:type/entry name of the first missing view, which the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
