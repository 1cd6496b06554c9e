/*
 * Binds one delivery option layout, rooted in a ConstraintLayout, to typed fields for a header, a
 * description, a detail text, an icon and a radio button. inflate creates the tree and passes it
 * to bind, which looks up the five children in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out, and the method throws a NullPointerException naming that
 * id. Only when all five are found does it build the binding through the private constructor.
 */
package tr.com.seldefen.pazarama.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import tr.com.seldefen.pazarama.basket.R;

public final class PzBasketItemDeliverySelectionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cargoDescription;

  @NonNull
  public final TextView cargoDetail;

  @NonNull
  public final TextView cargoHeader;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialRadioButton radio;

  private PzBasketItemDeliverySelectionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cargoDescription, @NonNull TextView cargoDetail,
      @NonNull TextView cargoHeader, @NonNull AppCompatImageView icon,
      @NonNull MaterialRadioButton radio) {
    this.rootView = rootView;
    this.cargoDescription = cargoDescription;
    this.cargoDetail = cargoDetail;
    this.cargoHeader = cargoHeader;
    this.icon = icon;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBasketItemDeliverySelectionOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so placing the returned
    // root in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBasketItemDeliverySelectionOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_basket_item_delivery_selection_option, parent, false);
    // addView runs before bind, so if a lookup then fails the root has already been added to
    // parent when the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBasketItemDeliverySelectionOptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.cargo_description;
      TextView cargoDescription = ViewBindings.findChildViewById(rootView, id);
      if (cargoDescription == null) {
        break missingId;
      }

      id = R.id.cargo_detail;
      TextView cargoDetail = ViewBindings.findChildViewById(rootView, id);
      if (cargoDetail == null) {
        break missingId;
      }

      id = R.id.cargo_header;
      TextView cargoHeader = ViewBindings.findChildViewById(rootView, id);
      if (cargoHeader == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new PzBasketItemDeliverySelectionOptionBinding((ConstraintLayout) rootView,
          cargoDescription, cargoDetail, cargoHeader, icon, radio);
    }
    // id still holds the lookup that failed. For example, with both cargo_detail and icon missing,
    // the message names cargo_detail, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
