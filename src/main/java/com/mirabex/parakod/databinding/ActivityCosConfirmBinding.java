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
 * Abstract binding for activity_cos_confirm. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCosConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm;

  @NonNull
  public final LayoutPersonalInformationBinding layoutPersonalInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPassportNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTerm;

  protected ActivityCosConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnConfirm,
      LayoutPersonalInformationBinding layoutPersonalInfo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPassportNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvPassportNo = tvPassportNo;
    this.tvTaxOffice = tvTaxOffice;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityCosConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCosConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCosConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCosConfirmBinding>inflateInternal(inflater, R.layout.activity_cos_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCosConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCosConfirmBinding>inflateInternal(inflater, R.layout.activity_cos_confirm, null, false, component);
  }

  public static ActivityCosConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCosConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCosConfirmBinding)bind(component, view, R.layout.activity_cos_confirm);
  }
}
