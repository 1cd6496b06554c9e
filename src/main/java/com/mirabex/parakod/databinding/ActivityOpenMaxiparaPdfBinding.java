package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.R;

public abstract class ActivityOpenMaxiparaPdfBinding extends ViewDataBinding {
  protected ActivityOpenMaxiparaPdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOpenMaxiparaPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenMaxiparaPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenMaxiparaPdfBinding>inflateInternal(inflater, R.layout.activity_open_maxipara_pdf, root, attachToRoot, component);
  }

  public static ActivityOpenMaxiparaPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenMaxiparaPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenMaxiparaPdfBinding)bind(component, view, R.layout.activity_open_maxipara_pdf);
  }
}
