package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the ulasim_kart_ekle_kartno layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class UlasimKartEkleKartnoBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnAddCard;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final ImageView ivCityLogo;

  protected UlasimKartEkleKartnoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnAddCard, EditText etCardName, EditText etCardNo, ImageView ivCityLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.etCardName = etCardName;
    this.etCardNo = etCardNo;
    this.ivCityLogo = ivCityLogo;
  }

  @NonNull
  public static UlasimKartEkleKartnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlasimKartEkleKartnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UlasimKartEkleKartnoBinding>inflateInternal(inflater, R.layout.ulasim_kart_ekle_kartno, root, attachToRoot, component);
  }

  @NonNull
  public static UlasimKartEkleKartnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UlasimKartEkleKartnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UlasimKartEkleKartnoBinding>inflateInternal(inflater, R.layout.ulasim_kart_ekle_kartno, null, false, component);
  }

  public static UlasimKartEkleKartnoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UlasimKartEkleKartnoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (UlasimKartEkleKartnoBinding)bind(component, view, R.layout.ulasim_kart_ekle_kartno);
  }
}
