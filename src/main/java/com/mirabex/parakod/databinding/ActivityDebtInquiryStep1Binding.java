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
 * Abstract binding for activity_debt_inquiry_step1. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityDebtInquiryStep1Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnSelectDebt;

  @NonNull
  public final android.widget.LinearLayout llDocumentNumber;

  @NonNull
  public final android.widget.LinearLayout llMyVehicle;

  @NonNull
  public final android.widget.LinearLayout llVkn;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAccrual;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDocumentNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvFullName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvInquiryType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvInquiryValue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSelectedDebt;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvVkn;

  protected ActivityDebtInquiryStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnSelectDebt,
      android.widget.LinearLayout llDocumentNumber,
      android.widget.LinearLayout llMyVehicle,
      android.widget.LinearLayout llVkn,
      ToolBarBinding toolbarLayout,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAccrual,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDocumentNumber,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFullName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNumber,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvInquiryType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvInquiryValue,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSelectedDebt,
      com.mirabex.parakod.customComponents.MaksimumTextView tvVkn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSelectDebt = btnSelectDebt;
    this.llDocumentNumber = llDocumentNumber;
    this.llMyVehicle = llMyVehicle;
    this.llVkn = llVkn;
    this.toolbarLayout = toolbarLayout;
    this.tvAccrual = tvAccrual;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvFullName = tvFullName;
    this.tvIdentityNumber = tvIdentityNumber;
    this.tvIdentityType = tvIdentityType;
    this.tvInquiryType = tvInquiryType;
    this.tvInquiryValue = tvInquiryValue;
    this.tvSelectedDebt = tvSelectedDebt;
    this.tvVkn = tvVkn;
  }

  @NonNull
  public static ActivityDebtInquiryStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDebtInquiryStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebtInquiryStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtInquiryStep1Binding>inflateInternal(inflater, R.layout.activity_debt_inquiry_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDebtInquiryStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDebtInquiryStep1Binding>inflateInternal(inflater, R.layout.activity_debt_inquiry_step1, null, false, component);
  }

  public static ActivityDebtInquiryStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebtInquiryStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDebtInquiryStep1Binding)bind(component, view, R.layout.activity_debt_inquiry_step1);
  }
}
