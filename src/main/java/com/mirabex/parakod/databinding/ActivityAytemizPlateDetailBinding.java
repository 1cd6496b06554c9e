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
 * Abstract binding for activity_aytemiz_plate_detail. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizPlateDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnMakePayment;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnTransactions;

  @NonNull
  public final android.widget.ImageView imgTrash;

  @NonNull
  public final android.widget.LinearLayout loDots;

  @NonNull
  public final android.widget.LinearLayout loNoCode;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPagerView;

  protected ActivityAytemizPlateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnMakePayment,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnTransactions,
      android.widget.ImageView imgTrash,
      android.widget.LinearLayout loDots,
      android.widget.LinearLayout loNoCode,
      androidx.viewpager.widget.ViewPager vpPagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.btnTransactions = btnTransactions;
    this.imgTrash = imgTrash;
    this.loDots = loDots;
    this.loNoCode = loNoCode;
    this.vpPagerView = vpPagerView;
  }

  @NonNull
  public static ActivityAytemizPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizPlateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizPlateDetailBinding>inflateInternal(inflater, R.layout.activity_aytemiz_plate_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizPlateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizPlateDetailBinding>inflateInternal(inflater, R.layout.activity_aytemiz_plate_detail, null, false, component);
  }

  public static ActivityAytemizPlateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizPlateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizPlateDetailBinding)bind(component, view, R.layout.activity_aytemiz_plate_detail);
  }
}
