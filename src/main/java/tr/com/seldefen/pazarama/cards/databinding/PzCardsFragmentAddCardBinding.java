/*
 * Binds the add-card form. `inflate` builds `pz_cards_fragment_add_card` under a ConstraintLayout
 * root, and `bind` gathers five InputView fields, two text views, a CVV info image, a save button
 * with its info row, and an included toolbar. The toolbar is found as a plain View and passed to
 * `PzToolbarAccountCommonBinding.bind`, so `appbar` holds a nested binding rather than a view.
 * Every lookup must succeed before the holder is built, and the first absent id ends `bind` with a
 * NullPointerException naming it.
 */
package tr.com.seldefen.pazarama.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.cards.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

public final class PzCardsFragmentAddCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView addCardInputViewCardNo;

  @NonNull
  public final InputView addCardInputViewCardOwner;

  @NonNull
  public final InputView addCardInputViewDeadline;

  @NonNull
  public final InputView addCardInputViewSecurityCode;

  @NonNull
  public final InputView addCardNickName;

  @NonNull
  public final MaterialTextView addCardTextViewInfo;

  /**
   * A nested binding built from the view found under `R.id.appbar`. The toolbar's views are
   * reached through `appbar`'s own fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final AppCompatImageView cvvInfo;

  @NonNull
  public final Button saveCardButton;

  @NonNull
  public final LinearLayout saveCardInfoLayout;

  @NonNull
  public final MaterialTextView saveCardInformation;

  private PzCardsFragmentAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputView addCardInputViewCardNo, @NonNull InputView addCardInputViewCardOwner,
      @NonNull InputView addCardInputViewDeadline, @NonNull InputView addCardInputViewSecurityCode,
      @NonNull InputView addCardNickName, @NonNull MaterialTextView addCardTextViewInfo,
      @NonNull PzToolbarAccountCommonBinding appbar, @NonNull AppCompatImageView cvvInfo,
      @NonNull Button saveCardButton, @NonNull LinearLayout saveCardInfoLayout,
      @NonNull MaterialTextView saveCardInformation) {
    this.rootView = rootView;
    this.addCardInputViewCardNo = addCardInputViewCardNo;
    this.addCardInputViewCardOwner = addCardInputViewCardOwner;
    this.addCardInputViewDeadline = addCardInputViewDeadline;
    this.addCardInputViewSecurityCode = addCardInputViewSecurityCode;
    this.addCardNickName = addCardNickName;
    this.addCardTextViewInfo = addCardTextViewInfo;
    this.appbar = appbar;
    this.cvvInfo = cvvInfo;
    this.saveCardButton = saveCardButton;
    this.saveCardInfoLayout = saveCardInfoLayout;
    this.saveCardInformation = saveCardInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzCardsFragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzCardsFragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, while the flag below
    // decides attachment. `attachToParent` true with a null parent fails at `addView`.
    View root = inflater.inflate(R.layout.pz_cards_fragment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzCardsFragmentAddCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets `id` first, so when a lookup returns null and the block breaks, `id`
    // identifies exactly that view for the error below.
    missingId: {
      id = R.id.addCardInputViewCardNo;
      // `findChildViewById` takes its result type from the local variable. A view of another class
      // under this id therefore fails with ClassCastException, not a null result.
      InputView addCardInputViewCardNo = ViewBindings.findChildViewById(rootView, id);
      if (addCardInputViewCardNo == null) {
        break missingId;
      }

      id = R.id.addCardInputViewCardOwner;
      InputView addCardInputViewCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (addCardInputViewCardOwner == null) {
        break missingId;
      }

      id = R.id.addCardInputViewDeadline;
      InputView addCardInputViewDeadline = ViewBindings.findChildViewById(rootView, id);
      if (addCardInputViewDeadline == null) {
        break missingId;
      }

      id = R.id.addCardInputViewSecurityCode;
      InputView addCardInputViewSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (addCardInputViewSecurityCode == null) {
        break missingId;
      }

      id = R.id.addCardNickName;
      InputView addCardNickName = ViewBindings.findChildViewById(rootView, id);
      if (addCardNickName == null) {
        break missingId;
      }

      id = R.id.addCardTextViewInfo;
      MaterialTextView addCardTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (addCardTextViewInfo == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Fetched as a plain View. Only after the null check is it handed to the nested binding,
      // which runs before the remaining lookups.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.cvvInfo;
      AppCompatImageView cvvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvvInfo == null) {
        break missingId;
      }

      id = R.id.saveCardButton;
      // Declared as the platform Button type, so any Button subclass in the layout satisfies this
      // field.
      Button saveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCardButton == null) {
        break missingId;
      }

      id = R.id.saveCardInfoLayout;
      LinearLayout saveCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveCardInfoLayout == null) {
        break missingId;
      }

      id = R.id.saveCardInformation;
      MaterialTextView saveCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (saveCardInformation == null) {
        break missingId;
      }

      // Arguments follow constructor order, and the `appbar` field receives `binding_appbar`, not
      // the raw appbar view.
      return new PzCardsFragmentAddCardBinding((ConstraintLayout) rootView, addCardInputViewCardNo,
          addCardInputViewCardOwner, addCardInputViewDeadline, addCardInputViewSecurityCode,
          addCardNickName, addCardTextViewInfo, binding_appbar, cvvInfo, saveCardButton,
          saveCardInfoLayout, saveCardInformation);
    }
    // Reached only through a break. The message ends in `id/cvvInfo` when, for example, that image
    // is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
