/*
 * Binds the social commerce list fragment layout. inflate builds the view tree, and bind finds the
 * included toolbar view and the RecyclerView by id. The toolbar view is wrapped in its own
 * binding, and both are stored with the ConstraintLayout root. If a required child is not found,
 * binding stops with a NullPointerException naming its id before any holder is built.
 */
package tr.com.seldefen.pazarama.socialCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.seldefen.pazarama.resources.databinding.PzProductSocialToolbarTitleBinding;
import tr.com.seldefen.pazarama.socialCommerce.R;

public final class PzSocialCommerceListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included toolbar as its own binding object rather than a raw view, so its children
   * are reached through appbar's fields.
   */
  @NonNull
  public final PzProductSocialToolbarTitleBinding appbar;

  @NonNull
  public final RecyclerView socialCommerceRv;

  private PzSocialCommerceListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzProductSocialToolbarTitleBinding appbar,
      @NonNull RecyclerView socialCommerceRv) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.socialCommerceRv = socialCommerceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSocialCommerceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSocialCommerceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflated root is
    // what gets returned. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pz_social_commerce_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSocialCommerceListFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The toolbar view is bound before the RecyclerView lookup, so this nested bind runs even
      // when socialCommerceRv turns out to be missing.
      PzProductSocialToolbarTitleBinding binding_appbar = PzProductSocialToolbarTitleBinding.bind(appbar);

      id = R.id.socialCommerceRv;
      RecyclerView socialCommerceRv = ViewBindings.findChildViewById(rootView, id);
      if (socialCommerceRv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new PzSocialCommerceListFragmentBinding((ConstraintLayout) rootView, binding_appbar,
          socialCommerceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
