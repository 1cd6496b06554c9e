/*
 * Gives typed access to the views of a bottom sheet layout with a title, a message and two
 * buttons. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind searches for four child ids in a fixed order and stops at the first one that is
 * absent. When all four are found, it calls the private constructor, so an instance always holds a
 * ConstraintLayout root and four non-null children from that one tree.
 */
package tr.com.seldefen.pazarama.sharedPlatform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.sharedPlatform.R;

public final class PzSharedBottomSheetWithTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView dialogMsg;

  @NonNull
  public final MaterialTextView tvTitle;

  private PzSharedBottomSheetWithTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton cancelButton,
      @NonNull MaterialTextView dialogMsg, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.dialogMsg = dialogMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzSharedBottomSheetWithTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzSharedBottomSheetWithTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater can build layout params
    // that suit it, while the adding is done just below. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.pz_shared_bottom_sheet_with_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzSharedBottomSheetWithTwoButtonsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.applyButton;
      // findChildViewById is generic, so its result is cast to MaterialButton on assignment; a
      // view of another class under this id fails with ClassCastException instead of breaking out.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogMsg;
      MaterialTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new PzSharedBottomSheetWithTwoButtonsBinding((ConstraintLayout) rootView, applyButton,
          cancelButton, dialogMsg, tvTitle);
    }
    // Example: if applyButton and cancelButton are found but dialogMsg is not, id still holds
    // R.id.dialogMsg and tvTitle is never searched. getResourceName then turns that number into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
