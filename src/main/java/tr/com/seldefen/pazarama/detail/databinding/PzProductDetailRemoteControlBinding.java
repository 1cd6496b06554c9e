package tr.com.seldefen.pazarama.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailRemoteControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView controlIcon;

  @NonNull
  public final LinearLayoutCompat expendedLl;

  @NonNull
  public final MaterialTextView rcBrand;

  @NonNull
  public final MaterialTextView rcCommercial;

  @NonNull
  public final MaterialTextView rcEmail;

  @NonNull
  public final MaterialTextView rcMailAddress;

  @NonNull
  public final MaterialTextView rcName;

  @NonNull
  public final MaterialTextView remoteAddressText;

  @NonNull
  public final MaterialTextView remoteBrandText;

  @NonNull
  public final MaterialTextView remoteControlTitle;

  @NonNull
  public final MaterialTextView remoteEmailText;

  @NonNull
  public final MaterialTextView remoteNameText;

  @NonNull
  public final MaterialTextView remoteTradeText;

  private PzProductDetailRemoteControlBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView controlIcon, @NonNull LinearLayoutCompat expendedLl, @NonNull MaterialTextView rcBrand, @NonNull MaterialTextView rcCommercial, @NonNull MaterialTextView rcEmail, @NonNull MaterialTextView rcMailAddress, @NonNull MaterialTextView rcName, @NonNull MaterialTextView remoteAddressText, @NonNull MaterialTextView remoteBrandText, @NonNull MaterialTextView remoteControlTitle, @NonNull MaterialTextView remoteEmailText, @NonNull MaterialTextView remoteNameText, @NonNull MaterialTextView remoteTradeText) {
    this.rootView = rootView;
    this.controlIcon = controlIcon;
    this.expendedLl = expendedLl;
    this.rcBrand = rcBrand;
    this.rcCommercial = rcCommercial;
    this.rcEmail = rcEmail;
    this.rcMailAddress = rcMailAddress;
    this.rcName = rcName;
    this.remoteAddressText = remoteAddressText;
    this.remoteBrandText = remoteBrandText;
    this.remoteControlTitle = remoteControlTitle;
    this.remoteEmailText = remoteEmailText;
    this.remoteNameText = remoteNameText;
    this.remoteTradeText = remoteTradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_detail_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailRemoteControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controlIcon;
      AppCompatImageView controlIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlIcon == null) {
        break missingId;
      }

      id = R.id.expendedLl;
      LinearLayoutCompat expendedLl = ViewBindings.findChildViewById(rootView, id);
      if (expendedLl == null) {
        break missingId;
      }

      id = R.id.rcBrand;
      MaterialTextView rcBrand = ViewBindings.findChildViewById(rootView, id);
      if (rcBrand == null) {
        break missingId;
      }

      id = R.id.rcCommercial;
      MaterialTextView rcCommercial = ViewBindings.findChildViewById(rootView, id);
      if (rcCommercial == null) {
        break missingId;
      }

      id = R.id.rcEmail;
      MaterialTextView rcEmail = ViewBindings.findChildViewById(rootView, id);
      if (rcEmail == null) {
        break missingId;
      }

      id = R.id.rcMailAddress;
      MaterialTextView rcMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcMailAddress == null) {
        break missingId;
      }

      id = R.id.rcName;
      MaterialTextView rcName = ViewBindings.findChildViewById(rootView, id);
      if (rcName == null) {
        break missingId;
      }

      id = R.id.remoteAddressText;
      MaterialTextView remoteAddressText = ViewBindings.findChildViewById(rootView, id);
      if (remoteAddressText == null) {
        break missingId;
      }

      id = R.id.remoteBrandText;
      MaterialTextView remoteBrandText = ViewBindings.findChildViewById(rootView, id);
      if (remoteBrandText == null) {
        break missingId;
      }

      id = R.id.remoteControlTitle;
      MaterialTextView remoteControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlTitle == null) {
        break missingId;
      }

      id = R.id.remoteEmailText;
      MaterialTextView remoteEmailText = ViewBindings.findChildViewById(rootView, id);
      if (remoteEmailText == null) {
        break missingId;
      }

      id = R.id.remoteNameText;
      MaterialTextView remoteNameText = ViewBindings.findChildViewById(rootView, id);
      if (remoteNameText == null) {
        break missingId;
      }

      id = R.id.remoteTradeText;
      MaterialTextView remoteTradeText = ViewBindings.findChildViewById(rootView, id);
      if (remoteTradeText == null) {
        break missingId;
      }

      return new PzProductDetailRemoteControlBinding((ConstraintLayout) rootView, controlIcon, expendedLl, rcBrand, rcCommercial, rcEmail, rcMailAddress, rcName, remoteAddressText, remoteBrandText, remoteControlTitle, remoteEmailText, remoteNameText, remoteTradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
