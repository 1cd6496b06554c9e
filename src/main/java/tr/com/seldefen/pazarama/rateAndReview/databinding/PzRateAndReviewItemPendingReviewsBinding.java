/*
 * Binds the pending-review list item, whose ConstraintLayout root holds a button, a product image,
 * a product name and a rating bar. inflate builds the view tree and bind resolves the four
 * children in the order button, image, name, rating bar. It throws on the first child missing and
 * builds an object with final fields only when all four are found.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewItemPendingReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addReviewButton;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  private PzRateAndReviewItemPendingReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addReviewButton, @NonNull ShapeableImageView productImage,
      @NonNull MaterialTextView productName, @NonNull AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.addReviewButton = addReviewButton;
    this.productImage = productImage;
    this.productName = productName;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewItemPendingReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewItemPendingReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the item's own root. addView then
    // attaches it only if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_rate_and_review_item_pending_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewItemPendingReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup. If, for example, productName is absent, id still holds
    // R.id.productName when control leaves the block.
    missingId: {
      id = R.id.addReviewButton;
      MaterialButton addReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (addReviewButton == null) {
        break missingId;
      }

      id = R.id.productImage;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found, so a root of
      // another type raises a ClassCastException instead of the missing-view error.
      return new PzRateAndReviewItemPendingReviewsBinding((ConstraintLayout) rootView,
          addReviewButton, productImage, productName, ratingBar);
    }
    // The resource name of the last assigned id is used, which is the first view in lookup order
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
