/*
 * Wraps the deeplink search-item layout, whose ConstraintLayout root holds one image and two text
 * views. The inflate overloads build the view tree and pass its root to bind. bind looks up the
 * three children by id and keeps them in final fields. Because bind throws instead of returning a
 * partial binding, every field of an instance is non-null. The instance holds no other state.
 */
package tr.com.seldefen.pazarama.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.search.R;

public final class PzSearchItemSearchDeeplinkBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatImageView itemSearchDeeplinkImage;

  @androidx.annotation.NonNull
  public final MaterialTextView itemSearchDeeplinkText;

  @androidx.annotation.NonNull
  public final MaterialTextView itemSearchDeeplinkTitle;

  private PzSearchItemSearchDeeplinkBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AppCompatImageView itemSearchDeeplinkImage,
      @androidx.annotation.NonNull MaterialTextView itemSearchDeeplinkText,
      @androidx.annotation.NonNull MaterialTextView itemSearchDeeplinkTitle) {
    this.rootView = rootView;
    this.itemSearchDeeplinkImage = itemSearchDeeplinkImage;
    this.itemSearchDeeplinkText = itemSearchDeeplinkText;
    this.itemSearchDeeplinkTitle = itemSearchDeeplinkTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchDeeplinkBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchDeeplinkBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns this layout's own root. When a
    // parent is given, it only supplies layout parameters for that root, and the view is added by
    // hand below. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_search_item_search_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PzSearchItemSearchDeeplinkBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // holding the first view that was not found. The order image, text, title decides which id is
    // reported when several are absent, and the method below turns it into the error message.
    missingId: {
      id = R.id.item_search_deeplink_image;
      AppCompatImageView itemSearchDeeplinkImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchDeeplinkImage == null) {
        break missingId;
      }

      id = R.id.item_search_deeplink_text;
      MaterialTextView itemSearchDeeplinkText = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchDeeplinkText == null) {
        break missingId;
      }

      id = R.id.item_search_deeplink_title;
      MaterialTextView itemSearchDeeplinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchDeeplinkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. In that
      // case all three children were already found.
      return new PzSearchItemSearchDeeplinkBinding((ConstraintLayout) rootView, itemSearchDeeplinkImage,
          itemSearchDeeplinkText, itemSearchDeeplinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
