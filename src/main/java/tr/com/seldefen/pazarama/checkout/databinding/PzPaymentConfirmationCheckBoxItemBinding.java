/*
 * Binds the pz_payment_confirmation_check_box_item layout, a RelativeLayout holding a
 * MaterialCheckBox and a text view. inflate creates the tree and hands it to bind. bind resolves
 * the check box and the text by id and casts the root. A missing child ends in a
 * NullPointerException naming its id.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentConfirmationCheckBoxItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox cbConfirmation;

  /**
   * Refers to the same object as the root, since bind assigns rootView to it rather than looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout rlInsuranceFirst;

  @NonNull
  public final AppCompatTextView tvConfirmation;

  private PzPaymentConfirmationCheckBoxItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox cbConfirmation, @NonNull RelativeLayout rlInsuranceFirst,
      @NonNull AppCompatTextView tvConfirmation) {
    this.rootView = rootView;
    this.cbConfirmation = cbConfirmation;
    this.rlInsuranceFirst = rlInsuranceFirst;
    this.tvConfirmation = tvConfirmation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentConfirmationCheckBoxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentConfirmationCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to this layout's root, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.pz_payment_confirmation_check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentConfirmationCheckBoxItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbConfirmation;
      MaterialCheckBox cbConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmation == null) {
        break missingId;
      }

      // There is no lookup here because the root is the view this field names, so this step cannot
      // report a missing id. It does throw ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rlInsuranceFirst = (RelativeLayout) rootView;

      id = R.id.tvConfirmation;
      AppCompatTextView tvConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmation == null) {
        break missingId;
      }

      return new PzPaymentConfirmationCheckBoxItemBinding((RelativeLayout) rootView, cbConfirmation,
          rlInsuranceFirst, tvConfirmation);
    }
    // Reached only through a break, with id left at the failed lookup. For a missing text view the
    // message ends in the form package:id/tvConfirmation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
