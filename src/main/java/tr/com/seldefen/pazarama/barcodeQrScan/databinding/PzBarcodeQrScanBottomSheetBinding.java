/*
 * Wraps the scan bottom sheet layout, with two buttons, two images and two text views, in typed,
 * non-null fields. inflate builds the layout detached, adds it to the parent when asked, and hands
 * the root to bind. bind finds each child by id in a fixed order and throws at the first one
 * missing, naming its resource. A successful bind stores the views in final fields, and getRoot
 * returns the LinearLayoutCompat root.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.barcodeQrScan.R;

public final class PzBarcodeQrScanBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnScanQR;

  @NonNull
  public final MaterialButton btnSearchProduct;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final MaterialTextView scanQrInfo;

  @NonNull
  public final MaterialTextView scanQrTitle;

  private PzBarcodeQrScanBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnScanQR, @NonNull MaterialButton btnSearchProduct,
      @NonNull AppCompatImageView cameraIcon, @NonNull AppCompatImageView indicator,
      @NonNull MaterialTextView scanQrInfo, @NonNull MaterialTextView scanQrTitle) {
    this.rootView = rootView;
    this.btnScanQR = btnScanQR;
    this.btnSearchProduct = btnSearchProduct;
    this.cameraIcon = cameraIcon;
    this.indicator = indicator;
    this.scanQrInfo = scanQrInfo;
    this.scanQrTitle = scanQrTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBarcodeQrScanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached with no parent, so no container layout params apply and the
    // caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBarcodeQrScanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after a detached inflate means bind receives the sheet's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pz_barcode_qr_scan_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBarcodeQrScanBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the missing view.
    int id;
    // Breaking out of this block skips the constructor, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.btnScanQR;
      // Lookups follow this order, so if btnScanQR and scanQrTitle are both missing, the error
      // names btnScanQR.
      MaterialButton btnScanQR = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQR == null) {
        break missingId;
      }

      id = R.id.btnSearchProduct;
      MaterialButton btnSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchProduct == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.scanQrInfo;
      MaterialTextView scanQrInfo = ViewBindings.findChildViewById(rootView, id);
      if (scanQrInfo == null) {
        break missingId;
      }

      id = R.id.scanQrTitle;
      MaterialTextView scanQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanQrTitle == null) {
        break missingId;
      }

      // This is reached only when all six views are found, and the cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new PzBarcodeQrScanBottomSheetBinding((LinearLayoutCompat) rootView, btnScanQR,
          btnSearchProduct, cameraIcon, indicator, scanQrInfo, scanQrTitle);
    }
    // The numeric id becomes its package:id/name form so the message shows which view is missing,
    // such as one ending in id/indicator.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here instead of yielding a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
