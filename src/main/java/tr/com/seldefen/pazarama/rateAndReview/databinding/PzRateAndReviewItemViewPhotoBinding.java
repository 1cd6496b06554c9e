package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.rateAndReview.R;

/**
 * View binding for pz_rate_and_review_item_view_photo: one review photo with its delete icon.
 */
public final class PzRateAndReviewItemViewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView pzRateAndReviewDeletePhotoIcon;

  @NonNull
  public final ShapeableImageView pzRateAndReviewPreviewPhoto;

  private PzRateAndReviewItemViewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView pzRateAndReviewDeletePhotoIcon,
      @NonNull ShapeableImageView pzRateAndReviewPreviewPhoto) {
    this.rootView = rootView;
    this.pzRateAndReviewDeletePhotoIcon = pzRateAndReviewDeletePhotoIcon;
    this.pzRateAndReviewPreviewPhoto = pzRateAndReviewPreviewPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewItemViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_rate_and_review_item_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewItemViewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pz_rate_and_review_delete_photo_icon;
      AppCompatImageView pzRateAndReviewDeletePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewDeletePhotoIcon == null) {
        break missingId;
      }

      id = R.id.pz_rate_and_review_preview_photo;
      ShapeableImageView pzRateAndReviewPreviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewPreviewPhoto == null) {
        break missingId;
      }

      return new PzRateAndReviewItemViewPhotoBinding((FrameLayout) rootView, pzRateAndReviewDeletePhotoIcon, pzRateAndReviewPreviewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
