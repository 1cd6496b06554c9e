package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.mirabex.hub.anadolusigorta.R;

/**
 * Data binding base for the activity_pay_bill layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPayBillBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarItemListBinding layoutTitle;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarItemListBinding layoutTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBillBinding>inflateInternal(inflater, R.layout.activity_pay_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBillBinding>inflateInternal(inflater, R.layout.activity_pay_bill, null, false, component);
  }

  public static ActivityPayBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPayBillBinding)bind(component, view, R.layout.activity_pay_bill);
  }
}
