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
 * Abstract binding for row_26character_name. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class Row26characterNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox a;

  protected Row26characterNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox a) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
  }

  @NonNull
  public static Row26characterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Row26characterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Row26characterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Row26characterNameBinding>inflateInternal(inflater, R.layout.row_26character_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Row26characterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Row26characterNameBinding>inflateInternal(inflater, R.layout.row_26character_name, null, false, component);
  }

  public static Row26characterNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Row26characterNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (Row26characterNameBinding)bind(component, view, R.layout.row_26character_name);
  }
}
