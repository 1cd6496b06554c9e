/*
 * View binding for the seller rating and review card. It holds the root `MaterialCardView` and
 * nine child views. `inflate` creates the layout without attaching it, adds it to the parent only
 * when asked, and then hands the root to `bind`. `bind` looks up each child id in a fixed order
 * and builds the holder only when all of them are present. Otherwise it throws with the resource
 * name of the first missing id.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemSellerRateReviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView pzSellerIcon;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final MaterialTextView sellerCommentCount;

  @NonNull
  public final LinearLayoutCompat sellerContainer;

  @NonNull
  public final MaterialTextView sellerName;

  @NonNull
  public final MaterialTextView sellerText;

  @NonNull
  public final LinearLayoutCompat sellerTitleContainer;

  @NonNull
  public final MaterialTextView textViewRateAverage;

  @NonNull
  public final MaterialTextView textViewSellerRating;

  /**
   * Private, so instances come only from `bind`, which guarantees that every field is non-null.
   */
  private PzProductDetailItemSellerRateReviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView pzSellerIcon, @NonNull AppCompatRatingBar ratingBar,
      @NonNull MaterialTextView sellerCommentCount, @NonNull LinearLayoutCompat sellerContainer,
      @NonNull MaterialTextView sellerName, @NonNull MaterialTextView sellerText,
      @NonNull LinearLayoutCompat sellerTitleContainer, @NonNull MaterialTextView textViewRateAverage,
      @NonNull MaterialTextView textViewSellerRating) {
    this.rootView = rootView;
    this.pzSellerIcon = pzSellerIcon;
    this.ratingBar = ratingBar;
    this.sellerCommentCount = sellerCommentCount;
    this.sellerContainer = sellerContainer;
    this.sellerName = sellerName;
    this.sellerText = sellerText;
    this.sellerTitleContainer = sellerTitleContainer;
    this.textViewRateAverage = textViewRateAverage;
    this.textViewSellerRating = textViewSellerRating;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemSellerRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemSellerRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the card itself rather
    // than the parent. The parent, when given, supplies layout params.
    View root = inflater.inflate(R.layout.pz_product_detail_item_seller_rate_review, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must be non-null, or this call throws
      // `NullPointerException`.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemSellerRateReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still holding the id that was
    // not found.
    missingId: {
      id = R.id.pz_seller_icon;
      ShapeableImageView pzSellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (pzSellerIcon == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.seller_comment_count;
      MaterialTextView sellerCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommentCount == null) {
        break missingId;
      }

      id = R.id.seller_container;
      LinearLayoutCompat sellerContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerContainer == null) {
        break missingId;
      }

      id = R.id.sellerName;
      MaterialTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.seller_text;
      MaterialTextView sellerText = ViewBindings.findChildViewById(rootView, id);
      if (sellerText == null) {
        break missingId;
      }

      id = R.id.seller_title_container;
      LinearLayoutCompat sellerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerTitleContainer == null) {
        break missingId;
      }

      id = R.id.textViewRateAverage;
      MaterialTextView textViewRateAverage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateAverage == null) {
        break missingId;
      }

      id = R.id.textViewSellerRating;
      MaterialTextView textViewSellerRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewSellerRating == null) {
        break missingId;
      }

      // The root is cast to `MaterialCardView`, so binding a view of any other type throws
      // `ClassCastException`.
      return new PzProductDetailItemSellerRateReviewBinding((MaterialCardView) rootView, pzSellerIcon,
          ratingBar, sellerCommentCount, sellerContainer, sellerName, sellerText, sellerTitleContainer,
          textViewRateAverage, textViewSellerRating);
    }
    // `getResourceName` gives the package-qualified name of the missing id, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
