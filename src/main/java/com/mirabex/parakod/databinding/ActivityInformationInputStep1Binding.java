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
 * Abstract binding for activity_information_input_step1. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityInformationInputStep1Binding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton b;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext d;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext e;

  @NonNull
  public final HeaderInfoLayoutKCSreenBinding f;

  @NonNull
  public final android.widget.RadioGroup i;

  @NonNull
  public final ToolBarGrayHelpBinding k;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView l;

  @NonNull
  public final android.view.View m;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView n;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView o;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView p;

  protected ActivityInformationInputStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton b,
      com.mirabex.parakod.customComponents.MaksimumEdittext c,
      com.mirabex.parakod.customComponents.MaksimumEdittext d,
      com.mirabex.parakod.customComponents.MaksimumEdittext e,
      HeaderInfoLayoutKCSreenBinding f,
      android.widget.RadioGroup i,
      ToolBarGrayHelpBinding k,
      com.mirabex.parakod.customComponents.MaksimumTextView l,
      android.view.View m,
      com.mirabex.parakod.customComponents.MaksimumTextView n,
      com.mirabex.parakod.customComponents.MaksimumTextView o,
      com.mirabex.parakod.customComponents.MaksimumTextView p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.i = i;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
  }

  @NonNull
  public static ActivityInformationInputStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationInputStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInformationInputStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationInputStep1Binding>inflateInternal(inflater, R.layout.activity_information_input_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInformationInputStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInformationInputStep1Binding>inflateInternal(inflater, R.layout.activity_information_input_step1, null, false, component);
  }

  public static ActivityInformationInputStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationInputStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInformationInputStep1Binding)bind(component, view, R.layout.activity_information_input_step1);
  }
}
