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
 * Abstract binding for activity_long_name_selection. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityLongNameSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View a;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView c;

  protected ActivityLongNameSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View a,
      androidx.recyclerview.widget.RecyclerView c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
  }

  @NonNull
  public static ActivityLongNameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLongNameSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLongNameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLongNameSelectionBinding>inflateInternal(inflater, R.layout.activity_long_name_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLongNameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLongNameSelectionBinding>inflateInternal(inflater, R.layout.activity_long_name_selection, null, false, component);
  }

  public static ActivityLongNameSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLongNameSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLongNameSelectionBinding)bind(component, view, R.layout.activity_long_name_selection);
  }
}
