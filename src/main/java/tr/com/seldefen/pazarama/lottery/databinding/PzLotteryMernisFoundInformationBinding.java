package tr.com.seldefen.pazarama.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.lottery.R;

/**
 * Binding for pz_lottery_mernis_found_information (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryMernisFoundInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView IdInputView;

  @NonNull
  public final InputView birthdayInputView;

  @NonNull
  public final AppCompatCheckBox cbLotteryMernisFoundCommunicationAgreement;

  @NonNull
  public final MaterialButton contButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton fillAgainButton;

  @NonNull
  public final MaterialTextView header;

  @NonNull
  public final LinearLayout lotteryMernisFoundCommunicationAgreementLayout;

  @NonNull
  public final MaterialTextView lotteryMernisFoundCommunicationAgreementText;

  @NonNull
  public final InputView nameInputView;

  @NonNull
  public final InputView phoneInputView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final InputView surnameInputView;

  private PzLotteryMernisFoundInformationBinding(@NonNull ConstraintLayout rootView, @NonNull InputView IdInputView, @NonNull InputView birthdayInputView, @NonNull AppCompatCheckBox cbLotteryMernisFoundCommunicationAgreement, @NonNull MaterialButton contButton, @NonNull MaterialTextView description, @NonNull MaterialButton fillAgainButton, @NonNull MaterialTextView header, @NonNull LinearLayout lotteryMernisFoundCommunicationAgreementLayout, @NonNull MaterialTextView lotteryMernisFoundCommunicationAgreementText, @NonNull InputView nameInputView, @NonNull InputView phoneInputView, @NonNull AppCompatImageView pzBackButton, @NonNull InputView surnameInputView) {
    this.rootView = rootView;
    this.IdInputView = IdInputView;
    this.birthdayInputView = birthdayInputView;
    this.cbLotteryMernisFoundCommunicationAgreement = cbLotteryMernisFoundCommunicationAgreement;
    this.contButton = contButton;
    this.description = description;
    this.fillAgainButton = fillAgainButton;
    this.header = header;
    this.lotteryMernisFoundCommunicationAgreementLayout = lotteryMernisFoundCommunicationAgreementLayout;
    this.lotteryMernisFoundCommunicationAgreementText = lotteryMernisFoundCommunicationAgreementText;
    this.nameInputView = nameInputView;
    this.phoneInputView = phoneInputView;
    this.pzBackButton = pzBackButton;
    this.surnameInputView = surnameInputView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzLotteryMernisFoundInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryMernisFoundInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_mernis_found_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryMernisFoundInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Id_input_view;
      InputView IdInputView = ViewBindings.findChildViewById(rootView, id);
      if (IdInputView == null) {
        break missingId;
      }
      id = R.id.birthday_input_view;
      InputView birthdayInputView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInputView == null) {
        break missingId;
      }
      id = R.id.cbLotteryMernisFoundCommunicationAgreement;
      AppCompatCheckBox cbLotteryMernisFoundCommunicationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLotteryMernisFoundCommunicationAgreement == null) {
        break missingId;
      }
      id = R.id.contButton;
      MaterialButton contButton = ViewBindings.findChildViewById(rootView, id);
      if (contButton == null) {
        break missingId;
      }
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.fillAgainButton;
      MaterialButton fillAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (fillAgainButton == null) {
        break missingId;
      }
      id = R.id.header;
      MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.lotteryMernisFoundCommunicationAgreementLayout;
      LinearLayout lotteryMernisFoundCommunicationAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryMernisFoundCommunicationAgreementLayout == null) {
        break missingId;
      }
      id = R.id.lotteryMernisFoundCommunicationAgreementText;
      MaterialTextView lotteryMernisFoundCommunicationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryMernisFoundCommunicationAgreementText == null) {
        break missingId;
      }
      id = R.id.name_input_view;
      InputView nameInputView = ViewBindings.findChildViewById(rootView, id);
      if (nameInputView == null) {
        break missingId;
      }
      id = R.id.phone_input_view;
      InputView phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }
      id = R.id.pzBackButton;
      AppCompatImageView pzBackButton = ViewBindings.findChildViewById(rootView, id);
      if (pzBackButton == null) {
        break missingId;
      }
      id = R.id.surname_input_view;
      InputView surnameInputView = ViewBindings.findChildViewById(rootView, id);
      if (surnameInputView == null) {
        break missingId;
      }

      return new PzLotteryMernisFoundInformationBinding((ConstraintLayout) rootView, IdInputView, birthdayInputView, cbLotteryMernisFoundCommunicationAgreement, contButton, description, fillAgainButton, header, lotteryMernisFoundCommunicationAgreementLayout, lotteryMernisFoundCommunicationAgreementText, nameInputView, phoneInputView, pzBackButton, surnameInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
