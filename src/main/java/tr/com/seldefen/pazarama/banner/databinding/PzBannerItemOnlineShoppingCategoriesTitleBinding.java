/*
 * Gives typed access to a layout with a LinearLayoutCompat root that holds a LinearLayoutCompat
 * under the id linearLayoutSeeAll and a MaterialTextView title. Callers inflate the layout or pass
 * an existing view to bind. bind finds linearLayoutSeeAll first and the title second, and builds
 * the instance only when both are present. If either lookup fails, it throws an exception that
 * names the missing id.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemOnlineShoppingCategoriesTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child container found by id, distinct from the root, even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutSeeAll;

  @NonNull
  public final MaterialTextView title;

  private PzBannerItemOnlineShoppingCategoriesTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutSeeAll, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.linearLayoutSeeAll = linearLayoutSeeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemOnlineShoppingCategoriesTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemOnlineShoppingCategoriesTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params here, because attachToRoot is false; when
    // attachToParent is true it must be non-null so that addView can attach the view.
    View root = inflater.inflate(R.layout.pz_banner_item_online_shopping_categories_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemOnlineShoppingCategoriesTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Each lookup assigns id first, so after a break the message names the failing view:
    // linearLayoutSeeAll if it is missing, otherwise title.
    missingId: {
      id = R.id.linearLayoutSeeAll;
      // The cast throws ClassCastException if the view under this id is not a LinearLayoutCompat.
      LinearLayoutCompat linearLayoutSeeAll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSeeAll == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only at this point, after both children have been found.
      return new PzBannerItemOnlineShoppingCategoriesTitleBinding((LinearLayoutCompat) rootView,
          linearLayoutSeeAll, title);
    }
    // The id is turned into its package:type/entry name so that the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
