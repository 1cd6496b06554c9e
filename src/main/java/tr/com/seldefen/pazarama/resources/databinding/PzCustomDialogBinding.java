/*
 * Wraps the custom dialog layout in one object whose public fields point at five children of a
 * MaterialCardView root: a title, a message, two buttons and a close icon. inflate builds the tree
 * from R.layout.pz_custom_dialog and passes it to bind. bind finds each child by id and fails fast
 * if any is missing, and the constructor is private, so every instance holds all five.
 */
package tr.com.seldefen.pazarama.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.resources.R;

public final class PzCustomDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogBtnDismiss;

  @NonNull
  public final AppCompatButton dialogBtnYes;

  @NonNull
  public final MaterialTextView dialogMessage;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final AppCompatImageView icClose;

  private PzCustomDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogBtnDismiss, @NonNull AppCompatButton dialogBtnYes,
      @NonNull MaterialTextView dialogMessage, @NonNull MaterialTextView dialogTitle,
      @NonNull AppCompatImageView icClose) {
    this.rootView = rootView;
    this.dialogBtnDismiss = dialogBtnDismiss;
    this.dialogBtnYes = dialogBtnYes;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent when one is given, but the view is attached only when attachToParent
    // is true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pz_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order dismiss, yes, message, title, close. If both
    // dialog_message and ic_close are absent, the break happens at dialog_message, so the
    // exception names that id.
    missingId: {
      id = R.id.dialog_btn_dismiss;
      AppCompatButton dialogBtnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_btn_yes;
      AppCompatButton dialogBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnYes == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      MaterialTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      return new PzCustomDialogBinding((MaterialCardView) rootView, dialogBtnDismiss, dialogBtnYes,
          dialogMessage, dialogTitle, icClose);
    }
    // Resolves the numeric id to its full resource name for the message, in the form
    // package:id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
