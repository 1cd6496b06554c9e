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
 * Abstract binding for layout_personal_information. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class LayoutPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView etAddress;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView etIdentityNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView etIdentityType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView etName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPassport;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView etPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView etSurname;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAddress;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSurname;

  protected LayoutPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView etAddress,
      com.mirabex.parakod.customComponents.MaksimumTextView etIdentityNo,
      com.mirabex.parakod.customComponents.MaksimumTextView etIdentityType,
      com.mirabex.parakod.customComponents.MaksimumTextView etName,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPassport,
      com.mirabex.parakod.customComponents.MaksimumTextView etPhone,
      com.mirabex.parakod.customComponents.MaksimumTextView etSurname,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAddress,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityType,
      com.mirabex.parakod.customComponents.MaksimumTextView tvName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPhone,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etIdentityNo = etIdentityNo;
    this.etIdentityType = etIdentityType;
    this.etName = etName;
    this.etPassport = etPassport;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.tvAddress = tvAddress;
    this.tvIdentityNo = tvIdentityNo;
    this.tvIdentityType = tvIdentityType;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSurname = tvSurname;
  }

  @NonNull
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalInformationBinding>inflateInternal(inflater, R.layout.layout_personal_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPersonalInformationBinding>inflateInternal(inflater, R.layout.layout_personal_information, null, false, component);
  }

  public static LayoutPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPersonalInformationBinding)bind(component, view, R.layout.layout_personal_information);
  }
}
