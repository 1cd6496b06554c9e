/*
 * Wraps a small bottom-sheet layout whose root LinearLayout holds four text views, and exposes
 * them and the root as typed fields. inflate creates the layout and hands it to bind, which checks
 * the four children by id and throws on the first one that is absent. The root appears twice,
 * through getRoot and through petImageBottomSheet, and both hold the same object.
 */
package tr.com.seldefen.pazarama.pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.pet.R;

public final class PzBottomsheetPetProfileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout petImageBottomSheet;

  @NonNull
  public final MaterialTextView tvBottomSheetHeading;

  @NonNull
  public final MaterialTextView tvBtnAddPhotoCamera;

  @NonNull
  public final MaterialTextView tvBtnAddPhotoGallery;

  @NonNull
  public final MaterialTextView tvBtnRemovePhoto;

  private PzBottomsheetPetProfileImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout petImageBottomSheet,
      @NonNull MaterialTextView tvBottomSheetHeading,
      @NonNull MaterialTextView tvBtnAddPhotoCamera,
      @NonNull MaterialTextView tvBtnAddPhotoGallery,
      @NonNull MaterialTextView tvBtnRemovePhoto) {
    this.rootView = rootView;
    this.petImageBottomSheet = petImageBottomSheet;
    this.tvBottomSheetHeading = tvBottomSheetHeading;
    this.tvBtnAddPhotoCamera = tvBtnAddPhotoCamera;
    this.tvBtnAddPhotoGallery = tvBtnAddPhotoGallery;
    this.tvBtnRemovePhoto = tvBtnRemovePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBottomsheetPetProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBottomsheetPetProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root. Attaching, if requested, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_bottomsheet_pet_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBottomsheetPetProfileImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself is used here without a lookup, so this entry can never take the
      // missing-view path; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout petImageBottomSheet = (LinearLayout) rootView;

      // From here each id is recorded before its lookup, so a break leaves id on the first absent
      // view. With the heading and camera views present but the gallery view missing, the message
      // names R.id.tv_btn_add_photo_gallery.
      id = R.id.tv_bottom_sheet_heading;
      MaterialTextView tvBottomSheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetHeading == null) {
        break missingId;
      }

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

      id = R.id.tv_btn_remove_photo;
      MaterialTextView tvBtnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRemovePhoto == null) {
        break missingId;
      }

      return new PzBottomsheetPetProfileImageBinding((LinearLayout) rootView, petImageBottomSheet,
          tvBottomSheetHeading, tvBtnAddPhotoCamera, tvBtnAddPhotoGallery, tvBtnRemovePhoto);
    }
    // Resource name of the id held when the block was left, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
