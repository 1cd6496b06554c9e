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
 * Abstract binding for layout_penalty_information. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class LayoutPenaltyInformationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutInfoMessageBinding infoMessageView;

  @NonNull
  public final android.widget.LinearLayout layoutAddress;

  @NonNull
  public final android.widget.LinearLayout layoutContactInfo;

  @NonNull
  public final android.widget.LinearLayout layoutIdentity;

  @NonNull
  public final android.widget.LinearLayout layoutIdentityInfo;

  @NonNull
  public final android.widget.LinearLayout layoutInfoMessage;

  @NonNull
  public final android.widget.LinearLayout layoutPhone;

  @NonNull
  public final android.widget.LinearLayout layoutTaxId;

  @NonNull
  public final android.widget.LinearLayout layoutTaxInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAddress;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvFullName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityLabel;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityValue;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPlate;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxId;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvTaxNumber;

  protected LayoutPenaltyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutAddress,
      android.widget.LinearLayout layoutContactInfo,
      android.widget.LinearLayout layoutIdentity,
      android.widget.LinearLayout layoutIdentityInfo,
      android.widget.LinearLayout layoutInfoMessage,
      android.widget.LinearLayout layoutPhone,
      android.widget.LinearLayout layoutTaxId,
      android.widget.LinearLayout layoutTaxInfo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAddress,
      com.mirabex.parakod.customComponents.MaksimumTextView tvFullName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityLabel,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNumber,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityValue,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPhone,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPlate,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxId,
      com.mirabex.parakod.customComponents.MaksimumTextView tvTaxNumber,
      LayoutInfoMessageBinding infoMessageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoMessageView = infoMessageView;
    this.layoutAddress = layoutAddress;
    this.layoutContactInfo = layoutContactInfo;
    this.layoutIdentity = layoutIdentity;
    this.layoutIdentityInfo = layoutIdentityInfo;
    this.layoutInfoMessage = layoutInfoMessage;
    this.layoutPhone = layoutPhone;
    this.layoutTaxId = layoutTaxId;
    this.layoutTaxInfo = layoutTaxInfo;
    this.tvAddress = tvAddress;
    this.tvFullName = tvFullName;
    this.tvIdentityLabel = tvIdentityLabel;
    this.tvIdentityNumber = tvIdentityNumber;
    this.tvIdentityType = tvIdentityType;
    this.tvIdentityValue = tvIdentityValue;
    this.tvPhone = tvPhone;
    this.tvPlate = tvPlate;
    this.tvTaxId = tvTaxId;
    this.tvTaxNumber = tvTaxNumber;
  }

  @NonNull
  public static LayoutPenaltyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPenaltyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPenaltyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPenaltyInformationBinding>inflateInternal(inflater, R.layout.layout_penalty_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPenaltyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPenaltyInformationBinding>inflateInternal(inflater, R.layout.layout_penalty_information, null, false, component);
  }

  public static LayoutPenaltyInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPenaltyInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPenaltyInformationBinding)bind(component, view, R.layout.layout_penalty_information);
  }
}
