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
 * Abstract binding for activity_aytemiz_main. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizMainBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnAddPlate;

  @NonNull
  public final android.widget.LinearLayout llDots;

  @NonNull
  public final android.widget.LinearLayout llNoCode;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlates;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpCodes;

  protected ActivityAytemizMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnAddPlate,
      android.widget.LinearLayout llDots,
      android.widget.LinearLayout llNoCode,
      androidx.recyclerview.widget.RecyclerView rvPlates,
      ToolBarBinding toolbarLayout,
      androidx.viewpager.widget.ViewPager vpCodes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPlate = btnAddPlate;
    this.llDots = llDots;
    this.llNoCode = llNoCode;
    this.rvPlates = rvPlates;
    this.toolbarLayout = toolbarLayout;
    this.vpCodes = vpCodes;
  }

  @NonNull
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizMainBinding>inflateInternal(inflater, R.layout.activity_aytemiz_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizMainBinding>inflateInternal(inflater, R.layout.activity_aytemiz_main, null, false, component);
  }

  public static ActivityAytemizMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizMainBinding)bind(component, view, R.layout.activity_aytemiz_main);
  }
}
