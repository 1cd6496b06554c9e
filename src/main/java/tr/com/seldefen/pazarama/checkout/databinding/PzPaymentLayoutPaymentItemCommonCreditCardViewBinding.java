/*
 * Declares typed fields for the common credit-card payment layout: a PaymentCardView and the
 * LinearLayout at the layout's root. The inflate and bind overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * pz_payment_layout_payment_item_common_credit_card_view layout id.
 * PzPaymentLayoutPaymentItemCommonCreditCardViewBindingImpl is the subclass that sets both fields
 * through this constructor.
 */
package tr.com.seldefen.pazarama.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.seldefen.pazarama.checkout.R;
import tr.com.seldefen.pazarama.components.cardHiddenView.PaymentCardView;

public abstract class PzPaymentLayoutPaymentItemCommonCreditCardViewBinding extends ViewDataBinding {
  @NonNull
  public final PaymentCardView cardLayout;

  @NonNull
  public final LinearLayout rootDetailViewCreditCard;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Both views arrive
   * already resolved by the subclass.
   */
  public PzPaymentLayoutPaymentItemCommonCreditCardViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, PaymentCardView cardLayout,
      LinearLayout rootDetailViewCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.rootDetailViewCreditCard = rootDetailViewCreditCard;
  }

  @NonNull
  public static PzPaymentLayoutPaymentItemCommonCreditCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, using the value from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PzPaymentLayoutPaymentItemCommonCreditCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PzPaymentLayoutPaymentItemCommonCreditCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type parameter is inferred from the return type, and root and attachToRoot pass through
    // unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pz_payment_layout_payment_item_common_credit_card_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PzPaymentLayoutPaymentItemCommonCreditCardViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attach is false, so the XML root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<PzPaymentLayoutPaymentItemCommonCreditCardViewBinding>inflateInternal(inflater, R.layout.pz_payment_layout_payment_item_common_credit_card_view, null, false, component);
  }

  public static PzPaymentLayoutPaymentItemCommonCreditCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PzPaymentLayoutPaymentItemCommonCreditCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type, picked from the
    // layout id.
    return (PzPaymentLayoutPaymentItemCommonCreditCardViewBinding)bind(component, view, R.layout.pz_payment_layout_payment_item_common_credit_card_view);
  }
}
