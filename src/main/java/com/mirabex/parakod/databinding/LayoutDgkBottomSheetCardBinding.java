package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class LayoutDgkBottomSheetCardBinding extends ViewDataBinding {
  protected LayoutDgkBottomSheetCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutDgkBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDgkBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDgkBottomSheetCardBinding>inflateInternal(inflater, R.layout.layout_dgk_bottom_sheet_card, root, attachToRoot, component);
  }

  public static LayoutDgkBottomSheetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDgkBottomSheetCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDgkBottomSheetCardBinding)bind(component, view, R.layout.layout_dgk_bottom_sheet_card);
  }
}
