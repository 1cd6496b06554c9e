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
 * Abstract binding for activity_taxpayment_step_one. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTaxpaymentStepOneBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView A;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView C;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView D;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView E;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView G;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView I;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView J;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton a;

  @NonNull
  public final android.view.View b;

  @NonNull
  public final android.view.View c;

  @NonNull
  public final android.view.View d;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext e;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext f;

  @NonNull
  public final TemplateTaxPayForMeBinding g;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final android.view.View n;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final android.view.View p;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView t;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView v;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView w;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView x;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView y;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView z;

  protected ActivityTaxpaymentStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView A,
      com.mirabex.parakod.customComponents.MaksimumTextView C,
      com.mirabex.parakod.customComponents.MaksimumTextView D,
      com.mirabex.parakod.customComponents.MaksimumTextView E,
      com.mirabex.parakod.customComponents.MaksimumTextView G,
      com.mirabex.parakod.customComponents.MaksimumTextView I,
      com.mirabex.parakod.customComponents.MaksimumTextView J,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton a,
      android.view.View b,
      android.view.View c,
      android.view.View d,
      com.mirabex.parakod.customComponents.MaksimumEdittext e,
      com.mirabex.parakod.customComponents.MaksimumEdittext f,
      TemplateTaxPayForMeBinding g,
      android.view.View m,
      android.view.View n,
      android.view.View o,
      android.view.View p,
      com.mirabex.parakod.customComponents.MaksimumTextView t,
      com.mirabex.parakod.customComponents.MaksimumTextView v,
      com.mirabex.parakod.customComponents.MaksimumTextView w,
      com.mirabex.parakod.customComponents.MaksimumTextView x,
      com.mirabex.parakod.customComponents.MaksimumTextView y,
      com.mirabex.parakod.customComponents.MaksimumTextView z) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A = A;
    this.C = C;
    this.D = D;
    this.E = E;
    this.G = G;
    this.I = I;
    this.J = J;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.t = t;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @NonNull
  public static ActivityTaxpaymentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaxpaymentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaxpaymentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxpaymentStepOneBinding>inflateInternal(inflater, R.layout.activity_taxpayment_step_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaxpaymentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaxpaymentStepOneBinding>inflateInternal(inflater, R.layout.activity_taxpayment_step_one, null, false, component);
  }

  public static ActivityTaxpaymentStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaxpaymentStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaxpaymentStepOneBinding)bind(component, view, R.layout.activity_taxpayment_step_one);
  }
}
