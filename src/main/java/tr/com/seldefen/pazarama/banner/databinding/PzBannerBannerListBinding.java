/*
 * Holds typed references to the pz_banner_banner_list tree: a RecyclerView and a nested
 * PzBannerItemHomeBannerTitleBinding for its header. bind resolves the header first and the list
 * second, and inflate always routes through bind, so the same checks apply to freshly inflated and
 * existing views.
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

public final class PzBannerBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerBannerListBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PzBannerBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_banner_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must be non-null; the root is added
      // after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerBannerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // The header's own bind runs before recyclerView is checked, so when both a header inner
      // view and recyclerView are absent the exception names the header's inner id.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PzBannerBannerListBinding((LinearLayoutCompat) rootView, binding_homeBannerTitle,
          recyclerView);
    }
    // With the header present and recyclerView absent, id is R.id.recyclerView here and the
    // message ends in "<package>:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
