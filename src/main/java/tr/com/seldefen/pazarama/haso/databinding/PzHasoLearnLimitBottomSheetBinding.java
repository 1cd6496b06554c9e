/*
 * Binds a bottom-sheet layout holding five InputView fields, an agreement list, a continue button,
 * a toolbar container, two image views and two text views, each kept as a typed final field. The
 * inflate overloads build the layout and pass its root to bind. bind resolves twelve children by
 * id in a fixed order, failing at the first one absent, and then calls the private constructor
 * with the root and all children.
 */
package tr.com.seldefen.pazarama.haso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.components.agreement.AgreementListView;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.haso.R;

public final class PzHasoLearnLimitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementListView agreementListView;

  @NonNull
  public final InputView birthdayInputView;

  @NonNull
  public final Button continueButton;

  /**
   * A child ConstraintLayout found by id, distinct from the root. Views nested inside it are still
   * found, because each lookup searches every child of the root together with that child's
   * descendants.
   */
  @NonNull
  public final ConstraintLayout cvToolbar;

  @NonNull
  public final InputView idInputView;

  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final InputView nameInputView;

  @NonNull
  public final InputView phoneInputView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final MaterialTextView subtitleTextView;

  @NonNull
  public final InputView surnameInputView;

  @NonNull
  public final MaterialTextView titleTextView;

  private PzHasoLearnLimitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementListView agreementListView, @NonNull InputView birthdayInputView,
      @NonNull Button continueButton, @NonNull ConstraintLayout cvToolbar,
      @NonNull InputView idInputView, @NonNull AppCompatImageView indicator,
      @NonNull InputView nameInputView, @NonNull InputView phoneInputView,
      @NonNull AppCompatImageView pzBackButton, @NonNull MaterialTextView subtitleTextView,
      @NonNull InputView surnameInputView, @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.agreementListView = agreementListView;
    this.birthdayInputView = birthdayInputView;
    this.continueButton = continueButton;
    this.cvToolbar = cvToolbar;
    this.idInputView = idInputView;
    this.indicator = indicator;
    this.nameInputView = nameInputView;
    this.phoneInputView = phoneInputView;
    this.pzBackButton = pzBackButton;
    this.subtitleTextView = subtitleTextView;
    this.surnameInputView = surnameInputView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzHasoLearnLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzHasoLearnLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.pz_haso_learn_limit_bottom_sheet, parent, false);
    // With a true flag the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzHasoLearnLimitBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first child missing in this
    // order. For example, if both phoneInputView and titleTextView are absent, the message names
    // phoneInputView.
    missingId: {
      id = R.id.agreementListView;
      // The result is cast to the declared type on assignment. If a view with this id exists but
      // is another class, a ClassCastException is thrown instead of the missing-view error.
      AgreementListView agreementListView = ViewBindings.findChildViewById(rootView, id);
      if (agreementListView == null) {
        break missingId;
      }

      id = R.id.birthdayInputView;
      InputView birthdayInputView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      ConstraintLayout cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.idInputView;
      InputView idInputView = ViewBindings.findChildViewById(rootView, id);
      if (idInputView == null) {
        break missingId;
      }

      id = R.id.indicator;
      AppCompatImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nameInputView;
      InputView nameInputView = ViewBindings.findChildViewById(rootView, id);
      if (nameInputView == null) {
        break missingId;
      }

      id = R.id.phoneInputView;
      InputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }

      id = R.id.pzBackButton;
      // Found through the root's children even if it sits inside the toolbar container.
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.surnameInputView;
      InputView surnameInputView = ViewBindings.findChildViewById(rootView, id);
      if (surnameInputView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new PzHasoLearnLimitBottomSheetBinding((ConstraintLayout) rootView, agreementListView,
          birthdayInputView, continueButton, cvToolbar, idInputView, indicator, nameInputView,
          phoneInputView, pzBackButton, subtitleTextView, surnameInputView, titleTextView);
    }
    // getResourceName gives the package:id/entry form of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
