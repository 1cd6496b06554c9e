package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class MmHamburgerMenuParentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuItemIcon;

  @NonNull
  public final MaksimumTextView menuItemTitle;

  @NonNull
  public final ImageView parentIcon;

  @NonNull
  public final MaksimumTextView parentName;

  protected MmHamburgerMenuParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuItemIcon,
      MaksimumTextView menuItemTitle,
      ImageView parentIcon,
      MaksimumTextView parentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemIcon = menuItemIcon;
    this.menuItemTitle = menuItemTitle;
    this.parentIcon = parentIcon;
    this.parentName = parentName;
  }

  @NonNull
  public static MmHamburgerMenuParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmHamburgerMenuParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmHamburgerMenuParentItemBinding>inflateInternal(inflater, R.layout.mm_hamburger_menu_parent_item, root, attachToRoot, component);
  }

  @NonNull
  public static MmHamburgerMenuParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmHamburgerMenuParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmHamburgerMenuParentItemBinding>inflateInternal(inflater, R.layout.mm_hamburger_menu_parent_item, null, false, component);
  }

  public static MmHamburgerMenuParentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmHamburgerMenuParentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmHamburgerMenuParentItemBinding)bind(component, view, R.layout.mm_hamburger_menu_parent_item);
  }
}
