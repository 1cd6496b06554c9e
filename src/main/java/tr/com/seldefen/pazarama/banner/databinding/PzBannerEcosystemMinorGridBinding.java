/*
 * Binds the ecosystem minor grid layout: a LinearLayoutCompat root holding one required
 * RecyclerView. Both inflate overloads delegate to bind. bind returns the binding when the
 * RecyclerView is found and otherwise throws NullPointerException with its resource name.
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

public final class PzBannerEcosystemMinorGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerEcosystemMinorGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerEcosystemMinorGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerEcosystemMinorGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards keeps root equal to the layout's own top
    // view, so bind searches the right tree.
    View root = inflater.inflate(R.layout.pz_banner_ecosystem_minor_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerEcosystemMinorGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast with ClassCastException.
      return new PzBannerEcosystemMinorGridBinding((LinearLayoutCompat) rootView, recyclerView);
    }
    // Reached only when the RecyclerView is absent. If the id is unknown to the root's resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
