/*
 * Binds the pz_plus_home_earning_item layout: a LinearLayout root with two TextViews,
 * homeEarningDescription and homeEarningTitle. inflate builds the view, and bind finds both
 * children by id, description first, then passes them to the private constructor. A missing child
 * makes bind throw with the resource name of the first id not found.
 */
package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.lottery.R;

public final class PzPlusHomeEarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeEarningDescription;

  @NonNull
  public final TextView homeEarningTitle;

  private PzPlusHomeEarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeEarningDescription, @NonNull TextView homeEarningTitle) {
    this.rootView = rootView;
    this.homeEarningDescription = homeEarningDescription;
    this.homeEarningTitle = homeEarningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzPlusHomeEarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, returning a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzPlusHomeEarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.pz_plus_home_earning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzPlusHomeEarningItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Description is checked before title, so when both are missing the message names
    // homeEarningDescription.
    missingId: {
      id = R.id.homeEarningDescription;
      TextView homeEarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeEarningDescription == null) {
        break missingId;
      }

      id = R.id.homeEarningTitle;
      TextView homeEarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeEarningTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. Any other view type throws ClassCastException.
      return new PzPlusHomeEarningItemBinding((LinearLayout) rootView, homeEarningDescription,
          homeEarningTitle);
    }
    // The exception text joins the fixed prefix with the package:type/entry name that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
