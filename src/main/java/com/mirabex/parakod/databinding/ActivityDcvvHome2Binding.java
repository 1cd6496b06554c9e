package com.mirabex.parakod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityDcvvHome2Binding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton buttonRequestDinamicCode;

  @NonNull
  public final HeaderIncludeBinding headerInclude;

  @NonNull
  public final MaksimumTextView textviewCardNumber;

  protected ActivityDcvvHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton buttonRequestDinamicCode,
      HeaderIncludeBinding headerInclude,
      MaksimumTextView textviewCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRequestDinamicCode = buttonRequestDinamicCode;
    this.headerInclude = headerInclude;
    this.textviewCardNumber = textviewCardNumber;
  }

  @NonNull
  public static ActivityDcvvHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDcvvHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDcvvHome2Binding>inflateInternal(inflater, R.layout.activity_dcvv_home2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDcvvHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDcvvHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDcvvHome2Binding>inflateInternal(inflater, R.layout.activity_dcvv_home2, null, false, component);
  }

  public static ActivityDcvvHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDcvvHome2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDcvvHome2Binding)bind(component, view, R.layout.activity_dcvv_home2);
  }
}
