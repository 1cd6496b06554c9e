/*
 * Binds the pz_product_detail_toolbar layout, whose root is a MaterialToolbar, and exposes its
 * like container, favorite, back and share icons and title text as fields. The inflate overloads
 * create the tree and hand it to bind, which resolves each child in a fixed order and throws on
 * the first absent one. The toolbar field and getRoot return the same object.
 */
package tr.com.seldefen.pazarama.detail.databinding;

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

import tr.com.seldefen.pazarama.detail.R;

public final class PzProductDetailToolbarBinding implements ViewBinding {
  /**
   * Holds the same instance as the toolbar field, returned through getRoot.
   */
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final LinearLayoutCompat imageLikeIcon;

  @NonNull
  public final AppCompatImageView imageViewToolbarMyFavorite;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final AppCompatImageView shareIconToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzProductDetailToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull LinearLayoutCompat imageLikeIcon, @NonNull AppCompatImageView imageViewToolbarMyFavorite,
      @NonNull AppCompatImageView pzBackButton, @NonNull AppCompatImageView shareIconToolbar,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.imageLikeIcon = imageLikeIcon;
    this.imageViewToolbarMyFavorite = imageViewToolbarMyFavorite;
    this.pzBackButton = pzBackButton;
    this.shareIconToolbar = shareIconToolbar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that root stays the toolbar itself; the parent, if
    // any, is used only for layout params.
    View root = inflater.inflate(R.layout.pz_product_detail_toolbar, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductDetailToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups search only beneath rootView, which is why the toolbar is taken from rootView by a
    // cast instead of by id.
    missingId: {
      id = R.id.imageLikeIcon;
      LinearLayoutCompat imageLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLikeIcon == null) {
        break missingId;
      }

      id = R.id.imageViewToolbarMyFavorite;
      AppCompatImageView imageViewToolbarMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarMyFavorite == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.shareIconToolbar;
      AppCompatImageView shareIconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareIconToolbar == null) {
        break missingId;
      }

      // This cast runs only after the four icon lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only when those views exist.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      // If only this view is absent, id holds R.id.toolbarTitle when the block is left, and the
      // message names it.
      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzProductDetailToolbarBinding((MaterialToolbar) rootView, imageLikeIcon,
          imageViewToolbarMyFavorite, pzBackButton, shareIconToolbar, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
