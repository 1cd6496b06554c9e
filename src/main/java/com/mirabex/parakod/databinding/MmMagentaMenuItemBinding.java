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

import com.mirabex.parakod.R;

public abstract class MmMagentaMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flow2;

  @NonNull
  public final ImageView logoMenu;

  @NonNull
  public final ImageView menuArrow;

  @NonNull
  public final LinearLayout menuExpandButton;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm1;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm2;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm3;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm4;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm5;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm6;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm7;

  @NonNull
  public final com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm8;

  protected MmMagentaMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flow2,
      ImageView logoMenu,
      ImageView menuArrow,
      LinearLayout menuExpandButton,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm1,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm2,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm3,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm4,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm5,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm6,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm7,
      com.mirabex.parakod.faceliftMMHome.homePage.MMHomeButtonView mm8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow2 = flow2;
    this.logoMenu = logoMenu;
    this.menuArrow = menuArrow;
    this.menuExpandButton = menuExpandButton;
    this.mm1 = mm1;
    this.mm2 = mm2;
    this.mm3 = mm3;
    this.mm4 = mm4;
    this.mm5 = mm5;
    this.mm6 = mm6;
    this.mm7 = mm7;
    this.mm8 = mm8;
  }

  @NonNull
  public static MmMagentaMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmMagentaMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmMagentaMenuItemBinding>inflateInternal(inflater, R.layout.mm_magenta_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MmMagentaMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmMagentaMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmMagentaMenuItemBinding>inflateInternal(inflater, R.layout.mm_magenta_menu_item, null, false, component);
  }

  public static MmMagentaMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmMagentaMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmMagentaMenuItemBinding)bind(component, view, R.layout.mm_magenta_menu_item);
  }
}
