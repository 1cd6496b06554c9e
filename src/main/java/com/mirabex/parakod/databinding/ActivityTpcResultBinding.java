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
 * Abstract binding for activity_tpc_result. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityTpcResultBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBackToHome;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnShowReceipt;

  @NonNull
  public final android.widget.ImageView ivCardType;

  @NonNull
  public final android.widget.ImageView ivMaxiParaBanner;

  @NonNull
  public final android.widget.LinearLayout llAsBanner;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvAmount;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvCardDescription;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvDate;

  protected ActivityTpcResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnBackToHome,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnShowReceipt,
      android.widget.ImageView ivCardType,
      android.widget.ImageView ivMaxiParaBanner,
      android.widget.LinearLayout llAsBanner,
      com.mirabex.parakod.customComponents.MaksimumTextView tvAmount,
      com.mirabex.parakod.customComponents.MaksimumTextView tvCardDescription,
      com.mirabex.parakod.customComponents.MaksimumTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.btnShowReceipt = btnShowReceipt;
    this.ivCardType = ivCardType;
    this.ivMaxiParaBanner = ivMaxiParaBanner;
    this.llAsBanner = llAsBanner;
    this.tvAmount = tvAmount;
    this.tvCardDescription = tvCardDescription;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ActivityTpcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTpcResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTpcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcResultBinding>inflateInternal(inflater, R.layout.activity_tpc_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTpcResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTpcResultBinding>inflateInternal(inflater, R.layout.activity_tpc_result, null, false, component);
  }

  public static ActivityTpcResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTpcResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTpcResultBinding)bind(component, view, R.layout.activity_tpc_result);
  }
}
