/*
 * Gives typed access to a layout whose root view is itself a RecyclerView. No child lookups are
 * needed, so bind only checks the root for null and casts it, and the same object backs both
 * getRoot and recyclerView.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeSellerGridBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, not to a child of it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PzBannerItemHomeSellerGridBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeSellerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeSellerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params here, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pz_banner_item_home_seller_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeSellerGridBinding bind(@NonNull View rootView) {
    // This is the only null guard, since no lookup exists that could fail first; a root that is
    // not a RecyclerView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new PzBannerItemHomeSellerGridBinding((RecyclerView) rootView, recyclerView);
  }
}
