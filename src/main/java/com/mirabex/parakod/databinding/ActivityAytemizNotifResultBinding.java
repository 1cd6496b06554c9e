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
  public final android.view.View bindDetails;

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

  protected ActivityAytemizNotifResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bindDetails,
      android.widget.ImageView imgClose,
      android.widget.ImageView imgNav,
      android.widget.LinearLayout llAsBanner,
      android.widget.LinearLayout loProgress,
      android.view.View map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDetails = bindDetails;
    this.imgClose = imgClose;
    this.imgNav = imgNav;
    this.llAsBanner = llAsBanner;
    this.loProgress = loProgress;
    this.map = map;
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
