/*
 * Binds one cargo badge item layout, holding its icon and time text under a ConstraintLayout root.
 * inflate creates the tree and bind finds both children by id. bind throws if either child is
 * absent, so a constructed binding always has non-null views.
 */
package tr.com.seldefen.pazarama.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersCargoBadgesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cargoBadgeIcon;

  @NonNull
  public final MaterialTextView cargoTimeText;

  private PzOrdersCargoBadgesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cargoBadgeIcon, @NonNull MaterialTextView cargoTimeText) {
    this.rootView = rootView;
    this.cargoBadgeIcon = cargoBadgeIcon;
    this.cargoTimeText = cargoTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersCargoBadgesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersCargoBadgesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pz_orders_cargo_badges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersCargoBadgesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first failure. If both views are missing, only
      // cargoBadgeIcon is reported, because id is never advanced to cargoTimeText.
      id = R.id.cargoBadgeIcon;
      AppCompatImageView cargoBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (cargoBadgeIcon == null) {
        break missingId;
      }

      id = R.id.cargoTimeText;
      MaterialTextView cargoTimeText = ViewBindings.findChildViewById(rootView, id);
      if (cargoTimeText == null) {
        break missingId;
      }

      return new PzOrdersCargoBadgesItemBinding((ConstraintLayout) rootView, cargoBadgeIcon,
          cargoTimeText);
    }
    // Converts the id left in id into its resource name for the NullPointerException message,
    // naming exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
