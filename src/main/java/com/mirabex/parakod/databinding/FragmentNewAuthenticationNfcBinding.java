package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class FragmentNewAuthenticationNfcBinding extends ViewDataBinding {
  protected FragmentNewAuthenticationNfcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewAuthenticationNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAuthenticationNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAuthenticationNfcBinding>inflateInternal(inflater, R.layout.fragment_new_authentication_nfc, root, attachToRoot, component);
  }

  public static FragmentNewAuthenticationNfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAuthenticationNfcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewAuthenticationNfcBinding)bind(component, view, R.layout.fragment_new_authentication_nfc);
  }
}
