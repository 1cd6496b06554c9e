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
 * Abstract binding for activity_aytemiz_main. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llDots;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlates;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  protected ActivityAytemizMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llDots,
      androidx.recyclerview.widget.RecyclerView rvPlates,
      ToolBarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDots = llDots;
    this.rvPlates = rvPlates;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizMainBinding>inflateInternal(inflater, R.layout.activity_aytemiz_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizMainBinding>inflateInternal(inflater, R.layout.activity_aytemiz_main, null, false, component);
  }

  public static ActivityAytemizMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizMainBinding)bind(component, view, R.layout.activity_aytemiz_main);
  }
}
