/*
 * Binds the no-result layout, a LinearLayout root with one required button. With only one view to
 * find, bind needs no labeled block: it looks up the button, throws at once if it is absent, and
 * otherwise wraps the root together with the button.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchNoResultBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton goHomeFromSearch;

  private PzSearchItemSearchNoResultBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull MaterialButton goHomeFromSearch) {
    this.rootView = rootView;
    this.goHomeFromSearch = goHomeFromSearch;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchNoResultBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchNoResultBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so root is always this layout's root. A parent, when given, only
    // sets its layout parameters, and attachToParent set to true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.pz_search_item_search_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchNoResultBinding bind(@androidx.annotation.NonNull View rootView) {
    // If the button is absent, the message carries the resource name of R.id.goHomeFromSearch
    // rather than its integer value.
    int id = R.id.goHomeFromSearch;
    MaterialButton goHomeFromSearch = ViewBindings.findChildViewById(rootView, id);
    if (goHomeFromSearch == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new PzSearchItemSearchNoResultBinding((LinearLayout) rootView, goHomeFromSearch);
  }
}
