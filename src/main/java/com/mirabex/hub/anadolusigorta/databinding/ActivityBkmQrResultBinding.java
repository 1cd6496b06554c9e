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
import com.mirabex.hub.ui.components.TitleTextComponent;

/**
 * Data binding base for the activity_bkm_qr_result layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityBkmQrResultBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnOk;

  @NonNull
  public final TitleTextComponent cDate;

  @NonNull
  public final TitleTextComponent cPaidAmount;

  @NonNull
  public final TitleTextComponent cSaleMerchant;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaksimumTextView tvMessage;

  protected ActivityBkmQrResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnOk, TitleTextComponent cDate, TitleTextComponent cPaidAmount, TitleTextComponent cSaleMerchant, ImageView icon, MaksimumTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cDate = cDate;
    this.cPaidAmount = cPaidAmount;
    this.cSaleMerchant = cSaleMerchant;
    this.icon = icon;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityBkmQrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmQrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmQrResultBinding>inflateInternal(inflater, R.layout.activity_bkm_qr_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBkmQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBkmQrResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBkmQrResultBinding>inflateInternal(inflater, R.layout.activity_bkm_qr_result, null, false, component);
  }

  public static ActivityBkmQrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBkmQrResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityBkmQrResultBinding)bind(component, view, R.layout.activity_bkm_qr_result);
  }
}
