/*
 * Holds typed references to the root linear layout, title text view and ViewPager2 of the
 * banner-with-title layout, so callers reach them without repeated lookups. inflate builds the
 * view tree and hands it to bind, and bind alone finds the children and fails if either is absent.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerHomeBannerWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  private PzBannerHomeBannerWithTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView title, @NonNull ViewPager2 viewPagerBanner) {
    this.rootView = rootView;
    this.title = title;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerHomeBannerWithTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run title first, then viewPagerBanner; id keeps the last id tried, so with a title
    // present and no pager the error names viewPagerBanner.
    missingId: {
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPagerBanner;
      ViewPager2 viewPagerBanner = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new PzBannerHomeBannerWithTitleBinding((LinearLayoutCompat) rootView, title, viewPagerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzBannerHomeBannerWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeBannerWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without adding it;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pz_banner_home_banner_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
