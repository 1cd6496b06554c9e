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
 * Data binding base for the ulasim_kart_ekle_success layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class UlasimKartEkleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnCardMenu;

  @NonNull
  public final MaksimumRoundedButton btnDone;

  protected UlasimKartEkleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnCardMenu, MaksimumRoundedButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCardMenu = btnCardMenu;
    this.btnDone = btnDone;
  }

  @NonNull
  public static UlasimKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlasimKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UlasimKartEkleSuccessBinding>inflateInternal(inflater, R.layout.ulasim_kart_ekle_success, root, attachToRoot, component);
  }

  @NonNull
  public static UlasimKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlasimKartEkleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UlasimKartEkleSuccessBinding>inflateInternal(inflater, R.layout.ulasim_kart_ekle_success, null, false, component);
  }

  public static UlasimKartEkleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UlasimKartEkleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (UlasimKartEkleSuccessBinding)bind(component, view, R.layout.ulasim_kart_ekle_success);
  }
}
