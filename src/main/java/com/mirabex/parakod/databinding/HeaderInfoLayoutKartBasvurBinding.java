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
 * Abstract binding for header_info_layout_kart_basvur. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class HeaderInfoLayoutKartBasvurBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView headerInfoText;

  protected HeaderInfoLayoutKartBasvurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView headerInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInfoText = headerInfoText;
  }

  @NonNull
  public static HeaderInfoLayoutKartBasvurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderInfoLayoutKartBasvurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInfoLayoutKartBasvurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoLayoutKartBasvurBinding>inflateInternal(inflater, R.layout.header_info_layout_kart_basvur, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderInfoLayoutKartBasvurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoLayoutKartBasvurBinding>inflateInternal(inflater, R.layout.header_info_layout_kart_basvur, null, false, component);
  }

  public static HeaderInfoLayoutKartBasvurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInfoLayoutKartBasvurBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderInfoLayoutKartBasvurBinding)bind(component, view, R.layout.header_info_layout_kart_basvur);
  }
}
