/*
 * Wraps one address row of a payment bottom sheet, a ConstraintLayout root with a header text, a
 * description text and a radio button, in a typed object. The inflate overloads inflate the layout
 * unattached and attach it only on request, then pass it to bind. bind finds the three children by
 * id in order, addrDesc, then addrHeader, then radioButton. It builds the binding only if all
 * three exist, and otherwise throws a NullPointerException naming the first missing one.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersPaymentItemAddressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addrDesc;

  @NonNull
  public final MaterialTextView addrHeader;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private PzOrdersPaymentItemAddressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addrDesc, @NonNull MaterialTextView addrHeader,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.addrDesc = addrDesc;
    this.addrHeader = addrHeader;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersPaymentItemAddressBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersPaymentItemAddressBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding is separate and happens only when
    // attachToParent is true, in which case a null parent fails on addView.
    View root = inflater.inflate(R.layout.pz_orders_payment_item_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersPaymentItemAddressBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Because the block exits at the first null, the error reports only one id even if several are
    // missing; for example, with both addrHeader and radioButton absent, the message names
    // addrHeader.
    missingId: {
      id = R.id.addrDesc;
      MaterialTextView addrDesc = ViewBindings.findChildViewById(rootView, id);
      if (addrDesc == null) {
        break missingId;
      }

      id = R.id.addrHeader;
      MaterialTextView addrHeader = ViewBindings.findChildViewById(rootView, id);
      if (addrHeader == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PzOrdersPaymentItemAddressBottomSheetBinding((ConstraintLayout) rootView, addrDesc,
          addrHeader, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
