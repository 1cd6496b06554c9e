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
 * Abstract binding for activity_credit_card_contract. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCreditCardContractBinding extends ViewDataBinding {
  @NonNull
  public final com.ahmer.pdfviewer.PDFView PDFView;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnAllow;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnClose;

  @NonNull
  public final android.widget.RelativeLayout rlFooter;

  protected ActivityCreditCardContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ahmer.pdfviewer.PDFView PDFView,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnAllow,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnClose,
      android.widget.RelativeLayout rlFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PDFView = PDFView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.rlFooter = rlFooter;
  }

  @NonNull
  public static ActivityCreditCardContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreditCardContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardContractBinding>inflateInternal(inflater, R.layout.activity_credit_card_contract, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditCardContractBinding>inflateInternal(inflater, R.layout.activity_credit_card_contract, null, false, component);
  }

  public static ActivityCreditCardContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditCardContractBinding)bind(component, view, R.layout.activity_credit_card_contract);
  }
}
