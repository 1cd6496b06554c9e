/*
 * Gives typed access to the views of the pz_banner_large_title layout: an arrow image, a title, a
 * see-all text and the container around them. Callers either inflate the layout, which passes the
 * new root to bind, or hand an existing root to bind directly. bind either returns a binding with
 * every field filled or throws, so no field is ever null afterwards.
 */
package tr.com.seldefen.pazarama.banner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.banner.R;

public final class PzBannerLargeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Points at the same object as rootView, because bind casts the root itself into this slot
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout staticTitleContainerCl;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvSeeAll;

  private PzBannerLargeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout staticTitleContainerCl,
      @NonNull MaterialTextView title, @NonNull MaterialTextView tvSeeAll) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.staticTitleContainerCl = staticTitleContainerCl;
    this.title = title;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzBannerLargeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzBannerLargeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // parameters without adding it. The add below runs only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_banner_large_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzBannerLargeTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Views are looked up in field order and id is set before each search, so the first absent
    // view decides the error message.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      ConstraintLayout staticTitleContainerCl = (ConstraintLayout) rootView;

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      MaterialTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new PzBannerLargeTitleBinding((ConstraintLayout) rootView, arrow,
          staticTitleContainerCl, title, tvSeeAll);
    }
    // getResourceName gives the package:type/entry form, so a missing title view ends the message
    // in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
