package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;

public abstract class ActivityNameOnTheCardBinding extends ViewDataBinding {
  @NonNull
  public final InfoLayoutBinding infoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  protected ActivityNameOnTheCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfoLayoutBinding infoLayout,
      RecyclerView recyclerView,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityNameOnTheCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameOnTheCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameOnTheCardBinding>inflateInternal(inflater, R.layout.activity_name_on_the_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNameOnTheCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameOnTheCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNameOnTheCardBinding>inflateInternal(inflater, R.layout.activity_name_on_the_card, null, false, component);
  }

  public static ActivityNameOnTheCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameOnTheCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNameOnTheCardBinding)bind(component, view, R.layout.activity_name_on_the_card);
  }
}
