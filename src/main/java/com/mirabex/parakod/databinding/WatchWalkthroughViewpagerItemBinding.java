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

public abstract class WatchWalkthroughViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaksimumTextView tvDescription;

  @NonNull
  public final MaksimumTextView tvTitle;

  protected WatchWalkthroughViewpagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      MaksimumTextView tvDescription,
      MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WatchWalkthroughViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchWalkthroughViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WatchWalkthroughViewpagerItemBinding>inflateInternal(inflater, R.layout.watch_walkthrough_viewpager_item, root, attachToRoot, component);
  }

  @NonNull
  public static WatchWalkthroughViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchWalkthroughViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WatchWalkthroughViewpagerItemBinding>inflateInternal(inflater, R.layout.watch_walkthrough_viewpager_item, null, false, component);
  }

  public static WatchWalkthroughViewpagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchWalkthroughViewpagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WatchWalkthroughViewpagerItemBinding)bind(component, view, R.layout.watch_walkthrough_viewpager_item);
  }
}
