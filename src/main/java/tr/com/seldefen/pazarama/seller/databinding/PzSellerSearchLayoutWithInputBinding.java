/*
 * Binds the pz_seller_search_layout_with_input layout, a FrameLayout holding a text input and a
 * clear icon. inflate builds the tree and bind resolves both views by ID. bind throws with the
 * resource name of the first view it cannot find.
 */
package tr.com.seldefen.pazarama.seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import tr.com.seldefen.pazarama.seller.R;

public final class PzSellerSearchLayoutWithInputBinding implements ViewBinding {

  /**
   * Private root, exposed through getRoot; bind's cast requires the layout's top element to be a
   * FrameLayout.
   */
  @NonNull

  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView searchClearIcon;

  @NonNull
  public final TextInputEditText searchTextView;

  private PzSellerSearchLayoutWithInputBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView searchClearIcon, @NonNull TextInputEditText searchTextView) {
    this.rootView = rootView;
    this.searchClearIcon = searchClearIcon;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSellerSearchLayoutWithInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSellerSearchLayoutWithInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies LayoutParams and bind receives the inflated root;
    // attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_seller_search_layout_with_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSellerSearchLayoutWithInputBinding bind(@NonNull View rootView) {
    int id;
    // searchClearIcon is checked before searchTextView, so if both are missing the exception names
    // searchClearIcon.
    missingId: {
      id = R.id.searchClearIcon;
      AppCompatImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextInputEditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // Both lookups succeeded here; a root that is not a FrameLayout throws ClassCastException at
      // this cast.
      return new PzSellerSearchLayoutWithInputBinding((FrameLayout) rootView, searchClearIcon,
          searchTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
