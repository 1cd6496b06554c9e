/*
 * Binds the add-photo bottom sheet, exposing the root layout and the camera and gallery text
 * buttons beneath it. inflate creates the tree from its layout and passes it to bind. bind checks
 * that both buttons exist before building the binding, so its fields are never null.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomsheetProductAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout petImageBottomSheet;

  @NonNull
  public final MaterialTextView tvBtnAddPhotoCamera;

  @NonNull
  public final MaterialTextView tvBtnAddPhotoGallery;

  private PzOrdersBottomsheetProductAddImageBinding(@NonNull LinearLayout rootView,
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
  public static PzOrdersBottomsheetProductAddImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomsheetProductAddImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params but leaves adding the view to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.pz_orders_bottomsheet_product_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomsheetProductAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of searched for, so this entry can never be reported missing. A
      // root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout petImageBottomSheet = (LinearLayout) rootView;

      // Setting id before each lookup lets the error path name the first absent view. If only the
      // gallery button is missing, the camera check passes and the exception names
      // tv_btn_add_photo_gallery.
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

      return new PzOrdersBottomsheetProductAddImageBinding((LinearLayout) rootView,
          petImageBottomSheet, tvBtnAddPhotoCamera, tvBtnAddPhotoGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
