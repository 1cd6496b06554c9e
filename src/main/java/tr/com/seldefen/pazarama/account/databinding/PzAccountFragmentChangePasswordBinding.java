/*
 * Binds the change-password layout, rooted at a ConstraintLayout, to typed references for nine
 * directly found views and one included toolbar. The inflate overloads inflate the layout
 * detached, optionally attach it, and pass the root to bind. bind resolves the toolbar through
 * PzToolbarAccountCommonBinding from the resources package, then finds the remaining views by id.
 * Every one of them is required: the first missing view stops construction with a
 * NullPointerException that carries the view's resource name.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.components.inputview.PasswordInputView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzAccountFragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose class comes from the resources module's databinding package, so the
   * toolbar's own child lookups are not done here.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final InputView currentPw;

  @NonNull
  public final MaterialTextView description;

  /**
   * Guidelines are Views, so they are looked up and required like any other child. Removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final MaterialTextView infoText;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final PasswordInputView newPw;

  private PzAccountFragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull MaterialButton btnContinue,
      @NonNull InputView currentPw, @NonNull MaterialTextView description,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView info, @NonNull MaterialTextView infoText,
      @NonNull LinearLayoutCompat linear, @NonNull PasswordInputView newPw) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnContinue = btnContinue;
    this.currentPw = currentPw;
    this.description = description;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.info = info;
    this.infoText = infoText;
    this.linear = linear;
    this.newPw = newPw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root, not the parent, as the return value. The parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.pz_account_fragment_change_password, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps here with id naming the lookup that returned null. The first assignment
    // happens before any break, so the error path always has a valid id.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wraps the included toolbar as soon as its root is found, ahead of the remaining lookups.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.currentPw;
      InputView currentPw = ViewBindings.findChildViewById(rootView, id);
      if (currentPw == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoText;
      MaterialTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.newPw;
      // The lookup's generic result is assigned to PasswordInputView. If a view of another class
      // sits under this id, the assignment throws ClassCastException rather than the missing-view
      // error.
      PasswordInputView newPw = ViewBindings.findChildViewById(rootView, id);
      if (newPw == null) {
        break missingId;
      }

      // Casting to ConstraintLayout is deferred until all ten lookups have passed.
      return new PzAccountFragmentChangePasswordBinding((ConstraintLayout) rootView, binding_appbar,
          btnContinue, currentPw, description, guidelineEnd, guidelineStart, info, infoText, linear,
          newPw);
    }
    // The message carries the full resource name of the first missing view, for example one ending
    // in id/newPw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
