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
 * Abstract binding for activity_cos_home. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityCosHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final android.widget.LinearLayout containerForAnother;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etAddresses;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityType;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPassportAnother;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etSurname;

  @NonNull
  public final TemplateCosForMeBinding layoutForMe;

  @NonNull
  public final ToolBarBinding layoutToolbar;

  @NonNull
  public final android.widget.RadioButton rbForMe;

  @NonNull
  public final android.widget.RadioGroup rgRecipient;

  @NonNull
  public final android.view.View value;

  protected ActivityCosHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      android.widget.LinearLayout containerForAnother,
      com.mirabex.parakod.customComponents.MaksimumEdittext etAddresses,
      com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityNo,
      com.mirabex.parakod.customComponents.MaksimumEdittext etIdentityType,
      com.mirabex.parakod.customComponents.MaksimumEdittext etName,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPassportAnother,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPhone,
      com.mirabex.parakod.customComponents.MaksimumEdittext etSurname,
      TemplateCosForMeBinding layoutForMe,
      ToolBarBinding layoutToolbar,
      android.widget.RadioButton rbForMe,
      android.widget.RadioGroup rgRecipient,
      android.view.View value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.containerForAnother = containerForAnother;
    this.etAddresses = etAddresses;
    this.etIdentityNo = etIdentityNo;
    this.etIdentityType = etIdentityType;
    this.etName = etName;
    this.etPassportAnother = etPassportAnother;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.layoutForMe = layoutForMe;
    this.layoutToolbar = layoutToolbar;
    this.rbForMe = rbForMe;
    this.rgRecipient = rgRecipient;
    this.value = value;
  }

  @NonNull
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCosHomeBinding>inflateInternal(inflater, R.layout.activity_cos_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCosHomeBinding>inflateInternal(inflater, R.layout.activity_cos_home, null, false, component);
  }

  public static ActivityCosHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCosHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCosHomeBinding)bind(component, view, R.layout.activity_cos_home);
  }
}
