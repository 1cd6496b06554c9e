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
import com.mirabex.parakod.customComponents.labelView.LabelViewModel;

public abstract class MaximumLabelViewBinding extends ViewDataBinding {
  @Bindable
  protected LabelViewModel mViewModel;

  protected MaximumLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public LabelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LabelViewModel viewModel);

  @NonNull
  public static MaximumLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaximumLabelViewBinding>inflateInternal(inflater, R.layout.maximum_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static MaximumLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaximumLabelViewBinding>inflateInternal(inflater, R.layout.maximum_label_view, null, false, component);
  }

  public static MaximumLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaximumLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaximumLabelViewBinding)bind(component, view, R.layout.maximum_label_view);
  }
}
