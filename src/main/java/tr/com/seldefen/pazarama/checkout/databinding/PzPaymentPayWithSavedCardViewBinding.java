/*
 * Binds the saved-card payment view. It holds a card type icon, card name and number, a radio
 * button, and text and rows for paying with miles or with another card, all inside a
 * ConstraintLayout root. The inflate overloads load the layout unattached, optionally add it to
 * parent, and call bind. bind looks up nine children in field order and uses the root itself as
 * layoutSavedCard. It throws NullPointerException naming the first ID not found, so a returned
 * instance never has an unset field. Callers reach the views only through these final fields and
 * getRoot.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentPayWithSavedCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCardType;

  @NonNull
  public final LinearLayout layoutCreditCardItem;

  @NonNull
  public final LinearLayout layoutPayWithMile;

  /**
   * Same object as rootView; bind passes the root in for both.
   */
  @NonNull
  public final ConstraintLayout layoutSavedCard;

  @NonNull
  public final MaterialRadioButton rbCreditCard;

  @NonNull
  public final MaterialTextView tvCardName;

  @NonNull
  public final MaterialTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvPayWithAnotherCar;

  @NonNull
  public final MaterialTextView tvPayWithMile;

  @NonNull
  public final AppCompatTextView tvPayWithSavedCard;

  /**
   * Private, and the argument order must match the call in bind. Neighbouring parameters share
   * types (layoutCreditCardItem and layoutPayWithMile, tvCardName and tvCardNumber), so swapped
   * arguments would still compile but bind the wrong views.
   */
  private PzPaymentPayWithSavedCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCardType, @NonNull LinearLayout layoutCreditCardItem,
      @NonNull LinearLayout layoutPayWithMile, @NonNull ConstraintLayout layoutSavedCard,
      @NonNull MaterialRadioButton rbCreditCard, @NonNull MaterialTextView tvCardName,
      @NonNull MaterialTextView tvCardNumber, @NonNull AppCompatTextView tvPayWithAnotherCar,
      @NonNull MaterialTextView tvPayWithMile, @NonNull AppCompatTextView tvPayWithSavedCard) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
    this.layoutCreditCardItem = layoutCreditCardItem;
    this.layoutPayWithMile = layoutPayWithMile;
    this.layoutSavedCard = layoutSavedCard;
    this.rbCreditCard = rbCreditCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvPayWithAnotherCar = tvPayWithAnotherCar;
    this.tvPayWithMile = tvPayWithMile;
    this.tvPayWithSavedCard = tvPayWithSavedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentPayWithSavedCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentPayWithSavedCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card view's own root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.pz_payment_pay_with_saved_card_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentPayWithSavedCardViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the error names the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss, so later IDs are never searched.
      id = R.id.ivCardType;
      AppCompatImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.layoutCreditCardItem;
      LinearLayout layoutCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCardItem == null) {
        break missingId;
      }

      id = R.id.layoutPayWithMile;
      LinearLayout layoutPayWithMile = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWithMile == null) {
        break missingId;
      }

      // The root cast happens only after the first three children are found. A root that is not a
      // ConstraintLayout therefore gives a ClassCastException only when those three exist; a
      // missing one among them gives the NullPointerException first.
      ConstraintLayout layoutSavedCard = (ConstraintLayout) rootView;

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

      id = R.id.tvPayWithAnotherCar;
      AppCompatTextView tvPayWithAnotherCar = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithAnotherCar == null) {
        break missingId;
      }

      id = R.id.tvPayWithMile;
      MaterialTextView tvPayWithMile = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithMile == null) {
        break missingId;
      }

      id = R.id.tvPayWithSavedCard;
      AppCompatTextView tvPayWithSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithSavedCard == null) {
        break missingId;
      }

      // Casts the root again, so rootView and layoutSavedCard refer to one object.
      return new PzPaymentPayWithSavedCardViewBinding((ConstraintLayout) rootView, ivCardType,
          layoutCreditCardItem, layoutPayWithMile, layoutSavedCard, rbCreditCard, tvCardName,
          tvCardNumber, tvPayWithAnotherCar, tvPayWithMile, tvPayWithSavedCard);
    }
    // Reached only through a break, with id holding the failed lookup's ID. For example, if
    // tvCardNumber is missing, the message names R.id.tvCardNumber and the four lookups after it
    // were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
