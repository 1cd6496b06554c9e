/*
 * Binds the views of the pz_payment_item_bank_credit_card layout: a LinearLayout root holding two
 * included sub-layouts, each wrapped in its own binding object. Callers get an instance from
 * either inflate overload or from bind on a view that is already inflated. Both inflate overloads
 * finish by calling bind. bind in turn calls bind on the two nested binding classes, so a required
 * view missing anywhere in this tree fails while the binding is built, not when a field is first
 * used.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.checkout.R;

public final class PzPaymentItemBankCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PzPaymentLayoutPaymentItemCommonCreditCardViewBinding detailViewCreditCard;

  @NonNull
  public final PzPaymentItemBankCreditCardPaymentTypeBinding layoutPaymentItemType;

  @NonNull
  public final LinearLayout layoutPaymentTypeItem;

  private PzPaymentItemBankCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull PzPaymentLayoutPaymentItemCommonCreditCardViewBinding detailViewCreditCard,
      @NonNull PzPaymentItemBankCreditCardPaymentTypeBinding layoutPaymentItemType,
      @NonNull LinearLayout layoutPaymentTypeItem) {
    this.rootView = rootView;
    this.detailViewCreditCard = detailViewCreditCard;
    this.layoutPaymentItemType = layoutPaymentItemType;
    this.layoutPaymentTypeItem = layoutPaymentTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemBankCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemBankCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from
    // parent, while attaching stays a separate step below. When attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.pz_payment_item_bank_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemBankCreditCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.detailViewCreditCard;
      View detailViewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (detailViewCreditCard == null) {
        break missingId;
      }
      // The nested bind runs only after the child is found. It throws its own missing-view error,
      // naming that class's view, if the included layout lacks one of its children.
      PzPaymentLayoutPaymentItemCommonCreditCardViewBinding binding_detailViewCreditCard = PzPaymentLayoutPaymentItemCommonCreditCardViewBinding.bind(detailViewCreditCard);

      id = R.id.layoutPaymentItemType;
      View layoutPaymentItemType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentItemType == null) {
        break missingId;
      }
      PzPaymentItemBankCreditCardPaymentTypeBinding binding_layoutPaymentItemType = PzPaymentItemBankCreditCardPaymentTypeBinding.bind(layoutPaymentItemType);

      // layoutPaymentTypeItem is the root itself, so this field and getRoot() return the same
      // object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutPaymentTypeItem = (LinearLayout) rootView;

      return new PzPaymentItemBankCreditCardBinding((LinearLayout) rootView,
          binding_detailViewCreditCard, binding_layoutPaymentItemType, layoutPaymentTypeItem);
    }
    // id still holds the value assigned just before the break. For example, if
    // detailViewCreditCard is found but layoutPaymentItemType is not, id is
    // R.id.layoutPaymentItemType and the message ends in id/layoutPaymentItemType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
