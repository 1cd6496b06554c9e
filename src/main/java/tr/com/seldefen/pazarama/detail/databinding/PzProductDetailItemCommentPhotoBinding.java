/*
 * Inflates or wraps a FrameLayout layout holding one ShapeableImageView for a review photo, and
 * exposes both views through final fields. inflate hands its result to bind, which looks up the
 * image by id and throws with the missing resource name when it is absent.
 */
package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailItemCommentPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView pzRateAndReviewPreviewPhoto;

  private PzProductDetailItemCommentPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView pzRateAndReviewPreviewPhoto) {
    this.rootView = rootView;
    this.pzRateAndReviewPreviewPhoto = pzRateAndReviewPreviewPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailItemCommentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailItemCommentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout parameters. When
    // attachToParent is true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.pz_product_detail_item_comment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailItemCommentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.pz_rate_and_review_preview_photo;
      ShapeableImageView pzRateAndReviewPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewPreviewPhoto == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or the cast throws ClassCastException.
      return new PzProductDetailItemCommentPhotoBinding((FrameLayout) rootView,
          pzRateAndReviewPreviewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
