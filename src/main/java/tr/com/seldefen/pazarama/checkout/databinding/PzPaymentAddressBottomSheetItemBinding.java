/*
 * View binding for the pz_payment_address_bottom_sheet_item layout, a ConstraintLayout row with an
 * address container, header and description texts, an edit icon and a selection radio button.
 * inflate builds the view and hands it to bind, which looks up each child by id and throws as soon
 * as one is absent.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentAddressBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addrContainer;

  @NonNull
  public final MaterialTextView addrDesc;

  @NonNull
  public final MaterialTextView addrHeader;

  @NonNull
  public final ImageView editAddressIcon;

  @NonNull
  public final MaterialRadioButton rbSelectAddress;

  private PzPaymentAddressBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addrContainer, @NonNull MaterialTextView addrDesc,
      @NonNull MaterialTextView addrHeader, @NonNull ImageView editAddressIcon,
      @NonNull MaterialRadioButton rbSelectAddress) {
    this.rootView = rootView;
    this.addrContainer = addrContainer;
    this.addrDesc = addrDesc;
    this.addrHeader = addrHeader;
    this.editAddressIcon = editAddressIcon;
    this.rbSelectAddress = rbSelectAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentAddressBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentAddressBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it gets parent's layout params. With attachToParent true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_payment_address_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentAddressBottomSheetItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. Because id is
    // set just before each lookup, it always holds the id that failed.
    missingId: {
      id = R.id.addrContainer;
      // findChildViewById searches the views under rootView and returns null, rather than
      // throwing, when the id is not found.
      ConstraintLayout addrContainer = ViewBindings.findChildViewById(rootView, id);
      if (addrContainer == null) {
        break missingId;
      }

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

      id = R.id.editAddressIcon;
      ImageView editAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (editAddressIcon == null) {
        break missingId;
      }

      id = R.id.rbSelectAddress;
      MaterialRadioButton rbSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectAddress == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException.
      return new PzPaymentAddressBottomSheetItemBinding((ConstraintLayout) rootView, addrContainer,
          addrDesc, addrHeader, editAddressIcon, rbSelectAddress);
    }
    // Example: if editAddressIcon is absent, id is R.id.editAddressIcon and the message ends with
    // its full resource name, in the form package:id/editAddressIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
