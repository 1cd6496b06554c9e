package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_odemeler_success layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityOdemelerSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnClose;

  @NonNull
  public final MaksimumRoundedButton btnReceipt;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final MaksimumTextView tvAmount;

  @NonNull
  public final MaksimumTextView tvCardNo;

  @NonNull
  public final MaksimumTextView tvDate;

  @NonNull
  public final MaksimumTextView tvMessage;

  @NonNull
  public final MaksimumTextView tvTitle;

  protected ActivityOdemelerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnClose, MaksimumRoundedButton btnReceipt, ImageView ivCardType, MaksimumTextView tvAmount, MaksimumTextView tvCardNo, MaksimumTextView tvDate, MaksimumTextView tvMessage, MaksimumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnReceipt = btnReceipt;
    this.ivCardType = ivCardType;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOdemelerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOdemelerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOdemelerSuccessBinding>inflateInternal(inflater, R.layout.activity_odemeler_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOdemelerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOdemelerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOdemelerSuccessBinding>inflateInternal(inflater, R.layout.activity_odemeler_success, null, false, component);
  }

  public static ActivityOdemelerSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOdemelerSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityOdemelerSuccessBinding)bind(component, view, R.layout.activity_odemeler_success);
  }
}
