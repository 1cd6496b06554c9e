package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class FragmentNewAuthenticationOcrBinding extends ViewDataBinding {
  protected FragmentNewAuthenticationOcrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewAuthenticationOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAuthenticationOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAuthenticationOcrBinding>inflateInternal(inflater, R.layout.fragment_new_authentication_ocr, root, attachToRoot, component);
  }

  public static FragmentNewAuthenticationOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAuthenticationOcrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewAuthenticationOcrBinding)bind(component, view, R.layout.fragment_new_authentication_ocr);
  }
}
