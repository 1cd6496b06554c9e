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
 * Abstract binding for tool_bar_gray_help. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ToolBarGrayHelpBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar d;

  @NonNull
  public final android.widget.ImageView b;

  protected ToolBarGrayHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar d,
      android.widget.ImageView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.d = d;
    this.b = b;
  }

  @NonNull
  public static ToolBarGrayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolBarGrayHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarGrayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarGrayHelpBinding>inflateInternal(inflater, R.layout.tool_bar_gray_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolBarGrayHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolBarGrayHelpBinding>inflateInternal(inflater, R.layout.tool_bar_gray_help, null, false, component);
  }

  public static ToolBarGrayHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarGrayHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolBarGrayHelpBinding)bind(component, view, R.layout.tool_bar_gray_help);
  }
}
