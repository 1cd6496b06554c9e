/*
 * Binds the pz_favorites_toolbar layout, whose root is itself a MaterialToolbar, to typed fields
 * for the badge count, the add-to-basket image and the title text. The inflate overloads feed
 * bind, which checks the three child views in order and reports the first missing id. The toolbar
 * field is the root view itself, so it is never looked up by id.
 */
package tr.com.seldefen.pazarama.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.favorites.R;

public final class PzFavoritesToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialTextView badgeCount;

  @NonNull
  public final AppCompatImageView btnAddBasket;

  /**
   * Holds the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzFavoritesToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialTextView badgeCount, @NonNull AppCompatImageView btnAddBasket,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.btnAddBasket = btnAddBasket;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzFavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzFavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.pz_favorites_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzFavoritesToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are tried as badgeCount, then btnAddBasket, then toolbarTitle; the first missing one
    // breaks out with its id kept, and the later ones go unchecked.
    missingId: {
      id = R.id.badgeCount;
      MaterialTextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.btnAddBasket;
      AppCompatImageView btnAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBasket == null) {
        break missingId;
      }

      // No lookup is needed for the toolbar, but this cast throws ClassCastException before
      // toolbarTitle is searched if the root is not a MaterialToolbar.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzFavoritesToolbarBinding((MaterialToolbar) rootView, badgeCount, btnAddBasket,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
