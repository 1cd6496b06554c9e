package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.helpTextView.HelpTextViewModel;

public abstract class MaximumHelptextItemBinding extends ViewDataBinding {
  @Bindable
  protected HelpTextViewModel mViewModel;

  protected MaximumHelptextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HelpTextViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HelpTextViewModel viewModel);

  @NonNull
  public static MaximumHelptextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumHelptextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaximumHelptextItemBinding>inflateInternal(inflater, R.layout.maximum_helptext_item, root, attachToRoot, component);
  }

  @NonNull
  public static MaximumHelptextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumHelptextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaximumHelptextItemBinding>inflateInternal(inflater, R.layout.maximum_helptext_item, null, false, component);
  }

  public static MaximumHelptextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaximumHelptextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaximumHelptextItemBinding)bind(component, view, R.layout.maximum_helptext_item);
  }
}
