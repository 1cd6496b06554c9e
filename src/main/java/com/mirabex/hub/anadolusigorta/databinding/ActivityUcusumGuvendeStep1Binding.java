package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_ucusum_guvende_step1 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityUcusumGuvendeStep1Binding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final ToolbarStepsHelpBinding b;

  @NonNull
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final EditText l;

  @NonNull
  public final EditText m;

  protected ActivityUcusumGuvendeStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, View a, ToolbarStepsHelpBinding b, View c, View d, EditText l, EditText m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.l = l;
    this.m = m;
  }

  @NonNull
  public static ActivityUcusumGuvendeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep1Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUcusumGuvendeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep1Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step1, null, false, component);
  }

  public static ActivityUcusumGuvendeStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUcusumGuvendeStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityUcusumGuvendeStep1Binding)bind(component, view, R.layout.activity_ucusum_guvende_step1);
  }
}
