/*
 * Binds a list item layout that holds a title text and a radio button under a ConstraintLayout
 * root. inflate creates R.layout.pz_account_deletion_reason_item, may attach it, and always ends
 * in bind. bind finds the title, then the radio button, and throws a NullPointerException that
 * names the first one absent.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountDeletionReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView accountDeletionReasonTitle;

  /**
   * A view separate from the title. This holder links nothing between the two, so their state and
   * text are set independently through the fields.
   */
  @NonNull
  public final AppCompatRadioButton radioBtnAccountDeletion;

  /**
   * Reached only from bind, once both views are non-null.
   */
  private PzAccountDeletionReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountDeletionReasonTitle,
      @NonNull AppCompatRadioButton radioBtnAccountDeletion) {
    this.rootView = rootView;
    this.accountDeletionReasonTitle = accountDeletionReasonTitle;
    this.radioBtnAccountDeletion = radioBtnAccountDeletion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountDeletionReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountDeletionReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root. Passing true for
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pz_account_deletion_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountDeletionReasonItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Title first, then the radio button. If both are missing, only accountDeletionReasonTitle is
    // named, because the break happens before the second lookup.
    missingId: {
      id = R.id.accountDeletionReasonTitle;
      MaterialTextView accountDeletionReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionReasonTitle == null) {
        break missingId;
      }

      id = R.id.radioBtnAccountDeletion;
      AppCompatRadioButton radioBtnAccountDeletion = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccountDeletion == null) {
        break missingId;
      }

      return new PzAccountDeletionReasonItemBinding((ConstraintLayout) rootView,
          accountDeletionReasonTitle, radioBtnAccountDeletion);
    }
    // Converts the held int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
