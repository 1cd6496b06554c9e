/*
 * Binds one gallery photo item layout, pz_barcode_gallery_photo_item, exposing its single
 * ShapeableImageView photo alongside the ConstraintLayout root. inflate builds the view and defers
 * to bind, which throws if the photo child is absent.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import tr.com.seldefen.pazarama.barcodeQrScan.R;

public final class PzBarcodeGalleryPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView photo;

  private PzBarcodeGalleryPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBarcodeGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBarcodeGalleryPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because attaching happens through
    // addView rather than the inflater.
    View root = inflater.inflate(R.layout.pz_barcode_gallery_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBarcodeGalleryPhotoItemBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.photo;
      ShapeableImageView photo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new PzBarcodeGalleryPhotoItemBinding((ConstraintLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the photo id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
