/*
 * Binds a layout rooted in a LinearLayoutCompat to a like icon, a back button and a title, all
 * required children. Either inflate overload passes the inflated root to bind. Bind looks them up
 * in the order likeIcon, pzBackButton, toolbarTitle and throws naming the first absent one, so a
 * returned binding has no null field.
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

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzToolbarOnlineShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is looked up first in bind, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzToolbarOnlineShoppingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView likeIcon, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.pzBackButton = pzBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzToolbarOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzToolbarOnlineShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_toolbar_online_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzToolbarOnlineShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.likeIcon;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another type then throws
      // ClassCastException.
      return new PzToolbarOnlineShoppingBinding((LinearLayoutCompat) rootView, likeIcon,
          pzBackButton, toolbarTitle);
    }
    // For example, with likeIcon found and pzBackButton missing, id still holds R.id.pzBackButton
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
