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
 * Abstract binding for activity_taxpayment_home. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTaxpaymentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etAddresses;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etSurname;

  @NonNull
  public final TemplateTaxPayForMeBinding layoutMyInfo;

  @NonNull
  public final CardviewSelectButtonBinding layoutTaxType;

  @NonNull
  public final android.widget.LinearLayout otherTaxInfo;

  @NonNull
  public final android.widget.RadioButton rbForMe;

  @NonNull
  public final android.widget.RadioGroup rgCitizenType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton step1Next;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext taxNumber;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarMd;

  protected ActivityTaxpaymentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumEdittext etAddresses,
      com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityNo,
      com.mirabex.parakod.customComponents.MaksimumEdittext etName,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPhone,
      com.mirabex.parakod.customComponents.MaksimumEdittext etSurname,
      TemplateTaxPayForMeBinding layoutMyInfo,
      CardviewSelectButtonBinding layoutTaxType,
      android.widget.LinearLayout otherTaxInfo,
      android.widget.RadioButton rbForMe,
      android.widget.RadioGroup rgCitizenType,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton step1Next,
      com.mirabex.parakod.customComponents.MaksimumEdittext taxNumber,
      androidx.appcompat.widget.Toolbar toolbarMd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddresses = etAddresses;
    this.etIdentityNo = etIdentityNo;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.layoutMyInfo = layoutMyInfo;
    this.layoutTaxType = layoutTaxType;
    this.otherTaxInfo = otherTaxInfo;
    this.rbForMe = rbForMe;
    this.rgCitizenType = rgCitizenType;
    this.step1Next = step1Next;
    this.taxNumber = taxNumber;
    this.toolbarMd = toolbarMd;
  }

  @NonNull
  public static ActivityTaxpaymentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaxpaymentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxpaymentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxpaymentHomeBinding>inflateInternal(inflater, R.layout.activity_taxpayment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaxpaymentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxpaymentHomeBinding>inflateInternal(inflater, R.layout.activity_taxpayment_home, null, false, component);
  }

  public static ActivityTaxpaymentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxpaymentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaxpaymentHomeBinding)bind(component, view, R.layout.activity_taxpayment_home);
  }
}
