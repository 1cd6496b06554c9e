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
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.R;

public abstract class ActivityPhoneWalkthroughWatchBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final MaksimumRoundedButton btnHowCanIDo;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityPhoneWalkthroughWatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaksimumRoundedButton btnContinue,
      MaksimumRoundedButton btnHowCanIDo,
      LinearLayout dotsLayout,
      RecyclerView rvBottom,
      ToolbarBinding toolbar,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnHowCanIDo = btnHowCanIDo;
    this.dotsLayout = dotsLayout;
    this.rvBottom = rvBottom;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPhoneWalkthroughWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneWalkthroughWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneWalkthroughWatchBinding>inflateInternal(inflater, R.layout.activity_phone_walkthrough_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneWalkthroughWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneWalkthroughWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneWalkthroughWatchBinding>inflateInternal(inflater, R.layout.activity_phone_walkthrough_watch, null, false, component);
  }

  public static ActivityPhoneWalkthroughWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneWalkthroughWatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneWalkthroughWatchBinding)bind(component, view, R.layout.activity_phone_walkthrough_watch);
  }
}
