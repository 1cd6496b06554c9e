/*
 * Binds the home banner layout: a BannerCountProgressView, a title section wrapped in its own
 * binding, and a ViewPager2, all under a ConstraintLayout root. Inflation routes through bind.
 * bind finds the three children in order, wraps the title view, and throws NullPointerException
 * naming the first missing id.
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

public final class PzBannerHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerCountProgressView bannerCount;

  @NonNull
  public final PzBannerItemHomeBannerTitleBinding homeBannerTitle;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  private PzBannerHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerCountProgressView bannerCount,
      @NonNull PzBannerItemHomeBannerTitleBinding homeBannerTitle,
      @NonNull ViewPager2 viewPagerBanner) {
    this.rootView = rootView;
    this.bannerCount = bannerCount;
    this.homeBannerTitle = homeBannerTitle;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root, then added to parent only
    // when asked; that needs parent to be non-null.
    View root = inflater.inflate(R.layout.pz_banner_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerHomeBannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_count;
      BannerCountProgressView bannerCount = ViewBindings.findChildViewById(rootView, id);
      if (bannerCount == null) {
        break missingId;
      }

      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // The title binding is created before the ViewPager2 lookup, so an error raised inside it
      // wins over a missing viewPagerBanner.
      PzBannerItemHomeBannerTitleBinding binding_homeBannerTitle = PzBannerItemHomeBannerTitleBinding.bind(homeBannerTitle);

      id = R.id.viewPagerBanner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException.
      return new PzBannerHomeBannerBinding((ConstraintLayout) rootView, bannerCount,
          binding_homeBannerTitle, viewPagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
