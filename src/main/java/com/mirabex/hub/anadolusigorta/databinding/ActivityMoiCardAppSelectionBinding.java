package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumRoundedButton;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_moi_card_app_selection layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityMoiCardAppSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton btnContinue;

  @NonNull
  public final CheckBox cbFirst;

  @NonNull
  public final CheckBox cbSecond;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ToolbarCloseBinding toolbar;

  @NonNull
  public final MaksimumTextView tvCardDetail;

  protected ActivityMoiCardAppSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton btnContinue, CheckBox cbFirst, CheckBox cbSecond, ImageView ivCard, ToolbarCloseBinding toolbar, MaksimumTextView tvCardDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbFirst = cbFirst;
    this.cbSecond = cbSecond;
    this.ivCard = ivCard;
    this.toolbar = toolbar;
    this.tvCardDetail = tvCardDetail;
  }

  @NonNull
  public static ActivityMoiCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCardAppSelectionBinding>inflateInternal(inflater, R.layout.activity_moi_card_app_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoiCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoiCardAppSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoiCardAppSelectionBinding>inflateInternal(inflater, R.layout.activity_moi_card_app_selection, null, false, component);
  }

  public static ActivityMoiCardAppSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoiCardAppSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityMoiCardAppSelectionBinding)bind(component, view, R.layout.activity_moi_card_app_selection);
  }
}
