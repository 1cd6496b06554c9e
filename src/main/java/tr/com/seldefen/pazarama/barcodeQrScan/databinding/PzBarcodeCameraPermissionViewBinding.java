/*
 * Binds the camera-permission layout to typed fields. inflate creates the view tree from
 * pz_barcode_camera_permission_view and passes it to bind. bind finds the button, description,
 * icon and title by id and stores them with the ConstraintLayout root. It fails fast with the
 * resource name of the first absent child, so no field is null once a binding exists.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.barcodeQrScan.R;

public final class PzBarcodeCameraPermissionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPermission;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView icCamera;

  @NonNull
  public final MaterialTextView title;

  private PzBarcodeCameraPermissionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPermission, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView icCamera, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.description = description;
    this.icCamera = icCamera;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBarcodeCameraPermissionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBarcodeCameraPermissionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_barcode_camera_permission_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBarcodeCameraPermissionViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that child's id,
    // which skips the constructor call.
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

      id = R.id.icCamera;
      AppCompatImageView icCamera = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PzBarcodeCameraPermissionViewBinding((ConstraintLayout) rootView, btnPermission,
          description, icCamera, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException. Checks run in field order, so a layout lacking
    // btnPermission reports that id even if title is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
