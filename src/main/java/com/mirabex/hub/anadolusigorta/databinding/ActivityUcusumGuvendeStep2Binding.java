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
 * Data binding base for the activity_ucusum_guvende_step2 layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityUcusumGuvendeStep2Binding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final EditText b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText e;

  @NonNull
  public final IncludePersonItemBinding f;

  @NonNull
  public final ToolbarStepsBinding g;

  protected ActivityUcusumGuvendeStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, View a, EditText b, EditText c, EditText d, EditText e, IncludePersonItemBinding f, ToolbarStepsBinding g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static ActivityUcusumGuvendeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep2Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUcusumGuvendeStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUcusumGuvendeStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUcusumGuvendeStep2Binding>inflateInternal(inflater, R.layout.activity_ucusum_guvende_step2, null, false, component);
  }

  public static ActivityUcusumGuvendeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUcusumGuvendeStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityUcusumGuvendeStep2Binding)bind(component, view, R.layout.activity_ucusum_guvende_step2);
  }
}
