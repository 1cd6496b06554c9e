package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class FragmentVerificationOcrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  protected FragmentVerificationOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static FragmentVerificationOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationOcrBinding>inflateInternal(inflater, R.layout.fragment_verification_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVerificationOcrBinding>inflateInternal(inflater, R.layout.fragment_verification_ocr, null, false, component);
  }

  public static FragmentVerificationOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationOcrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerificationOcrBinding)bind(component, view, R.layout.fragment_verification_ocr);
  }
}
