/*
 * Binds a banner section whose ConstraintLayout root holds a count progress view, an included
 * title layout and a ViewPager2. inflate creates the layout and passes the root to bind. bind
 * looks up the three children in order, wraps the title include in
 * PzBannerItemHomeBannerTitleBinding, and throws NullPointerException naming the first missing id.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tr.com.seldefen.pazarama.banner.R;
import tr.com.seldefen.pazarama.components.bannerCountProgressView.BannerCountProgressView;

public final class PzBannerLargeBannerTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerCountProgressView bannerCount;

  /**
   * Nested binding of the included title layout. Its children are reached through this binding,
   * not directly from this class.
   */
  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final ViewPager2 viewPagerBannerWithTitle;

  private PzBannerLargeBannerTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerCountProgressView bannerCount,
      @NonNull PzBannerItemHomeBannerTitleBinding homeBannerTitle,
      @NonNull ViewPager2 viewPagerBannerWithTitle) {
    this.rootView = rootView;
    this.bannerCount = bannerCount;
    this.homeBannerTitle = homeBannerTitle;
    this.viewPagerBannerWithTitle = viewPagerBannerWithTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerLargeBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerLargeBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters, but attaching is done below with addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_large_banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerLargeBannerTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The field name differs from its resource id, banner_count, so an error for this view names
      // banner_count.
      BannerCountProgressView bannerCount = ViewBindings.findChildViewById(rootView, id = R.id.banner_count);
      if (bannerCount == null) {
        break missingId;
      }

      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id = R.id.homeBannerTitle);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // Runs only once the include root is found. Failures inside the included layout come from
      // that binding's own bind, not from the error path below.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      ViewPager2 viewPagerBannerWithTitle = ViewBindings.findChildViewById(rootView, id = R.id.viewPagerBannerWithTitle);
      if (viewPagerBannerWithTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PzBannerLargeBannerTitleBinding((ConstraintLayout) rootView, bannerCount,
          binding_homeBannerTitle, viewPagerBannerWithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
