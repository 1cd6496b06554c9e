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
 * Abstract binding for activity_watch_wallet_how_can_i_do. Every view field is final and set once in the constructor; included
 * layouts are exposed as their own binding objects.
 */
public abstract class ActivityWatchWalletHowCanIDoBinding extends ViewDataBinding {
  @NonNull
  public final com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final ToolbarWatchChangeCardBinding layoutHeader;

  @NonNull
  public final ToolBarPinkWithDarkPinkHelpBinding toolbar;

  protected ActivityWatchWalletHowCanIDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mirabex.parakod.customComponents.MaksimumRoundedButton btnContinue,
      android.widget.ImageView imageView,
      ToolbarWatchChangeCardBinding layoutHeader,
      ToolBarPinkWithDarkPinkHelpBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imageView = imageView;
    this.layoutHeader = layoutHeader;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWatchWalletHowCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchWalletHowCanIDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchWalletHowCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchWalletHowCanIDoBinding>inflateInternal(inflater, R.layout.activity_watch_wallet_how_can_i_do, root, attachToRoot, component);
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
