/*
 * Wraps a list item layout under a ConstraintLayout root whose only looked-up child is one title
 * text view. inflate builds R.layout.pz_account_customer_service_list_item, and bind checks that
 * the title exists before it builds the holder.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountCustomerServiceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textListItemTitle;

  private PzAccountCustomerServiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textListItemTitle) {
    this.rootView = rootView;
    this.textListItemTitle = textListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountCustomerServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountCustomerServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The manual addView below does the attaching, so
    // inflate returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.pz_account_customer_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountCustomerServiceListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // With a single lookup, the break path is reached only when textListItemTitle is absent, so
    // the error always names that id.
    missingId: {
      id = R.id.textListItemTitle;
      MaterialTextView textListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textListItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PzAccountCustomerServiceListItemBinding((ConstraintLayout) rootView,
          textListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
