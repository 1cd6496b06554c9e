/*
 * Binds the pz_layout_item_info layout, whose LinearLayoutCompat root also serves as the agreement
 * content container, plus one required title text. Both inflate overloads feed bind. bind casts
 * the root, looks up the title and throws with the title's resource name if that view is absent.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzLayoutItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat agreementItemContentLayout;

  @NonNull
  public final MaterialTextView title;

  private PzLayoutItemInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat agreementItemContentLayout, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.agreementItemContentLayout = agreementItemContentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLayoutItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLayoutItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is attached only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.pz_layout_item_info, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLayoutItemInfoBinding bind(@NonNull View rootView) {
    // This field needs no lookup because it is the root itself. agreementItemContentLayout and
    // getRoot() therefore return the same object. The cast runs before the title lookup, so a root
    // of the wrong type fails first.
    LinearLayoutCompat agreementItemContentLayout = (LinearLayoutCompat) rootView;

    // title is the only child that must be found, so a single check is used instead of a labelled
    // block.
    int id = R.id.title;
    MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PzLayoutItemInfoBinding((LinearLayoutCompat) rootView, agreementItemContentLayout,
        title);
  }
}
