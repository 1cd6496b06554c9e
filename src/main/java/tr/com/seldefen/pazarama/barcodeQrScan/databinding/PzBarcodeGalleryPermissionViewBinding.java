/*
 * Binds the gallery-permission layout. inflate creates pz_barcode_gallery_permission_view and
 * hands the root to bind, which fetches btnPermission and description by id and keeps them with
 * the ConstraintLayout root. A missing child makes bind throw rather than return a binding with
 * null fields.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.barcodeQrScan.R;

public final class PzBarcodeGalleryPermissionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final MaterialTextView description;

  private PzBarcodeGalleryPermissionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPermission, @NonNull MaterialTextView description) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBarcodeGalleryPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBarcodeGalleryPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attaching. A true
    // attachToParent with a null parent therefore throws.
    View root = inflater.inflate(R.layout.pz_barcode_gallery_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBarcodeGalleryPermissionViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // A failed lookup breaks here with id naming that child, so the constructor is never reached.
    missingId: {
      id = R.id.btnPermission;
      MaterialButton btnPermission = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PzBarcodeGalleryPermissionViewBinding((ConstraintLayout) rootView, btnPermission,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
