/*
 * Binds a pay-in-cashier payment row whose LinearLayout root holds one included payment-type
 * layout. bind finds that include by id and passes it to PzPaymentItemPaymentTypeBinding.bind.
 * This binding therefore exposes the nested binding rather than the raw child view.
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

public final class PzPaymentItemPayInCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included row; its views are reached through it, for example
   * layoutPaymentItemType.rbPaymentType.
   */
  @NonNull
  public final PzPaymentItemPaymentTypeBinding layoutPaymentItemType;

  @NonNull
  public final LinearLayout layoutPaymentTypeItem;

  private PzPaymentItemPayInCashierBinding(@NonNull LinearLayout rootView,
      @NonNull PzPaymentItemPaymentTypeBinding layoutPaymentItemType,
      @NonNull LinearLayout layoutPaymentTypeItem) {
    this.rootView = rootView;
    this.layoutPaymentItemType = layoutPaymentItemType;
    this.layoutPaymentTypeItem = layoutPaymentTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPaymentItemPayInCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPaymentItemPayInCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the returned root; a non-null parent is required
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pz_payment_item_pay_in_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPaymentItemPayInCashierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutPaymentItemType;
      View layoutPaymentItemType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentItemType == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the exception comes from this
      // inner bind and names that inner id, not layoutPaymentItemType.
      PzPaymentItemPaymentTypeBinding binding_layoutPaymentItemType = PzPaymentItemPaymentTypeBinding.bind(layoutPaymentItemType);

      // The root itself doubles as layoutPaymentTypeItem, so rootView must be a LinearLayout or
      // the cast throws ClassCastException.
      LinearLayout layoutPaymentTypeItem = (LinearLayout) rootView;

      return new PzPaymentItemPayInCashierBinding((LinearLayout) rootView,
          binding_layoutPaymentItemType, layoutPaymentTypeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
