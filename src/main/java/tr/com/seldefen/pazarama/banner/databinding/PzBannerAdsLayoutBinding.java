/*
 * Holds typed references to the views of the pz_banner_ads_layout tree: a bannerStyle container,
 * the productAdsList RecyclerView and a nested PzBannerAdsTitleBinding for the title part. Both
 * inflate overloads end in bind, which looks up each view by id once and throws on the first
 * absent one, so a returned binding never has a null field.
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

public final class PzBannerAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bannerStyle;

  @NonNull
  public final PzBannerAdsTitleBinding homeBannerTitle;

  @NonNull
  public final RecyclerView productAdsList;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PzBannerAdsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bannerStyle, @NonNull PzBannerAdsTitleBinding homeBannerTitle,
      @NonNull RecyclerView productAdsList) {
    this.rootView = rootView;
    this.bannerStyle = bannerStyle;
    this.homeBannerTitle = homeBannerTitle;
    this.productAdsList = productAdsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is left to the
    // flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.pz_banner_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerAdsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannerStyle;
      LinearLayoutCompat bannerStyle = ViewBindings.findChildViewById(rootView, id);
      if (bannerStyle == null) {
        break missingId;
      }

      id = R.id.homeBannerTitle;
      View homeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTitle == null) {
        break missingId;
      }
      // The title sub-tree is bound here, so a view missing inside it throws from
      // PzBannerAdsTitleBinding.bind with that inner id, before productAdsList is looked up.
      PzBannerAdsTitleBinding binding_homeBannerTitle = PzBannerAdsTitleBinding.bind(homeBannerTitle);

      id = R.id.productAdsList;
      RecyclerView productAdsList = ViewBindings.findChildViewById(rootView, id);
      if (productAdsList == null) {
        break missingId;
      }

      return new PzBannerAdsLayoutBinding((LinearLayoutCompat) rootView, bannerStyle,
          binding_homeBannerTitle, productAdsList);
    }
    // For example, if only homeBannerTitle is absent, id still holds R.id.homeBannerTitle and the
    // message ends in its full name, "<package>:id/homeBannerTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
