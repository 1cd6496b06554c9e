package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_as_installment layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityAsInstallmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvInstallment;

  protected ActivityAsInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInstallment = rvInstallment;
  }

  @NonNull
  public static ActivityAsInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAsInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAsInstallmentBinding>inflateInternal(inflater, R.layout.activity_as_installment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAsInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAsInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAsInstallmentBinding>inflateInternal(inflater, R.layout.activity_as_installment, null, false, component);
  }

  public static ActivityAsInstallmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAsInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityAsInstallmentBinding)bind(component, view, R.layout.activity_as_installment);
  }
}
