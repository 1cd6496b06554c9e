/*
 * Wraps the product scan layout in typed, non-null view fields. inflate builds the layout without
 * attaching it, adds it to the parent when asked, and passes the root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. When every lookup succeeds, the included toolbar is wrapped in its
 * own binding and all views are stored in final fields, so one instance always reflects one
 * inflated view tree.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.barcodeQrScan.R;
import tr.com.seldefen.pazarama.barcodeQrScan.utils.CameraPermissionView;
import tr.com.seldefen.pazarama.resources.databinding.PzTransparentToolbarBinding;

public final class PzBarcodeProductScanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included toolbar is exposed as its own binding rather than as a raw view, so its children
   * are reached through appbar.
   */
  @NonNull
  public final PzTransparentToolbarBinding appbar;

  @NonNull
  public final ConstraintLayout cameraControlsLayout;

  @NonNull
  public final CameraPermissionView cameraPermissionView;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final ShapeableImageView flashButton;

  @NonNull
  public final ConstraintLayout galleryLayout;

  @NonNull
  public final RecyclerView galleryPhotosRv;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final MaterialTextView myPhotosText;

  @NonNull
  public final ShapeableImageView rotateCameraButton;

  @NonNull
  public final CardView seeAllBtn;

  @NonNull
  public final MaterialTextView seeAllText;

  @NonNull
  public final ShapeableImageView shutterButton;

  private PzBarcodeProductScanFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzTransparentToolbarBinding appbar, @NonNull ConstraintLayout cameraControlsLayout,
      @NonNull CameraPermissionView cameraPermissionView, @NonNull PreviewView cameraPreviewView,
      @NonNull ShapeableImageView flashButton, @NonNull ConstraintLayout galleryLayout,
      @NonNull RecyclerView galleryPhotosRv, @NonNull MaterialTextView infoText,
      @NonNull MaterialTextView myPhotosText, @NonNull ShapeableImageView rotateCameraButton,
      @NonNull CardView seeAllBtn, @NonNull MaterialTextView seeAllText,
      @NonNull ShapeableImageView shutterButton) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cameraControlsLayout = cameraControlsLayout;
    this.cameraPermissionView = cameraPermissionView;
    this.cameraPreviewView = cameraPreviewView;
    this.flashButton = flashButton;
    this.galleryLayout = galleryLayout;
    this.galleryPhotosRv = galleryPhotosRv;
    this.infoText = infoText;
    this.myPhotosText = myPhotosText;
    this.rotateCameraButton = rotateCameraButton;
    this.seeAllBtn = seeAllBtn;
    this.seeAllText = seeAllText;
    this.shutterButton = shutterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBarcodeProductScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBarcodeProductScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always gets the
    // layout's own root, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.pz_barcode_product_scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBarcodeProductScanFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the throw,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.appbar;
      // Lookups run in this order, so when several views are missing, the error names the first
      // one; appbar is reported before shutterButton.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar's binding is built as soon as its root is found, before the remaining lookups.
      PzTransparentToolbarBinding binding_appbar = PzTransparentToolbarBinding.bind(appbar);

      id = R.id.cameraControlsLayout;
      ConstraintLayout cameraControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraControlsLayout == null) {
        break missingId;
      }

      id = R.id.cameraPermissionView;
      CameraPermissionView cameraPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPermissionView == null) {
        break missingId;
      }

      id = R.id.cameraPreviewView;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ShapeableImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.galleryLayout;
      ConstraintLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.galleryPhotosRv;
      RecyclerView galleryPhotosRv = ViewBindings.findChildViewById(rootView, id);
      if (galleryPhotosRv == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.myPhotosText;
      MaterialTextView myPhotosText = ViewBindings.findChildViewById(rootView, id);
      if (myPhotosText == null) {
        break missingId;
      }

      id = R.id.rotateCameraButton;
      ShapeableImageView rotateCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateCameraButton == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      CardView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      id = R.id.seeAllText;
      MaterialTextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.shutterButton;
      ShapeableImageView shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups succeed, and the cast throws
      // ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new PzBarcodeProductScanFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          cameraControlsLayout, cameraPermissionView, cameraPreviewView, flashButton,
          galleryLayout, galleryPhotosRv, infoText, myPhotosText, rotateCameraButton, seeAllBtn,
          seeAllText, shutterButton);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message,
    // such as one ending in id/flashButton.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here rather than producing a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
