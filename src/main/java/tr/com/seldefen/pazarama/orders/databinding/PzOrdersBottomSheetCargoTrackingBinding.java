/*
 * Holds typed references to the sixteen children of the cargo tracking bottom sheet layout: seven
 * MaterialTextViews, two RecyclerViews, two LinearLayoutCompats, a nested ConstraintLayout, an
 * AppCompatImageView, a Button, a ViewPager2 and a plain View. The inflate overloads produce the
 * detached layout root, optionally add it to a parent, and delegate to bind. bind looks up every
 * child in a fixed order and only then calls the private constructor. Binding is all or nothing:
 * the first child that cannot be found aborts bind with a NullPointerException naming its ID, so
 * no partly filled instance exists.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomSheetCargoTrackingBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, distinct from cargoInfoContainer, which is a nested
   * ConstraintLayout child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cargoCompanyName;

  @NonNull
  public final ConstraintLayout cargoInfoContainer;

  /**
   * Bound as a bare widget; this class sets no adapter, so item content comes from whatever code
   * uses the binding.
   */
  @NonNull
  public final RecyclerView cargoMovementTrackingRecyclerView;

  @NonNull
  public final MaterialTextView cargoTrackingNo;

  @NonNull
  public final AppCompatImageView cargoTrackingNoCopyAction;

  /**
   * Typed as the platform Button, so the lookup accepts any Button subclass the layout uses for
   * this ID.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayoutCompat llRefundImages;

  @NonNull
  public final LinearLayoutCompat llStatusView;

  @NonNull
  public final MaterialTextView orderCargoText;

  @NonNull
  public final RecyclerView rvThumbnail;

  @NonNull
  public final MaterialTextView trackingNumberHeader;

  @NonNull
  public final MaterialTextView tvCounter;

  @NonNull
  public final MaterialTextView tvProductImages;

  @NonNull
  public final View view;

  /**
   * Handed over without an adapter, like both RecyclerView fields.
   */
  @NonNull
  public final ViewPager2 vpImage;

  /**
   * The argument order matches the single call in bind; since several parameters share a type,
   * swapping two would compile and silently wire the wrong views.
   */
  private PzOrdersBottomSheetCargoTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cargoCompanyName, @NonNull ConstraintLayout cargoInfoContainer,
      @NonNull RecyclerView cargoMovementTrackingRecyclerView,
      @NonNull MaterialTextView cargoTrackingNo,
      @NonNull AppCompatImageView cargoTrackingNoCopyAction, @NonNull Button closeButton,
      @NonNull MaterialTextView header, @NonNull LinearLayoutCompat llRefundImages,
      @NonNull LinearLayoutCompat llStatusView, @NonNull MaterialTextView orderCargoText,
      @NonNull RecyclerView rvThumbnail, @NonNull MaterialTextView trackingNumberHeader,
      @NonNull MaterialTextView tvCounter, @NonNull MaterialTextView tvProductImages,
      @NonNull View view, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.cargoCompanyName = cargoCompanyName;
    this.cargoInfoContainer = cargoInfoContainer;
    this.cargoMovementTrackingRecyclerView = cargoMovementTrackingRecyclerView;
    this.cargoTrackingNo = cargoTrackingNo;
    this.cargoTrackingNoCopyAction = cargoTrackingNoCopyAction;
    this.closeButton = closeButton;
    this.header = header;
    this.llRefundImages = llRefundImages;
    this.llStatusView = llStatusView;
    this.orderCargoText = orderCargoText;
    this.rvThumbnail = rvThumbnail;
    this.trackingNumberHeader = trackingNumberHeader;
    this.tvCounter = tvCounter;
    this.tvProductImages = tvProductImages;
    this.view = view;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, cast once to ConstraintLayout at construction.
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetCargoTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetCargoTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_cargo_tracking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetCargoTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // In this labeled block, each failed lookup breaks to the code after it and skips the
    // constructor call, so there is one success path and one failure path.
    missingId: {
      id = R.id.cargo_company_name;
      MaterialTextView cargoCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (cargoCompanyName == null) {
        break missingId;
      }

      id = R.id.cargoInfoContainer;
      ConstraintLayout cargoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoContainer == null) {
        break missingId;
      }

      id = R.id.cargo_movement_tracking_recyclerView;
      // findChildViewById searches only rootView's descendants, so a view with this ID elsewhere
      // in the window is not picked up.
      RecyclerView cargoMovementTrackingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cargoMovementTrackingRecyclerView == null) {
        break missingId;
      }

      id = R.id.cargo_tracking_no;
      MaterialTextView cargoTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingNo == null) {
        break missingId;
      }

      id = R.id.cargo_tracking_no_copy_action;
      // If the view with this ID has another type, the typed assignment throws ClassCastException
      // instead of taking the missing-ID path.
      AppCompatImageView cargoTrackingNoCopyAction = ViewBindings.findChildViewById(rootView, id);
      if (cargoTrackingNoCopyAction == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_refund_images;
      LinearLayoutCompat llRefundImages = ViewBindings.findChildViewById(rootView, id);
      if (llRefundImages == null) {
        break missingId;
      }

      id = R.id.ll_status_view;
      LinearLayoutCompat llStatusView = ViewBindings.findChildViewById(rootView, id);
      if (llStatusView == null) {
        break missingId;
      }

      id = R.id.orderCargoText;
      MaterialTextView orderCargoText = ViewBindings.findChildViewById(rootView, id);
      if (orderCargoText == null) {
        break missingId;
      }

      id = R.id.rv_thumbnail;
      RecyclerView rvThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (rvThumbnail == null) {
        break missingId;
      }

      id = R.id.tracking_number_header;
      MaterialTextView trackingNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberHeader == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      MaterialTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvProductImages;
      MaterialTextView tvProductImages = ViewBindings.findChildViewById(rootView, id);
      if (tvProductImages == null) {
        break missingId;
      }

      id = R.id.view;
      // R.id.view is also looked up by other bindings in this package; that is harmless because
      // the search is confined to this root.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PzOrdersBottomSheetCargoTrackingBinding((ConstraintLayout) rootView,
          cargoCompanyName, cargoInfoContainer, cargoMovementTrackingRecyclerView, cargoTrackingNo,
          cargoTrackingNoCopyAction, closeButton, header, llRefundImages, llStatusView, orderCargoText,
          rvThumbnail, trackingNumberHeader, tvCounter, tvProductImages, view, vpImage);
    }
    // id holds the last ID assigned before the break, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
