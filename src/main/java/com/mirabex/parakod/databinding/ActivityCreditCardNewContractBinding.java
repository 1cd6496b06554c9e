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
 * Abstract binding for activity_credit_card_new_contract. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCreditCardNewContractBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton approveButton;

  @NonNull
  public final com.ahmer.pdfviewer.PDFView contractView;

  protected ActivityCreditCardNewContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton approveButton,
      com.ahmer.pdfviewer.PDFView contractView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.contractView = contractView;
  }

  @NonNull
  public static ActivityCreditCardNewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreditCardNewContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardNewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardNewContractBinding>inflateInternal(inflater, R.layout.activity_credit_card_new_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardNewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardNewContractBinding>inflateInternal(inflater, R.layout.activity_credit_card_new_contract, null, false, component);
  }

  public static ActivityCreditCardNewContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardNewContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditCardNewContractBinding)bind(component, view, R.layout.activity_credit_card_new_contract);
  }
}
