/*
 * Binds the product list toolbar layout, exposing its two image views and two text views as final
 * fields. Both inflate overloads inflate the toolbar layout and hand the root to bind. bind is the
 * only place the fields are resolved, so an instance exists only when every child was found.
 */
package tr.com.seldefen.pazarama.productList.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.productList.R;

public final class PzProductListToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView searchCount;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private PzProductListToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView likeIcon, @NonNull AppCompatImageView pzBackButton,
      @NonNull MaterialTextView searchCount, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.pzBackButton = pzBackButton;
    this.searchCount = searchCount;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzProductListToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzProductListToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_product_list_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzProductListToolbarBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // Children are checked in the order likeIcon, pzBackButton, searchCount, toolbarTitle, and id
    // is reassigned before each lookup. If searchCount is absent, for example, the break leaves id
    // at R.id.searchCount and the two views already found are discarded.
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

      id = R.id.searchCount;
      MaterialTextView searchCount = ViewBindings.findChildViewById(rootView, id);
      if (searchCount == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout matches the type returned by getRoot; a root of another type
      // throws ClassCastException.
      return new PzProductListToolbarBinding((LinearLayout) rootView, likeIcon, pzBackButton,
          searchCount, toolbarTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // text. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
