/*
 * Wraps the add-image bottom sheet, a LinearLayout root that contains camera and gallery text
 * views. inflate hands the inflated root to bind, which finds the two text views by id and builds
 * the holder, or throws naming the absent id.
 */
package tr.com.seldefen.pazarama.rateAndReview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.rateAndReview.R;

public final class PzRateAndReviewBottomsheetProductAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout petImageBottomSheet;

  @NonNull
  public final MaterialTextView tvBtnAddPhotoCamera;

  @NonNull
  public final MaterialTextView tvBtnAddPhotoGallery;

  private PzRateAndReviewBottomsheetProductAddImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout petImageBottomSheet, @NonNull MaterialTextView tvBtnAddPhotoCamera,
      @NonNull MaterialTextView tvBtnAddPhotoGallery) {
    this.rootView = rootView;
    this.petImageBottomSheet = petImageBottomSheet;
    this.tvBtnAddPhotoCamera = tvBtnAddPhotoCamera;
    this.tvBtnAddPhotoGallery = tvBtnAddPhotoGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzRateAndReviewBottomsheetProductAddImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzRateAndReviewBottomsheetProductAddImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned binding always wraps this layout's root; addView below
    // handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_rate_and_review_bottomsheet_product_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzRateAndReviewBottomsheetProductAddImageBinding bind(@NonNull View rootView) {
    // The root layout itself is the bottom sheet container.
    LinearLayout petImageBottomSheet = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      id = R.id.tv_btn_add_photo_camera;
      MaterialTextView tvBtnAddPhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddPhotoCamera == null) {
        break missingId;
      }

      id = R.id.tv_btn_add_photo_gallery;
      MaterialTextView tvBtnAddPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddPhotoGallery == null) {
        break missingId;
      }

      return new PzRateAndReviewBottomsheetProductAddImageBinding((LinearLayout) rootView,
          petImageBottomSheet, tvBtnAddPhotoCamera, tvBtnAddPhotoGallery);
    }
    // If both text views are absent, the camera lookup fails first, so only its id name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
