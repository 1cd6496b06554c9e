package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_kasko_step5 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityKaskoStep5Binding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final CheckBox b;

  @NonNull
  public final ToolbarStepsHelpBinding c;

  @NonNull
  public final MaksimumTextView e;

  @NonNull
  public final MaksimumTextView i;

  @NonNull
  public final MaksimumTextView k;

  @NonNull
  public final MaksimumTextView m;

  @NonNull
  public final MaksimumTextView o;

  @NonNull
  public final MaksimumTextView q;

  @NonNull
  public final MaksimumTextView t;

  protected ActivityKaskoStep5Binding(Object _bindingComponent, View _root, int _localFieldCount, View a, CheckBox b, ToolbarStepsHelpBinding c, MaksimumTextView e, MaksimumTextView i, MaksimumTextView k, MaksimumTextView m, MaksimumTextView o, MaksimumTextView q, MaksimumTextView t) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.i = i;
    this.k = k;
    this.m = m;
    this.o = o;
    this.q = q;
    this.t = t;
  }

  @NonNull
  public static ActivityKaskoStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaskoStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKaskoStep5Binding>inflateInternal(inflater, R.layout.activity_kasko_step5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKaskoStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKaskoStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityKaskoStep5Binding>inflateInternal(inflater, R.layout.activity_kasko_step5, null, false, component);
  }

  public static ActivityKaskoStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKaskoStep5Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityKaskoStep5Binding)bind(component, view, R.layout.activity_kasko_step5);
  }
}
