/*
 * Holds typed references to every view of the my-profile layout and builds them from an inflated
 * view tree. The inflate methods create the tree from R.layout.pz_account_fragment_my_profile and
 * hand it to bind. bind looks up each required child by id, in a fixed order, and either returns a
 * fully populated instance or throws naming the first id it could not find. The included app bar
 * is wrapped in its own PzAccountPersonalInfoToolbarBinding rather than held as a bare view. Every
 * field is final and set once by the private constructor, which only bind calls, so an instance
 * never changes after it is built.
 */
package tr.com.seldefen.pazarama.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.account.R;
import tr.com.seldefen.pazarama.components.inputview.InputView;

public final class PzAccountFragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through
   * appbar's fields and appbar.getRoot() gives the included view itself.
   */
  @NonNull
  public final PzAccountPersonalInfoToolbarBinding appbar;

  @NonNull
  public final InputView birthDateInputView;

  @NonNull
  public final InputView emailInputView;

  @NonNull
  public final InputView firstNameInputView;

  @NonNull
  public final LinearLayout genderArea;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final InputView gsmInputView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final InputView lastNameInputViewAccount;

  @NonNull
  public final CardView phoneValidationInfoCard;

  @NonNull
  public final TextView phoneValidationInfoText;

  @NonNull
  public final MaterialTextView pzAccountFragmentGender;

  @NonNull
  public final MaterialRadioButton radioButtonMan;

  @NonNull
  public final MaterialRadioButton radioButtonWoman;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final ConstraintLayout twoFactorLayout;

  @NonNull
  public final ToggleButton twoFactorSwitch;

  @NonNull
  public final MaterialTextView twoFactorSwitchTitle;

  @NonNull
  public final MaterialButton updateProfile;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * rejects any failed lookup before it calls this.
   */
  private PzAccountFragmentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull PzAccountPersonalInfoToolbarBinding appbar,
      @NonNull InputView birthDateInputView, @NonNull InputView emailInputView,
      @NonNull InputView firstNameInputView, @NonNull LinearLayout genderArea,
      @NonNull RadioGroup genderRadioGroup, @NonNull InputView gsmInputView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull InputView lastNameInputViewAccount, @NonNull CardView phoneValidationInfoCard,
      @NonNull TextView phoneValidationInfoText, @NonNull MaterialTextView pzAccountFragmentGender,
      @NonNull MaterialRadioButton radioButtonMan, @NonNull MaterialRadioButton radioButtonWoman,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvDeleteAccount,
      @NonNull ConstraintLayout twoFactorLayout, @NonNull ToggleButton twoFactorSwitch,
      @NonNull MaterialTextView twoFactorSwitchTitle, @NonNull MaterialButton updateProfile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.birthDateInputView = birthDateInputView;
    this.emailInputView = emailInputView;
    this.firstNameInputView = firstNameInputView;
    this.genderArea = genderArea;
    this.genderRadioGroup = genderRadioGroup;
    this.gsmInputView = gsmInputView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastNameInputViewAccount = lastNameInputViewAccount;
    this.phoneValidationInfoCard = phoneValidationInfoCard;
    this.phoneValidationInfoText = phoneValidationInfoText;
    this.pzAccountFragmentGender = pzAccountFragmentGender;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.scrollView = scrollView;
    this.tvDeleteAccount = tvDeleteAccount;
    this.twoFactorLayout = twoFactorLayout;
    this.twoFactorSwitch = twoFactorSwitch;
    this.twoFactorSwitchTitle = twoFactorSwitchTitle;
    this.updateProfile = updateProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzAccountFragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzAccountFragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachment is always false here,
    // because inflating with attach set to true would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.pz_account_fragment_my_profile, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so if a required view is missing the exception
    // is thrown with the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PzAccountFragmentMyProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed; each step assigns it before looking the view up.
    int id;
    // Leaving this block normally is only possible through the return at its end; every break
    // skips to the error path below. The label and the String declared after the block share a
    // name without clashing, since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.appbar;
      // Fetched as a plain View because its concrete type is handled by the nested binding on the
      // next step.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw for one of them before any
      // later id in this method is checked.
      PzAccountPersonalInfoToolbarBinding binding_appbar = PzAccountPersonalInfoToolbarBinding.bind(appbar);

      id = R.id.birth_date_input_view;
      InputView birthDateInputView = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInputView == null) {
        break missingId;
      }

      id = R.id.email_input_view;
      InputView emailInputView = ViewBindings.findChildViewById(rootView, id);
      if (emailInputView == null) {
        break missingId;
      }

      id = R.id.first_name_input_view;
      InputView firstNameInputView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputView == null) {
        break missingId;
      }

      id = R.id.genderArea;
      LinearLayout genderArea = ViewBindings.findChildViewById(rootView, id);
      if (genderArea == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.gsm_input_view;
      InputView gsmInputView = ViewBindings.findChildViewById(rootView, id);
      if (gsmInputView == null) {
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

      id = R.id.last_name_input_view_account;
      InputView lastNameInputViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputViewAccount == null) {
        break missingId;
      }

      id = R.id.phone_validation_info_card;
      CardView phoneValidationInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationInfoCard == null) {
        break missingId;
      }

      id = R.id.phone_validation_info_text;
      TextView phoneValidationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (phoneValidationInfoText == null) {
        break missingId;
      }

      id = R.id.pz_account_fragment_gender;
      MaterialTextView pzAccountFragmentGender = ViewBindings.findChildViewById(rootView, id);
      if (pzAccountFragmentGender == null) {
        break missingId;
      }

      id = R.id.radioButtonMan;
      MaterialRadioButton radioButtonMan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMan == null) {
        break missingId;
      }

      id = R.id.radioButtonWoman;
      MaterialRadioButton radioButtonWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonWoman == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccount;
      AppCompatTextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.twoFactorLayout;
      ConstraintLayout twoFactorLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorLayout == null) {
        break missingId;
      }

      id = R.id.twoFactorSwitch;
      ToggleButton twoFactorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorSwitch == null) {
        break missingId;
      }

      id = R.id.twoFactorSwitchTitle;
      MaterialTextView twoFactorSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorSwitchTitle == null) {
        break missingId;
      }

      id = R.id.update_profile;
      MaterialButton updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type gives a
      // ClassCastException here, even after every lookup succeeded.
      return new PzAccountFragmentMyProfileBinding((ConstraintLayout) rootView, binding_appbar,
          birthDateInputView, emailInputView, firstNameInputView, genderArea, genderRadioGroup,
          gsmInputView, guidelineEnd, guidelineStart, lastNameInputViewAccount,
          phoneValidationInfoCard, phoneValidationInfoText, pzAccountFragmentGender,
          radioButtonMan, radioButtonWoman, scrollView, tvDeleteAccount, twoFactorLayout,
          twoFactorSwitch, twoFactorSwitchTitle, updateProfile);
    }
    // Turns the failing id into its full resource name. For example, if email_input_view is
    // absent, id still equals R.id.email_input_view at the break, and the message ends with that
    // name in the form package:id/email_input_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
