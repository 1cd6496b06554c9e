/*
 * Wraps the inflated birthday-message bottom sheet and holds typed references to its button, three
 * text views and drag handle. Callers get an instance from inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on an existing view. bind looks up each child by
 * id in a fixed order and throws as soon as one is absent, so a returned binding has every field
 * set.
 */
package tr.com.seldefen.pazarama.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.auth.R;

public final class PzAuthBottomSheetBirthdayMessageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton birthdayMessageButton;

  @NonNull
  public final MaterialTextView birthdayMessageDescription;

  @NonNull
  public final MaterialTextView birthdayMessageEmoji;

  @NonNull
  public final MaterialTextView birthdayMessageTitle;

  @NonNull
  public final AppCompatImageView dragHandle;

  /**
   * Private, so instances come only from bind once every child view has been found.
   */
  private PzAuthBottomSheetBirthdayMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton birthdayMessageButton,
      @NonNull MaterialTextView birthdayMessageDescription,
      @NonNull MaterialTextView birthdayMessageEmoji, @NonNull MaterialTextView birthdayMessageTitle,
      @NonNull AppCompatImageView dragHandle) {
    this.rootView = rootView;
    this.birthdayMessageButton = birthdayMessageButton;
    this.birthdayMessageDescription = birthdayMessageDescription;
    this.birthdayMessageEmoji = birthdayMessageEmoji;
    this.birthdayMessageTitle = birthdayMessageTitle;
    this.dragHandle = dragHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root: with no parent, no parent layout params are applied to
   * the root.
   */
  @NonNull
  public static PzAuthBottomSheetBirthdayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAuthBottomSheetBirthdayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from it without attaching. Attaching happens through addView only when asked, so
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pz_auth_bottom_sheet_birthday_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAuthBottomSheetBirthdayMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so id ends up holding the first absent view. For example, if
    // both the description and the title are gone, the break happens at birthdayMessageDescription
    // and the title is never searched for.
    missingId: {
      id = R.id.birthdayMessageButton;
      MaterialButton birthdayMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMessageButton == null) {
        break missingId;
      }

      id = R.id.birthdayMessageDescription;
      MaterialTextView birthdayMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMessageDescription == null) {
        break missingId;
      }

      id = R.id.birthdayMessageEmoji;
      MaterialTextView birthdayMessageEmoji = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMessageEmoji == null) {
        break missingId;
      }

      id = R.id.birthdayMessageTitle;
      MaterialTextView birthdayMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMessageTitle == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      AppCompatImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // every child was found.
      return new PzAuthBottomSheetBirthdayMessageBinding((ConstraintLayout) rootView,
          birthdayMessageButton, birthdayMessageDescription, birthdayMessageEmoji,
          birthdayMessageTitle, dragHandle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
