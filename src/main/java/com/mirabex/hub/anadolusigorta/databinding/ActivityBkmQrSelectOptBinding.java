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

/**
 * Data binding base for the activity_bkm_qr_select_opt layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityBkmQrSelectOptBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnScanQr;

  @NonNull
  public final ToolbarPhStepsBinding cToolbar;

  @NonNull
  public final ImageView ivHeader;

  protected ActivityBkmQrSelectOptBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnScanQr, ToolbarPhStepsBinding cToolbar, ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanQr = btnScanQr;
    this.cToolbar = cToolbar;
    this.ivHeader = ivHeader;
  }

  @NonNull
  public static ActivityBkmQrSelectOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmQrSelectOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmQrSelectOptBinding>inflateInternal(inflater, R.layout.activity_bkm_qr_select_opt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBkmQrSelectOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmQrSelectOptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmQrSelectOptBinding>inflateInternal(inflater, R.layout.activity_bkm_qr_select_opt, null, false, component);
  }

  public static ActivityBkmQrSelectOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBkmQrSelectOptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityBkmQrSelectOptBinding)bind(component, view, R.layout.activity_bkm_qr_select_opt);
  }
}
