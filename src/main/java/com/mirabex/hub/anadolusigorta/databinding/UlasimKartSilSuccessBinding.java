package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the ulasim_kart_sil_success layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class UlasimKartSilSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnCityList;

  @NonNull
  public final MaksimumRoundedButton btnReturn;

  protected UlasimKartSilSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnCityList, MaksimumRoundedButton btnReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCityList = btnCityList;
    this.btnReturn = btnReturn;
  }

  @NonNull
  public static UlasimKartSilSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlasimKartSilSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UlasimKartSilSuccessBinding>inflateInternal(inflater, R.layout.ulasim_kart_sil_success, root, attachToRoot, component);
  }

  @NonNull
  public static UlasimKartSilSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlasimKartSilSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UlasimKartSilSuccessBinding>inflateInternal(inflater, R.layout.ulasim_kart_sil_success, null, false, component);
  }

  public static UlasimKartSilSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UlasimKartSilSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (UlasimKartSilSuccessBinding)bind(component, view, R.layout.ulasim_kart_sil_success);
  }
}
