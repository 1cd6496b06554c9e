/*
 * Holds typed references to a sized-category section: its linear-layout root, a nested binding for
 * an included title block and a RecyclerView. bind finds the title view, wraps it in its own
 * binding, then finds the recycler, and builds this object only if both succeed. inflate builds
 * the tree and hands it to bind.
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

public final class PzBannerHomeSizedCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerHomeSizedCategoryBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PzBannerHomeSizedCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The title is bound before the recycler is looked up, so a failure inside the nested bind
      // is raised even when the recycler is also missing.
      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      // Reaching here with no recycler leaves id at R.id.recyclerView, so the error names it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PzBannerHomeSizedCategoryBinding((LinearLayoutCompat) rootView,
          binding_homeBannerTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzBannerHomeSizedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeSizedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater; with
    // attachToParent true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_home_sized_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
