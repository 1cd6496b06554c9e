/*
 * Binds one cargo tracking status row. It exposes the brand info group with its icon and text, the
 * divider, the status circle and status view, the date and title texts, the tracking button, two
 * spacing views and the root itself. inflate builds the tree from its layout and delegates to
 * bind. bind checks eleven ids in order and builds the binding only when all are found. The first
 * absent id stops the lookup and becomes the exception message, so views after it are not
 * searched.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersCargoTrackingStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cargoBrandInfo;

  @NonNull
  public final ShapeableImageView cargoDividerTop;

  @NonNull
  public final MaterialTextView cargoInfoDate;

  @NonNull
  public final MaterialTextView cargoStatusTitle;

  @NonNull
  public final MaterialButton cargoURL;

  @NonNull
  public final AppCompatImageView icCargoBrandInfo;

  /**
   * Same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout listCargoItem;

  /**
   * A plain View, unlike spacer below, which must be an android.widget.Space.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ShapeableImageView statusCircle;

  @NonNull
  public final View statusView;

  @NonNull
  public final MaterialTextView tvCargoBrandInfo;

  private PzOrdersCargoTrackingStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cargoBrandInfo, @NonNull ShapeableImageView cargoDividerTop,
      @NonNull MaterialTextView cargoInfoDate, @NonNull MaterialTextView cargoStatusTitle,
      @NonNull MaterialButton cargoURL, @NonNull AppCompatImageView icCargoBrandInfo,
      @NonNull ConstraintLayout listCargoItem, @NonNull View space, @NonNull Space spacer,
      @NonNull ShapeableImageView statusCircle, @NonNull View statusView,
      @NonNull MaterialTextView tvCargoBrandInfo) {
    this.rootView = rootView;
    this.cargoBrandInfo = cargoBrandInfo;
    this.cargoDividerTop = cargoDividerTop;
    this.cargoInfoDate = cargoInfoDate;
    this.cargoStatusTitle = cargoStatusTitle;
    this.cargoURL = cargoURL;
    this.icCargoBrandInfo = icCargoBrandInfo;
    this.listCargoItem = listCargoItem;
    this.space = space;
    this.spacer = spacer;
    this.statusCircle = statusCircle;
    this.statusView = statusView;
    this.tvCargoBrandInfo = tvCargoBrandInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersCargoTrackingStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersCargoTrackingStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attach keeps the parent's layout params.
    // attachToParent true then relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.pz_orders_cargo_tracking_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersCargoTrackingStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a check breaks out of this block, the throw below
    // reports that exact view.
    missingId: {
      id = R.id.cargoBrandInfo;
      LinearLayoutCompat cargoBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (cargoBrandInfo == null) {
        break missingId;
      }

      id = R.id.cargoDividerTop;
      ShapeableImageView cargoDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (cargoDividerTop == null) {
        break missingId;
      }

      id = R.id.cargoInfoDate;
      MaterialTextView cargoInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoDate == null) {
        break missingId;
      }

      id = R.id.cargoStatusTitle;
      MaterialTextView cargoStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (cargoStatusTitle == null) {
        break missingId;
      }

      id = R.id.cargoURL;
      MaterialButton cargoURL = ViewBindings.findChildViewById(rootView, id);
      if (cargoURL == null) {
        break missingId;
      }

      id = R.id.icCargoBrandInfo;
      AppCompatImageView icCargoBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (icCargoBrandInfo == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so it sits between the id checks without
      // changing id. A root that is not a ConstraintLayout throws ClassCastException here, but
      // only after the six earlier lookups have succeeded.
      ConstraintLayout listCargoItem = (ConstraintLayout) rootView;

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // findChildViewById returns the found view cast to the target type. A view with id spacer
      // that is not a Space therefore throws ClassCastException here rather than being reported
      // missing.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.statusCircle;
      ShapeableImageView statusCircle = ViewBindings.findChildViewById(rootView, id);
      if (statusCircle == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCargoBrandInfo;
      MaterialTextView tvCargoBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoBrandInfo == null) {
        break missingId;
      }

      return new PzOrdersCargoTrackingStatusItemBinding((ConstraintLayout) rootView, cargoBrandInfo,
          cargoDividerTop, cargoInfoDate, cargoStatusTitle, cargoURL, icCargoBrandInfo,
          listCargoItem, space, spacer, statusCircle, statusView, tvCargoBrandInfo);
    }
    // For example, if only tvCargoBrandInfo is absent, all ten earlier checks pass, id ends as
    // R.id.tvCargoBrandInfo, and the message ends with :id/tvCargoBrandInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
