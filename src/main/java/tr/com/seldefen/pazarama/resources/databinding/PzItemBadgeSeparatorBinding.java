/*
 * Binds a LinearLayoutCompat row that holds one separator view, which bind finds by id and exposes
 * as a field. inflate builds the row from R.layout.pz_item_badge_separator and passes it to bind.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.resources.R;

public final class PzItemBadgeSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View campaignBadgeImageSeparator;

  private PzItemBadgeSeparatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View campaignBadgeImageSeparator) {
    this.rootView = rootView;
    this.campaignBadgeImageSeparator = campaignBadgeImageSeparator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzItemBadgeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzItemBadgeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_item_badge_separator, parent, false);
    // The view was inflated unattached and is attached by hand here. A null parent with
    // attachToParent true throws at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzItemBadgeSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaignBadgeImageSeparator;
      // Typed as plain View, so any widget type carrying this id is accepted; only its absence
      // triggers the exception.
      View campaignBadgeImageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (campaignBadgeImageSeparator == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException.
      return new PzItemBadgeSeparatorBinding((LinearLayoutCompat) rootView,
          campaignBadgeImageSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
