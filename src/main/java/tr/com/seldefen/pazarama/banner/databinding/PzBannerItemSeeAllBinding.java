/*
 * Binds a layout whose LinearLayoutCompat root holds one view-all text view. inflate creates the
 * layout and passes its root to bind. bind returns an instance only if that text view is found,
 * and otherwise throws NullPointerException naming its id.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerItemSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvViewAll;

  private PzBannerItemSeeAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerItemSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters, but attaching is done by hand below, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static PzBannerItemSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_banner_item_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerItemSeeAllBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id = R.id.tvViewAll);
      if (tvViewAll == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new PzBannerItemSeeAllBinding((LinearLayoutCompat) rootView, tvViewAll);
    }
    // Reached only when tvViewAll is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
