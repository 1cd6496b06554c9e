package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class MmHomeButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaksimumTextView textView;

  @NonNull
  public final MaksimumTextView titleView;

  protected MmHomeButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      MaksimumTextView textView,
      MaksimumTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @NonNull
  public static MmHomeButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmHomeButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmHomeButtonViewBinding>inflateInternal(inflater, R.layout.mm_home_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static MmHomeButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MmHomeButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmHomeButtonViewBinding>inflateInternal(inflater, R.layout.mm_home_button_view, null, false, component);
  }

  public static MmHomeButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmHomeButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmHomeButtonViewBinding)bind(component, view, R.layout.mm_home_button_view);
  }
}
