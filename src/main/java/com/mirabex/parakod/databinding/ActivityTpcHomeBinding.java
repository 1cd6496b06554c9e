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
 * Abstract binding for activity_tpc_home. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTpcHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView p;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton a;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton b;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView d;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext e;

  @NonNull
  public final HeaderInfoLayoutKCSreenBinding f;

  @NonNull
  public final android.view.View g;

  @NonNull
  public final android.view.View h;

  @NonNull
  public final android.view.View i;

  @NonNull
  public final MaximumSummaryItemBinding j;

  @NonNull
  public final android.widget.RadioButton k;

  @NonNull
  public final android.widget.RadioGroup m;

  @NonNull
  public final androidx.appcompat.widget.Toolbar o;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView q;

  protected ActivityTpcHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton a,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton b,
      com.mirabex.parakod.customComponents.MaksimumEdittext c,
      com.mirabex.parakod.customComponents.MaksimumTextView d,
      com.mirabex.parakod.customComponents.MaksimumEdittext e,
      HeaderInfoLayoutKCSreenBinding f,
      android.view.View g,
      android.view.View h,
      android.view.View i,
      MaximumSummaryItemBinding j,
      android.widget.RadioButton k,
      android.widget.RadioGroup m,
      androidx.appcompat.widget.Toolbar o,
      com.mirabex.parakod.customComponents.MaksimumTextView q,
      com.mirabex.parakod.customComponents.MaksimumTextView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.m = m;
    this.o = o;
    this.q = q;
    this.p = p;
  }

  @NonNull
  public static ActivityTpcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTpcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTpcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcHomeBinding>inflateInternal(inflater, R.layout.activity_tpc_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTpcHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcHomeBinding>inflateInternal(inflater, R.layout.activity_tpc_home, null, false, component);
  }

  public static ActivityTpcHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTpcHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTpcHomeBinding)bind(component, view, R.layout.activity_tpc_home);
  }
}
