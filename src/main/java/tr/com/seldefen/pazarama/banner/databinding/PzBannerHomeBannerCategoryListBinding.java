/*
 * Binds the home banner category list layout: a ViewPager2 and a pager indicator view under a
 * LinearLayoutCompat root. Both inflate overloads lead to bind. bind looks up pagerIndicator, then
 * viewPagerBanner, and either builds the binding or throws NullPointerException naming the first
 * absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerHomeBannerCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IndefinitePagerIndicator pagerIndicator;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  private PzBannerHomeBannerCategoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IndefinitePagerIndicator pagerIndicator, @NonNull ViewPager2 viewPagerBanner) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerHomeBannerCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeBannerCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view joins parent only through the
    // addView below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pz_banner_home_banner_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerHomeBannerCategoryListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The indicator is checked first, so a layout lacking both views reports pagerIndicator.
      id = R.id.pagerIndicator;
      IndefinitePagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The binding only holds both references; nothing here links the indicator to the pager, so
      // callers must connect them.
      return new PzBannerHomeBannerCategoryListBinding((LinearLayoutCompat) rootView, pagerIndicator,
          viewPagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
