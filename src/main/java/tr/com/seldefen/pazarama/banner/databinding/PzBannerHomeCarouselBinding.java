/*
 * Holds typed references to a carousel layout: its constraint-layout root, a RecyclerView and a
 * nested binding for an included title block. inflate builds the tree and passes it to bind. bind
 * looks up each child and wraps the title view in its own binding before constructing this object.
 * A missing child aborts bind with an exception naming it.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerview;

  /**
   * Built from the included view by the nested bind call, so its references are already resolved
   * by the time this object exists.
   */
  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  private PzBannerHomeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselRecyclerview,
      @NonNull PzBannerItemHomeBannerTitleBinding homeBannerTitle) {
    this.rootView = rootView;
    this.carouselRecyclerview = carouselRecyclerview;
    this.homeBannerTitle = homeBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerHomeCarouselBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Order matters for the error: the recycler is checked before the title, so if both are
    // missing the message names carousel_recyclerview.
    missingId: {
      id = R.id.carousel_recyclerview;
      RecyclerView carouselRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerview == null) {
        break missingId;
      }

      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the title view is found, and anything it throws leaves
      // this bind without returning.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      return new PzBannerHomeCarouselBinding((ConstraintLayout) rootView, carouselRecyclerview,
          binding_homeBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzBannerHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches; the explicit addView below
    // does that, and needs parent non-null.
    View root = inflater.inflate(R.layout.pz_banner_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
