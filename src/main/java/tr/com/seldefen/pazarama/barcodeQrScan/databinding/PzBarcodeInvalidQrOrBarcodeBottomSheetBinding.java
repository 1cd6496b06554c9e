/*
 * Binds the invalid QR or barcode bottom sheet layout to typed fields. inflate creates
 * pz_barcode_invalid_qr_or_barcode_bottom_sheet and passes the root to bind. bind resolves the
 * button, the warning and indicator images, and the title and description texts by id. The root is
 * held as a LinearLayoutCompat, and bind throws on the first missing child, so a returned binding
 * has every field set.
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

public final class PzBarcodeInvalidQrOrBarcodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Filled from the view with id ic_warning; the field name differs from the id.
   */
  @NonNull
  public final AppCompatImageView icWarning;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzBarcodeInvalidQrOrBarcodeBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView icWarning,
      @NonNull AppCompatImageView indicator, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.icWarning = icWarning;
    this.indicator = indicator;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBarcodeInvalidQrOrBarcodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBarcodeInvalidQrOrBarcodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done by addView. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_barcode_invalid_qr_or_barcode_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBarcodeInvalidQrOrBarcodeBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Checks run in the order button, ic_warning, indicator, tvDescription, tvTitle. Breaking out
    // leaves id on the first one that failed, so only one missing id is reported.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      AppCompatImageView icWarning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PzBarcodeInvalidQrOrBarcodeBottomSheetBinding((LinearLayoutCompat) rootView, button,
          icWarning, indicator, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvTitle is missing, the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
