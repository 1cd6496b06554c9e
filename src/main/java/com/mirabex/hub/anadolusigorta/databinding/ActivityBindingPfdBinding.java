package com.mirabex.hub.anadolusigorta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ahmer.pdfviewer.PDFView;
import com.mirabex.hub.anadolusigorta.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;

/**
 * Data binding base for the activity_binding_pfd layout. The generated Impl subclass fills every view field
 * from the inflated hierarchy.
 */
public abstract class ActivityBindingPfdBinding extends ViewDataBinding {
  @NonNull
  public final MaksimumRoundedButton actionBtn;

  @NonNull
  public final PDFView pdfv;

  @NonNull
  public final ToolbarPhStepsBinding tPh;

  protected ActivityBindingPfdBinding(Object _bindingComponent, View _root, int _localFieldCount, MaksimumRoundedButton actionBtn, PDFView pdfv, ToolbarPhStepsBinding tPh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.pdfv = pdfv;
    this.tPh = tPh;
  }

  @NonNull
  public static ActivityBindingPfdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPfdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPfdBinding>inflateInternal(inflater, R.layout.activity_binding_pfd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPfdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPfdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPfdBinding>inflateInternal(inflater, R.layout.activity_binding_pfd, null, false, component);
  }

  public static ActivityBindingPfdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPfdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityBindingPfdBinding)bind(component, view, R.layout.activity_binding_pfd);
  }
}
