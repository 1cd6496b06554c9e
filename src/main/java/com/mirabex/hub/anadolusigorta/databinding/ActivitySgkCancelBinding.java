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
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_sgk_cancel layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivitySgkCancelBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView a;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final MaksimumTextView d;

  @NonNull
  public final ImageView e;

  protected ActivitySgkCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView a, LinearLayout b, MaksimumTextView d, ImageView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
  }

  @NonNull
  public static ActivitySgkCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySgkCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySgkCancelBinding>inflateInternal(inflater, R.layout.activity_sgk_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySgkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySgkCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySgkCancelBinding>inflateInternal(inflater, R.layout.activity_sgk_cancel, null, false, component);
  }

  public static ActivitySgkCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySgkCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivitySgkCancelBinding)bind(component, view, R.layout.activity_sgk_cancel);
  }
}
