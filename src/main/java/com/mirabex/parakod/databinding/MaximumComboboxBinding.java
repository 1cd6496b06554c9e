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

public abstract class MaximumComboboxBinding extends ViewDataBinding {
  @NonNull
  public final View errorView;

  @NonNull
  public final MaksimumTextView infoText;

  @NonNull
  public final MaksimumEdittext inputText;

  @NonNull
  public final MaksimumTextView titleText;

  @Bindable
  protected Object mViewModel;

  protected MaximumComboboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View errorView,
      MaksimumTextView infoText,
      MaksimumEdittext inputText,
      MaksimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.infoText = infoText;
    this.inputText = inputText;
    this.titleText = titleText;
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable Object viewModel);

  @NonNull
  public static MaximumComboboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumComboboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaximumComboboxBinding>inflateInternal(inflater, R.layout.maximum_combobox, root, attachToRoot, component);
  }

  @NonNull
  public static MaximumComboboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MaximumComboboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaximumComboboxBinding>inflateInternal(inflater, R.layout.maximum_combobox, null, false, component);
  }

  public static MaximumComboboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaximumComboboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (MaximumComboboxBinding)bind(component, view, R.layout.maximum_combobox);
  }
}
