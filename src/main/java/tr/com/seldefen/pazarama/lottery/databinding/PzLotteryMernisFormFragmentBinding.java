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
 * Binding for pz_lottery_mernis_form_fragment (written in the generated style of the bindings beside it, from its callers).
 */
public final class PzLotteryMernisFormFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputView IdInputView;

  @NonNull
  public final InputView birthdayInputView;

  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final AppCompatCheckBox cbLotteryCommunicationAgreement;

  @NonNull
  public final AppCompatCheckBox checkbox2;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatCheckBox firstAgreementCheckbox;

  @NonNull
  public final MaterialTextView lotteryAgreement;

  @NonNull
  public final MaterialTextView lotteryAgreementCheck;

  @NonNull
  public final LinearLayout lotteryCommunicationAgreementLayout;

  @NonNull
  public final MaterialTextView lotteryCommunicationAgreementText;

  @NonNull
  public final InputView nameInputView;

  @NonNull
  public final InputView phoneInputView;

  @NonNull
  public final AppCompatImageView pzBackButton;

  @NonNull
  public final InputView surnameInputView;

  private PzLotteryMernisFormFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull InputView IdInputView, @NonNull InputView birthdayInputView, @NonNull MaterialButton btnFinish, @NonNull AppCompatCheckBox cbLotteryCommunicationAgreement, @NonNull AppCompatCheckBox checkbox2, @NonNull MaterialTextView description, @NonNull AppCompatCheckBox firstAgreementCheckbox, @NonNull MaterialTextView lotteryAgreement, @NonNull MaterialTextView lotteryAgreementCheck, @NonNull LinearLayout lotteryCommunicationAgreementLayout, @NonNull MaterialTextView lotteryCommunicationAgreementText, @NonNull InputView nameInputView, @NonNull InputView phoneInputView, @NonNull AppCompatImageView pzBackButton, @NonNull InputView surnameInputView) {
    this.rootView = rootView;
    this.IdInputView = IdInputView;
    this.birthdayInputView = birthdayInputView;
    this.btnFinish = btnFinish;
    this.cbLotteryCommunicationAgreement = cbLotteryCommunicationAgreement;
    this.checkbox2 = checkbox2;
    this.description = description;
    this.firstAgreementCheckbox = firstAgreementCheckbox;
    this.lotteryAgreement = lotteryAgreement;
    this.lotteryAgreementCheck = lotteryAgreementCheck;
    this.lotteryCommunicationAgreementLayout = lotteryCommunicationAgreementLayout;
    this.lotteryCommunicationAgreementText = lotteryCommunicationAgreementText;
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
  public static PzLotteryMernisFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzLotteryMernisFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_lottery_mernis_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzLotteryMernisFormFragmentBinding bind(@NonNull View rootView) {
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
      id = R.id.btnFinish;
      MaterialButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }
      id = R.id.cbLotteryCommunicationAgreement;
      AppCompatCheckBox cbLotteryCommunicationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbLotteryCommunicationAgreement == null) {
        break missingId;
      }
      id = R.id.checkbox2;
      AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }
      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.firstAgreementCheckbox;
      AppCompatCheckBox firstAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (firstAgreementCheckbox == null) {
        break missingId;
      }
      id = R.id.lotteryAgreement;
      MaterialTextView lotteryAgreement = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAgreement == null) {
        break missingId;
      }
      id = R.id.lotteryAgreementCheck;
      MaterialTextView lotteryAgreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAgreementCheck == null) {
        break missingId;
      }
      id = R.id.lotteryCommunicationAgreementLayout;
      LinearLayout lotteryCommunicationAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCommunicationAgreementLayout == null) {
        break missingId;
      }
      id = R.id.lotteryCommunicationAgreementText;
      MaterialTextView lotteryCommunicationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryCommunicationAgreementText == null) {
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

      return new PzLotteryMernisFormFragmentBinding((ConstraintLayout) rootView, IdInputView, birthdayInputView, btnFinish, cbLotteryCommunicationAgreement, checkbox2, description, firstAgreementCheckbox, lotteryAgreement, lotteryAgreementCheck, lotteryCommunicationAgreementLayout, lotteryCommunicationAgreementText, nameInputView, phoneInputView, pzBackButton, surnameInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
