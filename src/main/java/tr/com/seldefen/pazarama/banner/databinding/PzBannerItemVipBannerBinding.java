/*
 * Binds a layout made of a single image view that is itself the root. inflate creates it and
 * passes it to bind. bind does no child lookups: it only rejects a null root and casts, so both
 * fields refer to one AppCompatImageView.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemVipBannerBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  private PzBannerItemVipBannerBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_item_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemVipBannerBinding bind(@NonNull View rootView) {
    // A null root throws with the message "rootView" rather than a resource name, because no view
    // id is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, since the image is the root. A root of any other type throws
    // ClassCastException.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new PzBannerItemVipBannerBinding((AppCompatImageView) rootView, imageView);
  }
}
