/*
 * Binds one card item of the installment options list to typed fields: a radio button, card name
 * and number texts, and installment-related texts inside a ConstraintLayout root. The inflate
 * methods inflate the layout and pass the root to bind. bind finds each child by id in
 * alphabetical order and either builds the object through the private constructor or throws,
 * naming the first id it could not find. A failed lookup never yields a partly filled instance.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentInstallmentOptionsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCreditCardItem;

  /**
   * Not a child lookup: bind stores the root itself here, so this field and getRoot() are always
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutInstallmentOptions;

  @NonNull
  public final MaterialRadioButton rbCreditCard;

  @NonNull
  public final MaterialTextView tvCardName;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvInstallmentOptions;

  @NonNull
  public final AppCompatTextView tvPayWithAnotherCar;

  @NonNull
  public final MaterialTextView tvSeeAllInstallmentOptions;

  /**
   * Private so that only bind creates instances, and bind does so only after all six child lookups
   * succeed.
   */
  private PzPaymentInstallmentOptionsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCreditCardItem,
      @NonNull ConstraintLayout layoutInstallmentOptions,
      @NonNull MaterialRadioButton rbCreditCard, @NonNull MaterialTextView tvCardName,
      @NonNull MaterialTextView tvCardNumber, @NonNull AppCompatTextView tvInstallmentOptions,
      @NonNull AppCompatTextView tvPayWithAnotherCar,
      @NonNull MaterialTextView tvSeeAllInstallmentOptions) {
    this.rootView = rootView;
    this.layoutCreditCardItem = layoutCreditCardItem;
    this.layoutInstallmentOptions = layoutInstallmentOptions;
    this.rbCreditCard = rbCreditCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvInstallmentOptions = tvInstallmentOptions;
    this.tvPayWithAnotherCar = tvPayWithAnotherCar;
    this.tvSeeAllInstallmentOptions = tvSeeAllInstallmentOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentInstallmentOptionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentInstallmentOptionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so that bind gets the inflated root; inflating with attach set to
    // true would return the parent.
    View root = inflater.inflate(R.layout.pz_payment_installment_options_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentInstallmentOptionsCardBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out with its id for the error message.
    int id;
    // Each break leaves this block with id holding the lookup that failed; the return at its end
    // is the only normal exit.
    missingId: {
      // findChildViewById looks only among the root's descendants and returns null when nothing
      // matches.
      id = R.id.layoutCreditCardItem;
      LinearLayout layoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardItem == null) {
        break missingId;
      }

      // No id is checked here, so a root of the wrong type fails with ClassCastException rather
      // than the missing-view error.
      ConstraintLayout layoutInstallmentOptions = (ConstraintLayout) rootView;

      id = R.id.rbCreditCard;
      MaterialRadioButton rbCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rbCreditCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      MaterialTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      MaterialTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvInstallmentOptions;
      AppCompatTextView tvInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentOptions == null) {
        break missingId;
      }

      id = R.id.tvPayWithAnotherCar;
      AppCompatTextView tvPayWithAnotherCar = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithAnotherCar == null) {
        break missingId;
      }

      // If several children are missing, only the first in this order is reported; for example, if
      // both tvCardName and tvSeeAllInstallmentOptions are absent, the message names tvCardName.
      id = R.id.tvSeeAllInstallmentOptions;
      MaterialTextView tvSeeAllInstallmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllInstallmentOptions == null) {
        break missingId;
      }

      // This cast matches the one above, so it cannot fail once that one has succeeded.
      return new PzPaymentInstallmentOptionsCardBinding((ConstraintLayout) rootView,
          layoutCreditCardItem, layoutInstallmentOptions, rbCreditCard, tvCardName, tvCardNumber,
          tvInstallmentOptions, tvPayWithAnotherCar, tvSeeAllInstallmentOptions);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
