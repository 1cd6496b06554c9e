/*
 * Wraps the pz_toolbar_pazarama_pet view tree: a MaterialToolbar root with a badge text, an
 * explore view and its text, a logo and two more image views. inflate builds the tree and defers
 * to bind, which finds the six children by id in a fixed order. bind calls the private constructor
 * only after all six are found, so an instance never holds a null view. The first absent child
 * aborts the bind with an exception naming that id.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarPazaramaPetBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialTextView badgeCount;

  @NonNull
  public final LinearLayoutCompat explorePlusView;

  @NonNull
  public final AppCompatImageView goToFavorites;

  @NonNull
  public final AppCompatImageView gotToBasket;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarLogo;

  @NonNull
  public final MaterialTextView tvExplorePlus;

  private PzToolbarPazaramaPetBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialTextView badgeCount, @NonNull LinearLayoutCompat explorePlusView,
      @NonNull AppCompatImageView goToFavorites, @NonNull AppCompatImageView gotToBasket,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatImageView toolbarLogo,
      @NonNull MaterialTextView tvExplorePlus) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.explorePlusView = explorePlusView;
    this.goToFavorites = goToFavorites;
    this.gotToBasket = gotToBasket;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.tvExplorePlus = tvExplorePlus;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarPazaramaPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarPazaramaPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout parameters; with attach false the inflater returns
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.pz_toolbar_pazarama_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarPazaramaPetBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.badgeCount;
      MaterialTextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        // Breaking out of the labelled block skips the constructor and lands on the throw below.
        // For example, with badgeCount present but explorePlusView absent, id is
        // R.id.explorePlusView when the block exits.
        break missingId;
      }

      id = R.id.explorePlusView;
      LinearLayoutCompat explorePlusView = ViewBindings.findChildViewById(rootView, id);
      if (explorePlusView == null) {
        break missingId;
      }

      id = R.id.goToFavorites;
      AppCompatImageView goToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (goToFavorites == null) {
        break missingId;
      }

      id = R.id.gotToBasket;
      AppCompatImageView gotToBasket = ViewBindings.findChildViewById(rootView, id);
      if (gotToBasket == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed, so a root that lacks one of
      // those children reports the missing id rather than a ClassCastException.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarLogo;
      AppCompatImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.tvExplorePlus;
      MaterialTextView tvExplorePlus = ViewBindings.findChildViewById(rootView, id);
      if (tvExplorePlus == null) {
        break missingId;
      }

      return new PzToolbarPazaramaPetBinding((MaterialToolbar) rootView, badgeCount, explorePlusView,
          goToFavorites, gotToBasket, toolbar, toolbarLogo, tvExplorePlus);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with the entry
    // of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
