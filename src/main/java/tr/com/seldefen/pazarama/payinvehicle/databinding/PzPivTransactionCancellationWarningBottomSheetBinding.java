/*
 * Binds the transaction-cancellation warning bottom-sheet layout to typed fields. Its
 * LinearLayoutCompat root holds two buttons, a nested LinearLayoutCompat for them, two images and
 * a text view. Both inflate overloads end in bind, which checks all six IDs in a fixed order. On
 * the first absent ID it throws a NullPointerException with that ID's resource name, so an
 * instance always has every field set.
 */
package tr.com.seldefen.pazarama.payinvehicle.databinding;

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

import tr.com.seldefen.pazarama.payinvehicle.R;

public final class PzPivTransactionCancellationWarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A child layout, distinct from rootView even though it has the same type.
   */
  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatImageView ivBottomSheetIndicator;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final MaterialTextView tvContinuePayingFuel;

  /**
   * Private, so instances come only from bind after all six views are found.
   */
  private PzPivTransactionCancellationWarningBottomSheetBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnContinue, @NonNull LinearLayoutCompat buttonLayout,
      @NonNull AppCompatImageView ivBottomSheetIndicator, @NonNull AppCompatImageView ivImage,
      @NonNull MaterialTextView tvContinuePayingFuel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.buttonLayout = buttonLayout;
    this.ivBottomSheetIndicator = ivBottomSheetIndicator;
    this.ivImage = ivImage;
    this.tvContinuePayingFuel = tvContinuePayingFuel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPivTransactionCancellationWarningBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPivTransactionCancellationWarningBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below if asked, so the returned root is always this
    // layout's own root.
    View root = inflater.inflate(R.layout.pz_piv_transaction_cancellation_warning_bottom_sheet, parent, false);
    // With attachToParent true the parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPivTransactionCancellationWarningBottomSheetBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the missing view.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and going straight to the
    // exception.
    missingId: {
      id = R.id.btnCancel;
      // Lookups search below the root's children, so the buttons are found whether they sit
      // directly under the root or inside buttonLayout.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayoutCompat buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // This ID and iv_image use underscores, unlike the other IDs here, and must be written
      // exactly so.
      id = R.id.iv_bottom_sheet_indicator;
      AppCompatImageView ivBottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvContinuePayingFuel;
      MaterialTextView tvContinuePayingFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePayingFuel == null) {
        break missingId;
      }

      // The two MaterialButtons and the two AppCompatImageViews share types, so swapping arguments
      // would compile yet bind the wrong views. The root cast fails with a ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      return new PzPivTransactionCancellationWarningBottomSheetBinding(
          (LinearLayoutCompat) rootView, btnCancel, btnContinue, buttonLayout,
          ivBottomSheetIndicator, ivImage, tvContinuePayingFuel);
    }
    // For example, a missing btnCancel yields a message ending in id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
