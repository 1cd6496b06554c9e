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
 * Abstract binding for header_info_layout_k_c_sreen. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class HeaderInfoLayoutKCSreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView a;

  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumTextView f;

  protected HeaderInfoLayoutKCSreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumTextView a,
      com.mirabex.parakod.customComponents.MaksimumTextView f,
      android.widget.ImageView b) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.f = f;
    this.b = b;
  }

  @NonNull
  public static HeaderInfoLayoutKCSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderInfoLayoutKCSreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInfoLayoutKCSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoLayoutKCSreenBinding>inflateInternal(inflater, R.layout.header_info_layout_k_c_sreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderInfoLayoutKCSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderInfoLayoutKCSreenBinding>inflateInternal(inflater, R.layout.header_info_layout_k_c_sreen, null, false, component);
  }

  public static HeaderInfoLayoutKCSreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInfoLayoutKCSreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderInfoLayoutKCSreenBinding)bind(component, view, R.layout.header_info_layout_k_c_sreen);
  }
}
