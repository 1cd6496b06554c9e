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
 * Abstract binding for template_cos_for_me. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class TemplateCosForMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerForMe;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext etPassport;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAddress;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvName;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvPhone;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSurname;

  protected TemplateCosForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerForMe,
      com.mirabex.parakod.customComponents.MaksimumEdittext etPassport,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAddress,
      com.mirabex.parakod.customComponents.MaksimumTextView tvIdentityNo,
      com.mirabex.parakod.customComponents.MaksimumTextView tvName,
      com.mirabex.parakod.customComponents.MaksimumTextView tvPhone,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerForMe = containerForMe;
    this.etPassport = etPassport;
    this.tvAddress = tvAddress;
    this.tvIdentityNo = tvIdentityNo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSurname = tvSurname;
  }

  @NonNull
  public static TemplateCosForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateCosForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateCosForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateCosForMeBinding>inflateInternal(inflater, R.layout.template_cos_for_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateCosForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateCosForMeBinding>inflateInternal(inflater, R.layout.template_cos_for_me, null, false, component);
  }

  public static TemplateCosForMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateCosForMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateCosForMeBinding)bind(component, view, R.layout.template_cos_for_me);
  }
}
