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
 * Abstract binding for layout_tax_information. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class LayoutTaxInformationBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAnnouncementDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvArrangementDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDueDate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIntAndDiscAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIntAndDiscName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvInterest;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvInterestAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPenaltyNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTax;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxPeriod;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTotalAmount;

  protected LayoutTaxInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAnnouncementDate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvArrangementDate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDueDate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIntAndDiscAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIntAndDiscName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvInterest,
      com.mirabex.parakod.customComponents.MaksimumTextView tvInterestAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPenaltyNumber,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTax,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxOffice,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxPeriod,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnnouncementDate = tvAnnouncementDate;
    this.tvArrangementDate = tvArrangementDate;
    this.tvDueDate = tvDueDate;
    this.tvIntAndDiscAmount = tvIntAndDiscAmount;
    this.tvIntAndDiscName = tvIntAndDiscName;
    this.tvInterest = tvInterest;
    this.tvInterestAmount = tvInterestAmount;
    this.tvPenaltyNumber = tvPenaltyNumber;
    this.tvTax = tvTax;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxName = tvTaxName;
    this.tvTaxOffice = tvTaxOffice;
    this.tvTaxPeriod = tvTaxPeriod;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static LayoutTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaxInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaxInformationBinding>inflateInternal(inflater, R.layout.layout_tax_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaxInformationBinding>inflateInternal(inflater, R.layout.layout_tax_information, null, false, component);
  }

  public static LayoutTaxInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaxInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaxInformationBinding)bind(component, view, R.layout.layout_tax_information);
  }
}
