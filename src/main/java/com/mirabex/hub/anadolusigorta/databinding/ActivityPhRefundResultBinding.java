package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_ph_refund_result layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPhRefundResultBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView amountText;

  @NonNull
  public final CheckBox checkIcon;

  @NonNull
  public final MaksimumTextView dateText;

  @NonNull
  public final MaksimumTextView descriptionText;

  @NonNull
  public final View doneButton;

  @NonNull
  public final View firstOptionButton;

  @NonNull
  public final MaksimumTextView messageText;

  @NonNull
  public final View multiOptionLayout;

  @NonNull
  public final View secondOptionButton;

  @NonNull
  public final View singleOptionLayout;

  @NonNull
  public final View thirdOptionButton;

  protected ActivityPhRefundResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView amountText, CheckBox checkIcon, MaksimumTextView dateText, MaksimumTextView descriptionText, View doneButton, View firstOptionButton, MaksimumTextView messageText, View multiOptionLayout, View secondOptionButton, View singleOptionLayout, View thirdOptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.checkIcon = checkIcon;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.doneButton = doneButton;
    this.firstOptionButton = firstOptionButton;
    this.messageText = messageText;
    this.multiOptionLayout = multiOptionLayout;
    this.secondOptionButton = secondOptionButton;
    this.singleOptionLayout = singleOptionLayout;
    this.thirdOptionButton = thirdOptionButton;
  }

  @NonNull
  public static ActivityPhRefundResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhRefundResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhRefundResultBinding>inflateInternal(inflater, R.layout.activity_ph_refund_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhRefundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhRefundResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhRefundResultBinding>inflateInternal(inflater, R.layout.activity_ph_refund_result, null, false, component);
  }

  public static ActivityPhRefundResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhRefundResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPhRefundResultBinding)bind(component, view, R.layout.activity_ph_refund_result);
  }
}
