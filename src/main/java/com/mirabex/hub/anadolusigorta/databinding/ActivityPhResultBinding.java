package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView;

/**
 * Data binding base for the activity_ph_result layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityPhResultBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumTextView amountText;

  @NonNull
  public final MaksimumTextView cardDescriptionText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CheckBox checkIcon;

  @NonNull
  public final MaksimumTextView dateText;

  @NonNull
  public final MaksimumTextView descriptionText;

  @NonNull
  public final View homeButton;

  @NonNull
  public final MaksimumTextView messageText;

  @NonNull
  public final View receiptButton;

  @NonNull
  public final View transportInfo;

  protected ActivityPhResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumTextView amountText, MaksimumTextView cardDescriptionText, ImageView cardImage, CheckBox checkIcon, MaksimumTextView dateText, MaksimumTextView descriptionText, View homeButton, MaksimumTextView messageText, View receiptButton, View transportInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.cardDescriptionText = cardDescriptionText;
    this.cardImage = cardImage;
    this.checkIcon = checkIcon;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.homeButton = homeButton;
    this.messageText = messageText;
    this.receiptButton = receiptButton;
    this.transportInfo = transportInfo;
  }

  @NonNull
  public static ActivityPhResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhResultBinding>inflateInternal(inflater, R.layout.activity_ph_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhResultBinding>inflateInternal(inflater, R.layout.activity_ph_result, null, false, component);
  }

  public static ActivityPhResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityPhResultBinding)bind(component, view, R.layout.activity_ph_result);
  }
}
