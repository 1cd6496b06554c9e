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
 * Abstract binding for activity_cos_selection. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCosSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final android.widget.ImageView ivTermArrow;

  @NonNull
  public final LayoutPersonalInformationBinding layoutCustomerInfo;

  @NonNull
  public final android.widget.RelativeLayout rlvCard;

  @NonNull
  public final android.widget.RelativeLayout rlvTaxOffice;

  @NonNull
  public final android.widget.RelativeLayout rlvTaxOfficeInfo;

  @NonNull
  public final android.widget.RelativeLayout rlvTerm;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardBalance;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardLimit;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPassportNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTerm;

  protected ActivityCosSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      android.widget.ImageView ivTermArrow,
      LayoutPersonalInformationBinding layoutCustomerInfo,
      android.widget.RelativeLayout rlvCard,
      android.widget.RelativeLayout rlvTaxOffice,
      android.widget.RelativeLayout rlvTaxOfficeInfo,
      android.widget.RelativeLayout rlvTerm,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardBalance,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardLimit,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPassportNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivTermArrow = ivTermArrow;
    this.layoutCustomerInfo = layoutCustomerInfo;
    this.rlvCard = rlvCard;
    this.rlvTaxOffice = rlvTaxOffice;
    this.rlvTaxOfficeInfo = rlvTaxOfficeInfo;
    this.rlvTerm = rlvTerm;
    this.tvCardBalance = tvCardBalance;
    this.tvCardLimit = tvCardLimit;
    this.tvCardName = tvCardName;
    this.tvPassportNo = tvPassportNo;
    this.tvTaxOffice = tvTaxOffice;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityCosSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCosSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCosSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCosSelectionBinding>inflateInternal(inflater, R.layout.activity_cos_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCosSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCosSelectionBinding>inflateInternal(inflater, R.layout.activity_cos_selection, null, false, component);
  }

  public static ActivityCosSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCosSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCosSelectionBinding)bind(component, view, R.layout.activity_cos_selection);
  }
}
