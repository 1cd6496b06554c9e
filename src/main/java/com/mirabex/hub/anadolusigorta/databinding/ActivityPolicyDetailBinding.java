package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_policy_detail layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBaseBinding baseToolbar;

  @NonNull
  public final MaksimumRoundedButton btnClose;

  @NonNull
  public final LinearLayout layoutFlightNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaksimumTextView tvEndDate;

  @NonNull
  public final MaksimumTextView tvEndDateSummary;

  @NonNull
  public final MaksimumTextView tvFlightNumber;

  @NonNull
  public final MaksimumTextView tvPolicyName;

  @NonNull
  public final MaksimumTextView tvPolicyNumber;

  @NonNull
  public final MaksimumTextView tvStartDate;

  protected ActivityPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBaseBinding baseToolbar, MaksimumRoundedButton btnClose, LinearLayout layoutFlightNumber, ProgressBar progressBar, MaksimumTextView tvEndDate, MaksimumTextView tvEndDateSummary, MaksimumTextView tvFlightNumber, MaksimumTextView tvPolicyName, MaksimumTextView tvPolicyNumber, MaksimumTextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.btnClose = btnClose;
    this.layoutFlightNumber = layoutFlightNumber;
    this.progressBar = progressBar;
    this.tvEndDate = tvEndDate;
    this.tvEndDateSummary = tvEndDateSummary;
    this.tvFlightNumber = tvFlightNumber;
    this.tvPolicyName = tvPolicyName;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvStartDate = tvStartDate;
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyDetailBinding>inflateInternal(inflater, R.layout.activity_policy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyDetailBinding>inflateInternal(inflater, R.layout.activity_policy_detail, null, false, component);
  }

  public static ActivityPolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPolicyDetailBinding)bind(component, view, R.layout.activity_policy_detail);
  }
}
