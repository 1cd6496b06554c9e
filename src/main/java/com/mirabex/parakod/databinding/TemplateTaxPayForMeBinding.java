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
 * Abstract binding for template_tax_pay_for_me. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class TemplateTaxPayForMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout myTaxInfo;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView Identify_TIN;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView address;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView d;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView f;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView g;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView h;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext imeiNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView name;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView phoneNumber;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView surname;

  protected TemplateTaxPayForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView Identify_TIN,
      com.mirabex.parakod.customComponents.MaksimumTextView address,
      com.mirabex.parakod.customComponents.MaksimumTextView c,
      com.mirabex.parakod.customComponents.MaksimumTextView d,
      com.mirabex.parakod.customComponents.MaksimumTextView f,
      com.mirabex.parakod.customComponents.MaksimumTextView g,
      com.mirabex.parakod.customComponents.MaksimumTextView h,
      com.mirabex.parakod.customComponents.MaksimumEdittext imeiNumber,
      com.mirabex.parakod.customComponents.MaksimumTextView name,
      com.mirabex.parakod.customComponents.MaksimumTextView phoneNumber,
      com.mirabex.parakod.customComponents.MaksimumTextView surname,
      android.widget.LinearLayout myTaxInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Identify_TIN = Identify_TIN;
    this.address = address;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.imeiNumber = imeiNumber;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.surname = surname;
    this.myTaxInfo = myTaxInfo;
  }

  @NonNull
  public static TemplateTaxPayForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateTaxPayForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateTaxPayForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateTaxPayForMeBinding>inflateInternal(inflater, R.layout.template_tax_pay_for_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateTaxPayForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateTaxPayForMeBinding>inflateInternal(inflater, R.layout.template_tax_pay_for_me, null, false, component);
  }

  public static TemplateTaxPayForMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateTaxPayForMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateTaxPayForMeBinding)bind(component, view, R.layout.template_tax_pay_for_me);
  }
}
