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
 * Abstract binding for activity_kart_basvuru_ek_kart_ekle_success. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityKartBasvuruEkKartEkleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnGoHome;

  @NonNull
  public final ToolBarWithPinkHelpBinding toolbar;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView tvSuccessDetails;

  protected ActivityKartBasvuruEkKartEkleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnGoHome,
      ToolBarWithPinkHelpBinding toolbar,
      com.mirabex.parakod.customComponents.MaksimumTextView tvSuccessDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
    this.toolbar = toolbar;
    this.tvSuccessDetails = tvSuccessDetails;
  }

  @NonNull
  public static ActivityKartBasvuruEkKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKartBasvuruEkKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKartBasvuruEkKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKartBasvuruEkKartEkleSuccessBinding>inflateInternal(inflater, R.layout.activity_kart_basvuru_ek_kart_ekle_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKartBasvuruEkKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKartBasvuruEkKartEkleSuccessBinding>inflateInternal(inflater, R.layout.activity_kart_basvuru_ek_kart_ekle_success, null, false, component);
  }

  public static ActivityKartBasvuruEkKartEkleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKartBasvuruEkKartEkleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKartBasvuruEkKartEkleSuccessBinding)bind(component, view, R.layout.activity_kart_basvuru_ek_kart_ekle_success);
  }
}
