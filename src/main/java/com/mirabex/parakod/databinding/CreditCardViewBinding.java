package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

/**
 * Abstract binding for credit_card_view. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class CreditCardViewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cardListLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext pointAmountInput;

  @NonNull
  public final android.view.View pointLayout;

  @NonNull
  public final android.widget.RadioButton rbCreditCard;

  @NonNull
  public final android.widget.RadioButton rbIstanbulkart;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPoint;

  protected CreditCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View cardListLayout,
      com.mirabex.parakod.customComponents.MaksimumEdittext pointAmountInput,
      android.view.View pointLayout,
      android.widget.RadioButton rbCreditCard,
      android.widget.RadioButton rbIstanbulkart,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardListLayout = cardListLayout;
    this.pointAmountInput = pointAmountInput;
    this.pointLayout = pointLayout;
    this.rbCreditCard = rbCreditCard;
    this.rbIstanbulkart = rbIstanbulkart;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreditCardViewBinding>inflateInternal(inflater, R.layout.credit_card_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreditCardViewBinding>inflateInternal(inflater, R.layout.credit_card_view, null, false, component);
  }

  public static CreditCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreditCardViewBinding)bind(component, view, R.layout.credit_card_view);
  }
}
