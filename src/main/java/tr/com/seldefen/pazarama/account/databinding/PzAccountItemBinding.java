/*
 * Wraps the account list item layout: it inflates the layout or takes an already inflated root,
 * looks up the divider, arrow icon and label by id, and keeps them as final fields. Both inflate
 * overloads end in bind, the only path that builds an instance.
 */
package tr.com.seldefen.pazarama.account.databinding;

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

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final MaterialTextView textItemAccount;

  private PzAccountItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView iconArrow, @NonNull MaterialTextView textItemAccount) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconArrow = iconArrow;
    this.textItemAccount = textItemAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build layout params from that
    // parent, so the view handed to bind is the item root, not the parent.
    View root = inflater.inflate(R.layout.pz_account_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument inflate passes
      // null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.textItemAccount;
      MaterialTextView textItemAccount = ViewBindings.findChildViewById(rootView, id);
      if (textItemAccount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException here, after all three children were found.
      return new PzAccountItemBinding((ConstraintLayout) rootView, divider, iconArrow,
          textItemAccount);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if the
    // divider is found but the arrow is not, id is R.id.iconArrow and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
