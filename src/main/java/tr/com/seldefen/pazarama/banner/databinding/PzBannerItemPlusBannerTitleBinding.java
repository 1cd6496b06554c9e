/*
 * Binds a layout whose LinearLayoutCompat root holds a see-all row and a title text view to typed
 * fields. Both inflate overloads create the layout and pass its root to bind. bind looks up each
 * child by id and either returns a complete instance or throws, and getRoot returns that same
 * root.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemPlusBannerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutSeeAll;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private so that instances come only from bind, which has found every view before calling it.
   */
  private PzBannerItemPlusBannerTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayoutSeeAll, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.linearLayoutSeeAll = linearLayoutSeeAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemPlusBannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerItemPlusBannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_item_plus_banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemPlusBannerTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks to the error path after this block. Only the return inside it means
    // both views were found.
    missingId: {
      LinearLayoutCompat linearLayoutSeeAll = ViewBindings.findChildViewById(rootView, id = R.id.linearLayoutSeeAll);
      if (linearLayoutSeeAll == null) {
        break missingId;
      }

      MaterialTextView title = ViewBindings.findChildViewById(rootView, id = R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new PzBannerItemPlusBannerTitleBinding((LinearLayoutCompat) rootView,
          linearLayoutSeeAll, title);
    }
    // getResourceName turns the numeric id into its resource name, so a missing title is reported
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
