/*
 * Wraps the pz_toolbar_share_and_basket view tree: a MaterialToolbar root holding two image views,
 * a LinearLayoutCompat and a title text. inflate builds the tree and defers to bind, which finds
 * the four children by id in a fixed order and treats the root itself as toolbar. bind constructs
 * only when every lookup succeeds. A missing child stops bind with an exception naming the first
 * id that failed.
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

public final class PzToolbarShareAndBasketBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final AppCompatImageView imageViewToolbarMyFavorite;

  /**
   * Holds the LinearLayoutCompat with id linearLayoutToolbarBack; it is found by id as a child,
   * not taken from the root.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutToolbarBack;

  @NonNull
  public final AppCompatImageView shareIconToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzToolbarShareAndBasketBinding(@NonNull MaterialToolbar rootView,
      @NonNull AppCompatImageView imageViewToolbarMyFavorite,
      @NonNull LinearLayoutCompat linearLayoutToolbarBack,
      @NonNull AppCompatImageView shareIconToolbar, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.imageViewToolbarMyFavorite = imageViewToolbarMyFavorite;
    this.linearLayoutToolbarBack = linearLayoutToolbarBack;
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
  public static PzToolbarShareAndBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarShareAndBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters, and the inflater returns the layout
    // root. addView attaches it afterwards if attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pz_toolbar_share_and_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarShareAndBasketBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the throw, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.imageViewToolbarMyFavorite;
      AppCompatImageView imageViewToolbarMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewToolbarMyFavorite == null) {
        break missingId;
      }

      id = R.id.linearLayoutToolbarBack;
      LinearLayoutCompat linearLayoutToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutToolbarBack == null) {
        break missingId;
      }

      id = R.id.shareIconToolbar;
      AppCompatImageView shareIconToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareIconToolbar == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a root missing one of those children reports that
      // id before its type is checked.
      MaterialToolbar toolbar = (MaterialToolbar) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PzToolbarShareAndBasketBinding((MaterialToolbar) rootView,
          imageViewToolbarMyFavorite, linearLayoutToolbarBack, shareIconToolbar, toolbar,
          toolbarTitle);
    }
    // Example: if shareIconToolbar is absent, id was last set to R.id.shareIconToolbar, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
