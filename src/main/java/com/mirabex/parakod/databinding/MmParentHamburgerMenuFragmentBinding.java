package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;

public abstract class MmParentHamburgerMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LogoutLayoutBinding logoutLayout;

  @NonNull
  public final View notification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchArea;

  protected MmParentHamburgerMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      LogoutLayoutBinding logoutLayout,
      View notification,
      RecyclerView recyclerView,
      LinearLayout searchArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.logoutLayout = logoutLayout;
    this.notification = notification;
    this.recyclerView = recyclerView;
    this.searchArea = searchArea;
  }

  @NonNull
  public static MmParentHamburgerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmParentHamburgerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmParentHamburgerMenuFragmentBinding>inflateInternal(inflater, R.layout.mm_parent_hamburger_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MmParentHamburgerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmParentHamburgerMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmParentHamburgerMenuFragmentBinding>inflateInternal(inflater, R.layout.mm_parent_hamburger_menu_fragment, null, false, component);
  }

  public static MmParentHamburgerMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmParentHamburgerMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmParentHamburgerMenuFragmentBinding)bind(component, view, R.layout.mm_parent_hamburger_menu_fragment);
  }
}
