package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_faturasiz_hat_odeme_summary layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityFaturasizHatOdemeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnPay;

  @NonNull
  public final ToolbarBasePinkBinding header;

  @NonNull
  public final LinearLayout llComponents;

  @NonNull
  public final MaksimumTextView tvInfo;

  protected ActivityFaturasizHatOdemeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnPay, ToolbarBasePinkBinding header, LinearLayout llComponents, MaksimumTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.header = header;
    this.llComponents = llComponents;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActivityFaturasizHatOdemeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeSummaryBinding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaturasizHatOdemeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaturasizHatOdemeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaturasizHatOdemeSummaryBinding>inflateInternal(inflater, R.layout.activity_faturasiz_hat_odeme_summary, null, false, component);
  }

  public static ActivityFaturasizHatOdemeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaturasizHatOdemeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityFaturasizHatOdemeSummaryBinding)bind(component, view, R.layout.activity_faturasiz_hat_odeme_summary);
  }
}
