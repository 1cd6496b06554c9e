/*
 * Gives typed access to a layout made of a single MaterialTextView. bind only checks the root for
 * null and casts it, so title and getRoot return the same view.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemHomeSellersItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  /**
   * The same object as rootView: the whole layout is this one text view.
   */
  @NonNull
  public final MaterialTextView title;

  private PzBannerItemHomeSellersItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemHomeSellersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemHomeSellersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pz_banner_item_home_sellers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemHomeSellersItemBinding bind(@NonNull View rootView) {
    // Without this check, a null root would not be caught, because the cast below succeeds on null
    // and nothing reads the view afterwards.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MaterialTextView.
    MaterialTextView title = (MaterialTextView) rootView;

    return new PzBannerItemHomeSellersItemBinding((MaterialTextView) rootView, title);
  }
}
