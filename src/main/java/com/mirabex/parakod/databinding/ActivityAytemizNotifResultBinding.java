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
 * Abstract binding for activity_aytemiz_notif_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityAytemizNotifResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.ImageView imgNav;

  @NonNull
  public final android.widget.LinearLayout llAsBanner;

  @NonNull
  public final android.widget.LinearLayout loProgress;

  @NonNull
  public final android.view.View map;

  @NonNull
  public final android.widget.TextView txtSaleDate;

  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtCardNumber;

  @NonNull
  public final android.widget.ImageView imgCardType;

  @NonNull
  public final android.widget.LinearLayout loPoint;

  @NonNull
  public final android.widget.TextView txtUsedPoints;

  protected ActivityAytemizNotifResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose,
      android.widget.ImageView imgNav,
      android.widget.LinearLayout llAsBanner,
      android.widget.LinearLayout loProgress,
      android.view.View map,
      android.widget.TextView txtSaleDate,
      android.widget.TextView txtAmount,
      android.widget.TextView txtCardNumber,
      android.widget.ImageView imgCardType,
      android.widget.LinearLayout loPoint,
      android.widget.TextView txtUsedPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgNav = imgNav;
    this.llAsBanner = llAsBanner;
    this.loProgress = loProgress;
    this.map = map;
    this.txtSaleDate = txtSaleDate;
    this.txtAmount = txtAmount;
    this.txtCardNumber = txtCardNumber;
    this.imgCardType = imgCardType;
    this.loPoint = loPoint;
    this.txtUsedPoints = txtUsedPoints;
  }

  @NonNull
  public static ActivityAytemizNotifResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAytemizNotifResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizNotifResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizNotifResultBinding>inflateInternal(inflater, R.layout.activity_aytemiz_notif_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAytemizNotifResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAytemizNotifResultBinding>inflateInternal(inflater, R.layout.activity_aytemiz_notif_result, null, false, component);
  }

  public static ActivityAytemizNotifResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAytemizNotifResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAytemizNotifResultBinding)bind(component, view, R.layout.activity_aytemiz_notif_result);
  }
}
