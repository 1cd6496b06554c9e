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

import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivationTcknYknFragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton continueButton;

  @NonNull
  public final MaksimumEdittext etCustomerNo;

  @NonNull
  public final ImageView ivClearCustomerNo;

  protected ActivationTcknYknFragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton continueButton,
      MaksimumEdittext etCustomerNo,
      ImageView ivClearCustomerNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.etCustomerNo = etCustomerNo;
    this.ivClearCustomerNo = ivClearCustomerNo;
  }

  @NonNull
  public static ActivationTcknYknFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationTcknYknFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivationTcknYknFragmentLoginBinding>inflateInternal(inflater, R.layout.activation_tckn_ykn_fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivationTcknYknFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivationTcknYknFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivationTcknYknFragmentLoginBinding>inflateInternal(inflater, R.layout.activation_tckn_ykn_fragment_login, null, false, component);
  }

  public static ActivationTcknYknFragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivationTcknYknFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivationTcknYknFragmentLoginBinding)bind(component, view, R.layout.activation_tckn_ykn_fragment_login);
  }
}
