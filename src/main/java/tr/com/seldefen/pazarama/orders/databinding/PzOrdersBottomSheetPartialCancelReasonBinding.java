/*
 * Wraps the partial-cancel reason bottom sheet. The inflate methods turn the layout resource into
 * a view tree whose ConstraintLayout root goes to bind. bind resolves each required child by id
 * into public fields, including the custom InputView and StateView components. Code using the
 * sheet reads and updates the widgets through these fields and attaches getRoot as the sheet
 * content. No state is kept beyond the view references.
 */
package tr.com.seldefen.pazarama.orders.databinding;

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

import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.orders.R;

public final class PzOrdersBottomSheetPartialCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView comment;

  @NonNull
  public final MaterialButton completeSelectionButton;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final InputView refundSubjectText;

  @NonNull
  public final MaterialTextView remaningLetterCount;

  @NonNull
  public final RecyclerView rvCancelTypes;

  @NonNull
  public final StateView stateView;

  /**
   * Private, so the only instances are the ones bind creates after it has found every required
   * view.
   */
  private PzOrdersBottomSheetPartialCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView comment, @NonNull MaterialButton completeSelectionButton,
      @NonNull MaterialTextView header, @NonNull InputView refundSubjectText,
      @NonNull MaterialTextView remaningLetterCount, @NonNull RecyclerView rvCancelTypes,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.comment = comment;
    this.completeSelectionButton = completeSelectionButton;
    this.header = header;
    this.refundSubjectText = refundSubjectText;
    this.remaningLetterCount = remaningLetterCount;
    this.rvCancelTypes = rvCancelTypes;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzOrdersBottomSheetPartialCancelReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzOrdersBottomSheetPartialCancelReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that bind receives the layout's own ConstraintLayout rather
    // than the parent; parent still supplies the layout params. With attachToParent true the view
    // is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pz_orders_bottom_sheet_partial_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzOrdersBottomSheetPartialCancelReasonBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // findChildViewById searches the root's descendants and returns null when no view has the id.
    // Each null breaks out here with id on that view. For example, if comment,
    // completeSelectionButton and header are found but refund_subject_text is not, id stays
    // R.id.refund_subject_text and the remaining lookups never run.
    missingId: {
      id = R.id.comment;
      MaterialTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.completeSelectionButton;
      MaterialButton completeSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (completeSelectionButton == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Several resource ids use underscores while the fields use camel case. The id must match
      // the layout; the field name does not need to.
      id = R.id.refund_subject_text;
      InputView refundSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (refundSubjectText == null) {
        break missingId;
      }

      id = R.id.remaning_letter_count;
      MaterialTextView remaningLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (remaningLetterCount == null) {
        break missingId;
      }

      id = R.id.rvCancelTypes;
      RecyclerView rvCancelTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelTypes == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top view; any other root type throws
      // ClassCastException.
      return new PzOrdersBottomSheetPartialCancelReasonBinding((ConstraintLayout) rootView, comment,
          completeSelectionButton, header, refundSubjectText, remaningLetterCount, rvCancelTypes,
          stateView);
    }
    // getResourceName returns the full package:type/name form, for example ending in
    // id/state_view. The exception carries it, so a layout that no longer matches names the view
    // it lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
