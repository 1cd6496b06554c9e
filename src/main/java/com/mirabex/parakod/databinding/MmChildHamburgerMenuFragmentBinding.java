package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class MmChildHamburgerMenuFragmentBinding extends ViewDataBinding {
  protected MmChildHamburgerMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MmChildHamburgerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmChildHamburgerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmChildHamburgerMenuFragmentBinding>inflateInternal(inflater, R.layout.mm_child_hamburger_menu_fragment, root, attachToRoot, component);
  }

  public static MmChildHamburgerMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmChildHamburgerMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmChildHamburgerMenuFragmentBinding)bind(component, view, R.layout.mm_child_hamburger_menu_fragment);
  }
}
