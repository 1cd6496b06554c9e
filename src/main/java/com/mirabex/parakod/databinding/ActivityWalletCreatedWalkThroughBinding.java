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
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.R;

public abstract class ActivityWalletCreatedWalkThroughBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnMyCards;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaksimumTextView tvDescription;

  @NonNull
  public final MaksimumTextView tvTitle;

  protected ActivityWalletCreatedWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnMyCards,
      ImageView imageView,
      ToolbarBinding toolbar,
      MaksimumTextView tvDescription,
      MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyCards = btnMyCards;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWalletCreatedWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCreatedWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletCreatedWalkThroughBinding>inflateInternal(inflater, R.layout.activity_wallet_created_walk_through, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletCreatedWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletCreatedWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletCreatedWalkThroughBinding>inflateInternal(inflater, R.layout.activity_wallet_created_walk_through, null, false, component);
  }

  public static ActivityWalletCreatedWalkThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletCreatedWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWalletCreatedWalkThroughBinding)bind(component, view, R.layout.activity_wallet_created_walk_through);
  }
}
