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

public abstract class MmHamburgerMenuChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView elementIcon;

  @NonNull
  public final MaksimumTextView elementName;

  protected MmHamburgerMenuChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView elementIcon,
      MaksimumTextView elementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementIcon = elementIcon;
    this.elementName = elementName;
  }

  @NonNull
  public static MmHamburgerMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmHamburgerMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmHamburgerMenuChildItemBinding>inflateInternal(inflater, R.layout.mm_hamburger_menu_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static MmHamburgerMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmHamburgerMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmHamburgerMenuChildItemBinding>inflateInternal(inflater, R.layout.mm_hamburger_menu_child_item, null, false, component);
  }

  public static MmHamburgerMenuChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmHamburgerMenuChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmHamburgerMenuChildItemBinding)bind(component, view, R.layout.mm_hamburger_menu_child_item);
  }
}
