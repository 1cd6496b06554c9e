/*
 * Binds the add-photo item layout, which holds an icon and a text view inside a LinearLayoutCompat
 * root. inflate creates the view tree and bind checks the two children by id, throwing on the
 * first one absent. The layout field and getRoot both refer to the root object itself, because
 * bind uses the root rather than looking that view up.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView pzRateAndReviewAddPhotoIcon;

  @NonNull
  public final LinearLayoutCompat pzRateAndReviewAddPhotoLayout;

  @NonNull
  public final MaterialTextView tvAddPhoto;

  private PzRateAndReviewItemAddPhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView pzRateAndReviewAddPhotoIcon,
      @NonNull LinearLayoutCompat pzRateAndReviewAddPhotoLayout,
      @NonNull MaterialTextView tvAddPhoto) {
    this.rootView = rootView;
    this.pzRateAndReviewAddPhotoIcon = pzRateAndReviewAddPhotoIcon;
    this.pzRateAndReviewAddPhotoLayout = pzRateAndReviewAddPhotoLayout;
    this.tvAddPhoto = tvAddPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching happens only
    // afterwards, and only when parent is non-null.
    View root = inflater.inflate(R.layout.pz_rate_and_review_item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewItemAddPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pz_rate_and_review_add_photo_icon;
      ShapeableImageView pzRateAndReviewAddPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (pzRateAndReviewAddPhotoIcon == null) {
        break missingId;
      }

      // This is not a lookup and id is left unchanged, so the field is simply the root itself. A
      // root that is not a LinearLayoutCompat fails here with a ClassCastException.
      LinearLayoutCompat pzRateAndReviewAddPhotoLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvAddPhoto;
      MaterialTextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      return new PzRateAndReviewItemAddPhotoBinding((LinearLayoutCompat) rootView,
          pzRateAndReviewAddPhotoIcon, pzRateAndReviewAddPhotoLayout, tvAddPhoto);
    }
    // Only the icon and tvAddPhoto lookups can break out, so the message always names one of those
    // two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
