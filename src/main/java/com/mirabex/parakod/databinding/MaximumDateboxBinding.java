package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.maximumDatePicker.MaximumDateBoxViewModel;

public abstract class MaximumDateboxBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumEdittext dateText;

  @NonNull
  public final View errorView;

  @NonNull
  public final MaksimumTextView infoText;

  @NonNull
  public final MaksimumTextView titleText;

  @Bindable
  protected MaximumDateBoxViewModel mViewModel;

  protected MaximumDateboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumEdittext dateText,
      View errorView,
      MaksimumTextView infoText,
      MaksimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.errorView = errorView;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Nullable
  public MaximumDateBoxViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MaximumDateBoxViewModel viewModel);

  @NonNull
  public static MaximumDateboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumDateboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaximumDateboxBinding>inflateInternal(inflater, R.layout.maximum_datebox, root, attachToRoot, component);
  }

  @NonNull
  public static MaximumDateboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumDateboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaximumDateboxBinding>inflateInternal(inflater, R.layout.maximum_datebox, null, false, component);
  }

  public static MaximumDateboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaximumDateboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaximumDateboxBinding)bind(component, view, R.layout.maximum_datebox);
  }
}
