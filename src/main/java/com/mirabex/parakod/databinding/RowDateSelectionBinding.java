package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class RowDateSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView dateText;

  protected RowDateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  @NonNull
  public static RowDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDateSelectionBinding>inflateInternal(inflater, R.layout.row_date_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDateSelectionBinding>inflateInternal(inflater, R.layout.row_date_selection, null, false, component);
  }

  public static RowDateSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDateSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDateSelectionBinding)bind(component, view, R.layout.row_date_selection);
  }
}
