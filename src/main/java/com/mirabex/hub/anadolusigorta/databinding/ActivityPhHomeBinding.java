package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_ph_home layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPhHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaksimumTextView tvInfo;

  @NonNull
  public final MaksimumTextView tvSubtitle;

  protected ActivityPhHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btn, LinearLayout container, ImageView ivProgress, LinearLayout llContainer, MaksimumTextView tvInfo, MaksimumTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.container = container;
    this.ivProgress = ivProgress;
    this.llContainer = llContainer;
    this.tvInfo = tvInfo;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ActivityPhHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhHomeBinding>inflateInternal(inflater, R.layout.activity_ph_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhHomeBinding>inflateInternal(inflater, R.layout.activity_ph_home, null, false, component);
  }

  public static ActivityPhHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPhHomeBinding)bind(component, view, R.layout.activity_ph_home);
  }
}
