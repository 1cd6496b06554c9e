/*
 * Binds the account-deletion subject bottom sheet layout to typed references for its eight
 * required child views. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated root straight to bind. bind finds every child before it
 * constructs the object, and the constructor is private. An instance therefore either holds all
 * eight non-null views or is never created.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzAccountFragmentAccountDeletionSubjectBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView cancellationSubjectText;

  @NonNull
  public final MaterialTextView cancellationSubjectTextRemainingLetterCount;

  @NonNull
  public final MaterialButton completeSelectionButton;

  @NonNull
  public final RecyclerView deletionSubjectRecyclerView;

  /**
   * Looked up under R.id.state_view, not a camelCase id, so renaming this field does not change
   * which view is bound.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialTextView tvHeaderDeleteAccount;

  @NonNull
  public final MaterialTextView tvWriteReview;

  @NonNull
  public final MaterialTextView writeCommentText;

  private PzAccountFragmentAccountDeletionSubjectBottomSheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull InputView cancellationSubjectText,
      @NonNull MaterialTextView cancellationSubjectTextRemainingLetterCount,
      @NonNull MaterialButton completeSelectionButton,
      @NonNull RecyclerView deletionSubjectRecyclerView, @NonNull StateView stateView,
      @NonNull MaterialTextView tvHeaderDeleteAccount, @NonNull MaterialTextView tvWriteReview,
      @NonNull MaterialTextView writeCommentText) {
    this.rootView = rootView;
    this.cancellationSubjectText = cancellationSubjectText;
    this.cancellationSubjectTextRemainingLetterCount = cancellationSubjectTextRemainingLetterCount;
    this.completeSelectionButton = completeSelectionButton;
    this.deletionSubjectRecyclerView = deletionSubjectRecyclerView;
    this.stateView = stateView;
    this.tvHeaderDeleteAccount = tvHeaderDeleteAccount;
    this.tvWriteReview = tvWriteReview;
    this.writeCommentText = writeCommentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentAccountDeletionSubjectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentAccountDeletionSubjectBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind needs the layout's own root. The parent is
    // still passed so the root gets LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.pz_account_fragment_account_deletion_subject_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentAccountDeletionSubjectBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // naming the view that was not found. The first statement assigns id before any break can
    // happen, so id is always set there. Lookups run in this fixed order, so when several views
    // are missing only the first of them is reported.
    missingId: {
      id = R.id.cancellationSubjectText;
      InputView cancellationSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationSubjectText == null) {
        break missingId;
      }

      id = R.id.cancellationSubjectTextRemainingLetterCount;
      MaterialTextView cancellationSubjectTextRemainingLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (cancellationSubjectTextRemainingLetterCount == null) {
        break missingId;
      }

      id = R.id.completeSelectionButton;
      MaterialButton completeSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (completeSelectionButton == null) {
        break missingId;
      }

      id = R.id.deletionSubjectRecyclerView;
      RecyclerView deletionSubjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deletionSubjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvHeaderDeleteAccount;
      MaterialTextView tvHeaderDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvWriteReview;
      MaterialTextView tvWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteReview == null) {
        break missingId;
      }

      id = R.id.writeCommentText;
      MaterialTextView writeCommentText = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentText == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new PzAccountFragmentAccountDeletionSubjectBottomSheetBinding(
          (ConstraintLayout) rootView, cancellationSubjectText,
          cancellationSubjectTextRemainingLetterCount, completeSelectionButton,
          deletionSubjectRecyclerView, stateView, tvHeaderDeleteAccount, tvWriteReview,
          writeCommentText);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing state view
    // produces a message ending in id/state_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
