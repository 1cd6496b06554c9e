/*
 * Gives typed access to a layout with a LinearLayoutCompat root whose only bound child is a nested
 * header section. bind finds that child by id and passes it to
 * PzBannerBaseOnlineHeaderItemBinding.bind, so the header's own views are reached through the
 * nested object. If the child is missing, bind throws an exception naming its id instead of
 * returning.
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

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemOnlineShoppingHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wraps the view under R.id.homeOnlineBannerTitle; it is reached only through this nested
   * binding.
   */
  @NonNull
  public final PzBannerBaseOnlineHeaderItemBinding homeOnlineBannerTitle;

  private PzBannerItemOnlineShoppingHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PzBannerBaseOnlineHeaderItemBinding homeOnlineBannerTitle) {
    this.rootView = rootView;
    this.homeOnlineBannerTitle = homeOnlineBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemOnlineShoppingHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemOnlineShoppingHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is decided by the flag below; a true flag with a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.pz_banner_item_online_shopping_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemOnlineShoppingHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Because there is only one lookup, a break here always reports R.id.homeOnlineBannerTitle.
    missingId: {
      id = R.id.homeOnlineBannerTitle;
      View homeOnlineBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeOnlineBannerTitle == null) {
        break missingId;
      }
      // Any failure inside the nested header's own bind surfaces from that call, before this
      // binding is built.
      PzBannerBaseOnlineHeaderItemBinding binding_homeOnlineBannerTitle = PzBannerBaseOnlineHeaderItemBinding.bind(homeOnlineBannerTitle);

      // The root cast happens here, after the header is bound; a root of another type throws
      // ClassCastException.
      return new PzBannerItemOnlineShoppingHorizontalBinding((LinearLayoutCompat) rootView,
          binding_homeOnlineBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
