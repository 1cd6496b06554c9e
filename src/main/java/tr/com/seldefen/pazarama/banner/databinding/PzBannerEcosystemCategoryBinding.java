/*
 * Binds the ecosystem category layout: a title block wrapped in its own binding and a
 * RecyclerView, under a LinearLayoutCompat root. The inflate overloads create the view and pass it
 * to bind. bind finds both children by id, wraps the title, and throws with the name of the first
 * id it cannot find.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerEcosystemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerEcosystemCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzBannerItemHomeBannerTitleBinding homeBannerTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeBannerTitle = homeBannerTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerEcosystemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerEcosystemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root rather than the parent.
    // The view is attached by hand only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_ecosystem_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerEcosystemCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The title is looked up first, so a layout missing both children reports the title's id.
      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only a LinearLayoutCompat root passes this cast; any other root type throws
      // ClassCastException.
      return new PzBannerEcosystemCategoryBinding((LinearLayoutCompat) rootView, binding_homeBannerTitle,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
