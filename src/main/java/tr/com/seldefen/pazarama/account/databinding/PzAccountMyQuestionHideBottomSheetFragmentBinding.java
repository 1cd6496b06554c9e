/*
 * Binds a bottom sheet layout with a title, a message and cancel and OK buttons to typed fields.
 * The inflate overloads inflate the layout and hand its root to bind, which checks the four ids
 * one by one, casts the root to LinearLayoutCompat and builds the holder. Any missing id is
 * reported by name in a NullPointerException.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import tr.com.seldefen.pazarama.account.R;

public final class PzAccountMyQuestionHideBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final AppCompatTextView infoBottomSheetText;

  @NonNull
  public final AppCompatTextView infoBottomSheetTitle;

  private PzAccountMyQuestionHideBottomSheetFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonOk,
      @NonNull AppCompatTextView infoBottomSheetText,
      @NonNull AppCompatTextView infoBottomSheetTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.infoBottomSheetText = infoBottomSheetText;
    this.infoBottomSheetTitle = infoBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountMyQuestionHideBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's layout_ attributes are not applied at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountMyQuestionHideBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the sheet's root rather than parent. Attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pz_account_my_question_hide_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountMyQuestionHideBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The four lookups run in the order button_cancel, button_ok, infoBottomSheetText,
    // infoBottomSheetTitle. The first that returns null breaks out with id still set to it, so
    // only that one is named.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetText;
      AppCompatTextView infoBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetText == null) {
        break missingId;
      }

      id = R.id.infoBottomSheetTitle;
      AppCompatTextView infoBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBottomSheetTitle == null) {
        break missingId;
      }

      return new PzAccountMyQuestionHideBottomSheetFragmentBinding((LinearLayoutCompat) rootView, buttonCancel,
          buttonOk, infoBottomSheetText, infoBottomSheetTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in a
    // readable name such as id/button_ok rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
