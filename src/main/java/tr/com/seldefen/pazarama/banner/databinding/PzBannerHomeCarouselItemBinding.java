/*
 * Holds typed references to a carousel item card: its MaterialCardView root, a
 * BannerCountProgressView, an image view and an order count text view. Callers inflate the item
 * layout or pass an existing tree to bind. Either way bind resolves all three children before the
 * constructor runs, so every public field is non-null once an instance exists.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;
import tr.com.seldefen.pazarama.components.bannerCountProgressView.BannerCountProgressView;

public final class PzBannerHomeCarouselItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BannerCountProgressView bannerCount;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView orderCount;

  /**
   * Private, so instances come only through bind after all three lookups succeed.
   */
  private PzBannerHomeCarouselItemBinding(@NonNull MaterialCardView rootView,
      @NonNull BannerCountProgressView bannerCount, @NonNull AppCompatImageView imageView,
      @NonNull MaterialTextView orderCount) {
    this.rootView = rootView;
    this.bannerCount = bannerCount;
    this.imageView = imageView;
    this.orderCount = orderCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerHomeCarouselItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Children are checked as banner_count, imageView, order_count, and id tracks the current one;
    // if only order_count is absent, the thrown message names order_count and the two views
    // already found are discarded.
    missingId: {
      id = R.id.banner_count;
      BannerCountProgressView bannerCount = (BannerCountProgressView) ViewBindings.findChildViewById(rootView, id);
      if (bannerCount == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.order_count;
      MaterialTextView orderCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a MaterialCardView throws
      // ClassCastException only after all children are found.
      return new PzBannerHomeCarouselItemBinding((MaterialCardView) rootView, bannerCount, imageView,
          orderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PzBannerHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires parent to be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.pz_banner_home_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
