package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_moi_otp layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarPhStepsBagisBinding toolbar;

  @NonNull
  public final MaksimumTextView tvMessage;

  @NonNull
  public final MaksimumTextView tvResend;

  @NonNull
  public final MaksimumTextView tvTimer;

  protected ActivityMoiOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnConfirm, EditText etPassword, ProgressBar progressBar, ToolbarPhStepsBagisBinding toolbar, MaksimumTextView tvMessage, MaksimumTextView tvResend, MaksimumTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityMoiOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiOtpBinding>inflateInternal(inflater, R.layout.activity_moi_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiOtpBinding>inflateInternal(inflater, R.layout.activity_moi_otp, null, false, component);
  }

  public static ActivityMoiOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiOtpBinding)bind(component, view, R.layout.activity_moi_otp);
  }
}
