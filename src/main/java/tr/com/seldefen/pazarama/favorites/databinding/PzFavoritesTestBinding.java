/*
 * Binds the views of the pz_favorites_test layout, whose root is a ConstraintLayout, to typed
 * fields. Both inflate overloads lead into bind. bind looks up the two price text views and the
 * horizontal row by id and fails on the first one that is absent, so every instance it builds
 * holds all three views.
 */
package tr.com.seldefen.pazarama.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.favorites.R;

public final class PzFavoritesTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView campaignListPrice;

  @NonNull
  public final MaterialTextView campaignSalePrice;

  @NonNull
  public final LinearLayout horizontalLayout;

  private PzFavoritesTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView campaignListPrice, @NonNull MaterialTextView campaignSalePrice,
      @NonNull LinearLayout horizontalLayout) {
    this.rootView = rootView;
    this.campaignListPrice = campaignListPrice;
    this.campaignSalePrice = campaignSalePrice;
    this.horizontalLayout = horizontalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFavoritesTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFavoritesTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater can use it for layout params
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.pz_favorites_test, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFavoritesTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves the block holding the id of the missing
    // view. For example, if campaignSalePrice is absent, id is R.id.campaignSalePrice,
    // horizontalLayout is never searched, and that name goes into the message.
    missingId: {
      id = R.id.campaignListPrice;
      MaterialTextView campaignListPrice = ViewBindings.findChildViewById(rootView, id);
      if (campaignListPrice == null) {
        break missingId;
      }

      id = R.id.campaignSalePrice;
      MaterialTextView campaignSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (campaignSalePrice == null) {
        break missingId;
      }

      id = R.id.horizontalLayout;
      LinearLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new PzFavoritesTestBinding((ConstraintLayout) rootView, campaignListPrice,
          campaignSalePrice, horizontalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
