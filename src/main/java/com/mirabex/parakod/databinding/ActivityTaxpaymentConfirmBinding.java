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
 * Abstract binding for activity_taxpayment_confirm. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTaxpaymentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnOk;

  @NonNull
  public final android.view.View debtRow1;

  @NonNull
  public final android.view.View debtRow2;

  @NonNull
  public final android.view.View defaultRow;

  @NonNull
  public final android.view.View optionalRow;

  @NonNull
  public final LayoutPersonalInformationBinding personalInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDebt1Amount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDebt1Title;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDebt2Amount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDebt2Title;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPassportNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTerm;

  protected ActivityTaxpaymentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnOk,
      android.view.View debtRow1,
      android.view.View debtRow2,
      android.view.View defaultRow,
      android.view.View optionalRow,
      LayoutPersonalInformationBinding personalInfo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDebt1Amount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDebt1Title,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDebt2Amount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDebt2Title,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPassportNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.debtRow1 = debtRow1;
    this.debtRow2 = debtRow2;
    this.defaultRow = defaultRow;
    this.optionalRow = optionalRow;
    this.personalInfo = personalInfo;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvDebt1Amount = tvDebt1Amount;
    this.tvDebt1Title = tvDebt1Title;
    this.tvDebt2Amount = tvDebt2Amount;
    this.tvDebt2Title = tvDebt2Title;
    this.tvPassportNo = tvPassportNo;
    this.tvTaxOffice = tvTaxOffice;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityTaxpaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaxpaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxpaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxpaymentConfirmBinding>inflateInternal(inflater, R.layout.activity_taxpayment_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaxpaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxpaymentConfirmBinding>inflateInternal(inflater, R.layout.activity_taxpayment_confirm, null, false, component);
  }

  public static ActivityTaxpaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxpaymentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaxpaymentConfirmBinding)bind(component, view, R.layout.activity_taxpayment_confirm);
  }
}
