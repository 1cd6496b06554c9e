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
 * Abstract binding for activity_generic_add_plate. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityGenericAddPlateBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton a;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext b;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext c;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumEdittext d;

  @NonNull
  public final HeaderInfoLayoutKCSreenBinding e;

  @NonNull
  public final KvkkAgreementsIncludeBinding h;

  @NonNull
  public final android.widget.CheckBox k;

  @NonNull
  public final android.view.View o;

  @NonNull
  public final ToolBarGrayHelpBinding s;

  @NonNull
  public final ToolBarGrayHelpBinding t;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView v;

  protected ActivityGenericAddPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton a,
      com.mirabex.parakod.customComponents.MaksimumEdittext b,
      com.mirabex.parakod.customComponents.MaksimumEdittext c,
      com.mirabex.parakod.customComponents.MaksimumEdittext d,
      HeaderInfoLayoutKCSreenBinding e,
      KvkkAgreementsIncludeBinding h,
      android.widget.CheckBox k,
      android.view.View o,
      ToolBarGrayHelpBinding s,
      ToolBarGrayHelpBinding t,
      com.mirabex.parakod.customComponents.MaksimumTextView v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.h = h;
    this.k = k;
    this.o = o;
    this.s = s;
    this.t = t;
    this.v = v;
  }

  @NonNull
  public static ActivityGenericAddPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenericAddPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericAddPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericAddPlateBinding>inflateInternal(inflater, R.layout.activity_generic_add_plate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGenericAddPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenericAddPlateBinding>inflateInternal(inflater, R.layout.activity_generic_add_plate, null, false, component);
  }

  public static ActivityGenericAddPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericAddPlateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenericAddPlateBinding)bind(component, view, R.layout.activity_generic_add_plate);
  }
}
