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

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityWatchWalletHowCanIDoBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  protected ActivityWatchWalletHowCanIDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnContinue,
      ImageView imageView,
      LayoutHeaderBinding layoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imageView = imageView;
    this.layoutHeader = layoutHeader;
  }

  @NonNull
  public static ActivityWatchWalletHowCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchWalletHowCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchWalletHowCanIDoBinding>inflateInternal(inflater, R.layout.activity_watch_wallet_how_can_i_do, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchWalletHowCanIDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchWalletHowCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchWalletHowCanIDoBinding>inflateInternal(inflater, R.layout.activity_watch_wallet_how_can_i_do, null, false, component);
  }

  public static ActivityWatchWalletHowCanIDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchWalletHowCanIDoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWatchWalletHowCanIDoBinding)bind(component, view, R.layout.activity_watch_wallet_how_can_i_do);
  }
}
