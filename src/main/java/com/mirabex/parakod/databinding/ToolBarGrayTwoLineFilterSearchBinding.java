package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ToolBarGrayTwoLineFilterSearchBinding extends ViewDataBinding {
  protected ToolBarGrayTwoLineFilterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolBarGrayTwoLineFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarGrayTwoLineFilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarGrayTwoLineFilterSearchBinding>inflateInternal(inflater, R.layout.tool_bar_gray_two_line_filter_search, root, attachToRoot, component);
  }

  public static ToolBarGrayTwoLineFilterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarGrayTwoLineFilterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolBarGrayTwoLineFilterSearchBinding)bind(component, view, R.layout.tool_bar_gray_two_line_filter_search);
  }
}
