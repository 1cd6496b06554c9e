package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the row_my_policy layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class RowMyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final ProgressBar pbValue;

  @NonNull
  public final MaksimumTextView tvName;

  @NonNull
  public final MaksimumTextView tvPolicyEndDate;

  @NonNull
  public final MaksimumTextView tvPolicyNumber;

  protected RowMyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRow, ProgressBar pbValue, MaksimumTextView tvName, MaksimumTextView tvPolicyEndDate, MaksimumTextView tvPolicyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRow = clRow;
    this.pbValue = pbValue;
    this.tvName = tvName;
    this.tvPolicyEndDate = tvPolicyEndDate;
    this.tvPolicyNumber = tvPolicyNumber;
  }

  @NonNull
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowMyPolicyBinding>inflateInternal(inflater, R.layout.row_my_policy, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowMyPolicyBinding>inflateInternal(inflater, R.layout.row_my_policy, null, false, component);
  }

  public static RowMyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (RowMyPolicyBinding)bind(component, view, R.layout.row_my_policy);
  }
}
