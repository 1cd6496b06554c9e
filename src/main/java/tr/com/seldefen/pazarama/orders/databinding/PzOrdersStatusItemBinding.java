/*
 * Gives typed access to the views of the order-status list item layout, so callers do not repeat
 * lookups. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by ID and hands them all to the private constructor, so a binding exists only
 * when every view was found. bind can also be called on a view that is already inflated. All
 * fields are final and set once, and they refer to the views inside the inflated hierarchy.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, because the constructor is private; getRoot and listCargoItem
 * return the same ConstraintLayout.
 */
public final class PzOrdersStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton askSellerButton;

  @NonNull
  public final LinearLayoutCompat cargoBrandInfo;

  @NonNull
  public final ShapeableImageView cargoDividerTop;

  @NonNull
  public final MaterialTextView cargoInfoDate;

  @NonNull
  public final MaterialTextView cargoStatusTitle;

  @NonNull
  public final MaterialButton detailButton;

  @NonNull
  public final AppCompatImageView icCargoBrandInfo;

  @NonNull
  public final ImageView icOrderStatusMessage;

  /**
   * Not a child lookup: bind sets this by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout listCargoItem;

  @NonNull
  public final LinearLayoutCompat orderStatusMessage;

  /**
   * Typed as plain View, unlike spacer, so only View members are available on it without a cast.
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

  @NonNull
  public final MaterialTextView tvOrderStatusMessage;

  /**
   * Called only from bind after all fifteen lookups succeed, so no field is ever null.
   */
  private PzOrdersStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton askSellerButton, @NonNull LinearLayoutCompat cargoBrandInfo,
      @NonNull ShapeableImageView cargoDividerTop, @NonNull MaterialTextView cargoInfoDate,
      @NonNull MaterialTextView cargoStatusTitle, @NonNull MaterialButton detailButton,
      @NonNull AppCompatImageView icCargoBrandInfo, @NonNull ImageView icOrderStatusMessage,
      @NonNull ConstraintLayout listCargoItem, @NonNull LinearLayoutCompat orderStatusMessage,
      @NonNull View space, @NonNull Space spacer, @NonNull ShapeableImageView statusCircle,
      @NonNull View statusView, @NonNull MaterialTextView tvCargoBrandInfo,
      @NonNull MaterialTextView tvOrderStatusMessage) {
    this.rootView = rootView;
    this.askSellerButton = askSellerButton;
    this.cargoBrandInfo = cargoBrandInfo;
    this.cargoDividerTop = cargoDividerTop;
    this.cargoInfoDate = cargoInfoDate;
    this.cargoStatusTitle = cargoStatusTitle;
    this.detailButton = detailButton;
    this.icCargoBrandInfo = icCargoBrandInfo;
    this.icOrderStatusMessage = icOrderStatusMessage;
    this.listCargoItem = listCargoItem;
    this.orderStatusMessage = orderStatusMessage;
    this.space = space;
    this.spacer = spacer;
    this.statusCircle = statusCircle;
    this.statusView = statusView;
    this.tvCargoBrandInfo = tvCargoBrandInfo;
    this.tvOrderStatusMessage = tvOrderStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no container to build params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is left to addView
    // below so bind always receives the bare root. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.pz_orders_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing. If the root is not
   * a ConstraintLayout, the listCargoItem cast throws ClassCastException, but only after the eight
   * lookups before it have passed.
   */
  @NonNull
  public static PzOrdersStatusItemBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // A break from this labeled block skips the return and goes straight to the error path, so
    // none of the fifteen checks needs its own nested branch.
    missingId: {
      id = R.id.askSellerButton;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when no view has the ID.
      MaterialButton askSellerButton = ViewBindings.findChildViewById(rootView, id);
      if (askSellerButton == null) {
        break missingId;
      }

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

      id = R.id.detailButton;
      MaterialButton detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.icCargoBrandInfo;
      AppCompatImageView icCargoBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (icCargoBrandInfo == null) {
        break missingId;
      }

      id = R.id.icOrderStatusMessage;
      ImageView icOrderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (icOrderStatusMessage == null) {
        break missingId;
      }

      // Takes the root directly, with no ID check, which is why id still holds the previous
      // lookup's value at this point.
      ConstraintLayout listCargoItem = (ConstraintLayout) rootView;

      // The resource ID is order_status_message while the field is orderStatusMessage; renaming
      // either one must keep this pairing.
      id = R.id.order_status_message;
      LinearLayoutCompat orderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusMessage == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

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

      id = R.id.tvOrderStatusMessage;
      MaterialTextView tvOrderStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusMessage == null) {
        break missingId;
      }

      return new PzOrdersStatusItemBinding((ConstraintLayout) rootView, askSellerButton,
          cargoBrandInfo, cargoDividerTop, cargoInfoDate, cargoStatusTitle, detailButton,
          icCargoBrandInfo, icOrderStatusMessage, listCargoItem, orderStatusMessage, space, spacer,
          statusCircle, statusView, tvCargoBrandInfo, tvOrderStatusMessage);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing spacer produces a message ending in id/spacer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
