/*
 * Wraps the view tree of the pz_address_fragment_address_form layout in one object whose final
 * fields point at its widgets. Callers reach each input, checkbox, radio button and the toolbar
 * binding without id lookups of their own. The inflate overloads create the tree and hand it to
 * bind. bind resolves every field by resource id in a fixed order, then either builds the instance
 * through the private constructor or throws with the first id it could not find. An instance holds
 * nothing but these references, taken once at bind time.
 */
package tr.com.seldefen.pazarama.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import tr.com.seldefen.pazarama.address.R;
import tr.com.seldefen.pazarama.components.StateView;
import tr.com.seldefen.pazarama.components.inputview.InputView;
import tr.com.seldefen.pazarama.resources.databinding.PzToolbarAccountCommonBinding;

/**
 * Every public field is non-null once an instance exists, because the constructor is private and
 * bind only calls it after each lookup has returned a view.
 */
public final class PzAddressFragmentAddressFormBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the ConstraintLayout it was cast to; getRoot hands back this
   * same reference, not a copy or a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat addressCommunicationAgreementLayout;

  @NonNull
  public final AppCompatTextView addressCommunicationAgreementText;

  /**
   * bind finds the RadioGroup and the two MaterialRadioButtons each by their own id, so none of
   * these fields depends on the others being found first.
   */
  @NonNull
  public final RadioGroup addressTypeRadioGroup;

  /**
   * Not a view but a nested binding built over the view found under R.id.appbar, so the toolbar's
   * own widgets are reached through this object's fields.
   */
  @NonNull
  public final PzToolbarAccountCommonBinding appbar;

  @NonNull
  public final MaterialButton buttonSaveAddress;

  @NonNull
  public final MaterialCheckBox cbAddressCommunicationAgreement;

  @NonNull
  public final CheckBox checkboxDefaultAddress;

  @NonNull
  public final MaterialTextView companyInformationTitle;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final InputView inputAddressText;

  @NonNull
  public final InputView inputAddressTitle;

  @NonNull
  public final InputView inputCity;

  @NonNull
  public final InputView inputCompanyName;

  @NonNull
  public final InputView inputDistrict;

  @NonNull
  public final InputView inputIdentityNumber;

  @NonNull
  public final InputView inputName;

  @NonNull
  public final InputView inputPhone;

  @NonNull
  public final InputView inputStreetNeighborhood;

  @NonNull
  public final InputView inputSurname;

  @NonNull
  public final InputView inputTaxNumber;

  @NonNull
  public final InputView inputTaxOffice;

  @NonNull
  public final InputView inputTaxOfficeCity;

  @NonNull
  public final MaterialTextView pzAddressAddAdressType;

  @NonNull
  public final MaterialRadioButton radioButtonCommercialAddress;

  @NonNull
  public final MaterialRadioButton radioButtonIndividualAddress;

  /**
   * Filled from R.id.state_view, whose id is not written in the camel case most ids here use, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final MaterialCardView taxOfficeInfo;

  @NonNull
  public final TextView taxOfficeInfoText;

  /**
   * Only stores references and checks nothing itself, so the non-null promise on each field rests
   * on bind being the sole caller.
   */
  private PzAddressFragmentAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat addressCommunicationAgreementLayout,
      @NonNull AppCompatTextView addressCommunicationAgreementText,
      @NonNull RadioGroup addressTypeRadioGroup, @NonNull PzToolbarAccountCommonBinding appbar,
      @NonNull MaterialButton buttonSaveAddress,
      @NonNull MaterialCheckBox cbAddressCommunicationAgreement,
      @NonNull CheckBox checkboxDefaultAddress, @NonNull MaterialTextView companyInformationTitle,
      @NonNull ImageView infoIcon, @NonNull InputView inputAddressText,
      @NonNull InputView inputAddressTitle, @NonNull InputView inputCity,
      @NonNull InputView inputCompanyName, @NonNull InputView inputDistrict,
      @NonNull InputView inputIdentityNumber, @NonNull InputView inputName,
      @NonNull InputView inputPhone, @NonNull InputView inputStreetNeighborhood,
      @NonNull InputView inputSurname, @NonNull InputView inputTaxNumber,
      @NonNull InputView inputTaxOffice, @NonNull InputView inputTaxOfficeCity,
      @NonNull MaterialTextView pzAddressAddAdressType,
      @NonNull MaterialRadioButton radioButtonCommercialAddress,
      @NonNull MaterialRadioButton radioButtonIndividualAddress, @NonNull StateView stateView,
      @NonNull MaterialCardView taxOfficeInfo, @NonNull TextView taxOfficeInfoText) {
    this.rootView = rootView;
    this.addressCommunicationAgreementLayout = addressCommunicationAgreementLayout;
    this.addressCommunicationAgreementText = addressCommunicationAgreementText;
    this.addressTypeRadioGroup = addressTypeRadioGroup;
    this.appbar = appbar;
    this.buttonSaveAddress = buttonSaveAddress;
    this.cbAddressCommunicationAgreement = cbAddressCommunicationAgreement;
    this.checkboxDefaultAddress = checkboxDefaultAddress;
    this.companyInformationTitle = companyInformationTitle;
    this.infoIcon = infoIcon;
    this.inputAddressText = inputAddressText;
    this.inputAddressTitle = inputAddressTitle;
    this.inputCity = inputCity;
    this.inputCompanyName = inputCompanyName;
    this.inputDistrict = inputDistrict;
    this.inputIdentityNumber = inputIdentityNumber;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputStreetNeighborhood = inputStreetNeighborhood;
    this.inputSurname = inputSurname;
    this.inputTaxNumber = inputTaxNumber;
    this.inputTaxOffice = inputTaxOffice;
    this.inputTaxOfficeCity = inputTaxOfficeCity;
    this.pzAddressAddAdressType = pzAddressAddAdressType;
    this.radioButtonCommercialAddress = radioButtonCommercialAddress;
    this.radioButtonIndividualAddress = radioButtonIndividualAddress;
    this.stateView = stateView;
    this.taxOfficeInfo = taxOfficeInfo;
    this.taxOfficeInfoText = taxOfficeInfoText;
  }

  /**
   * After inflate this is the freshly inflated root, which sits inside the parent only when
   * attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from the root's layout attributes and
   * attaches the view nowhere; the caller must add it to a container itself.
   */
  @NonNull
  public static PzAddressFragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root get layout params suited to that parent, while
   * attachToRoot stays false so the inflater returns the root rather than the parent. When
   * attachToParent is true the root is added with addView, so parent must then be non-null; a null
   * parent with true throws a NullPointerException before bind runs.
   */
  @NonNull
  public static PzAddressFragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pz_address_fragment_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new root whether or not it was attached, since bind searches only
    // below that root.
    return bind(root);
  }

  /**
   * Looks up each widget below rootView with ViewBindings.findChildViewById, which skips rootView
   * itself, and returns a binding only if all are present. The order of the steps decides which id
   * is reported: if inputAddressText and inputCity were both absent, the first break fires at
   * inputAddressText and the message names only that one. rootView must be a ConstraintLayout or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static PzAddressFragmentAddressFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that cannot be found.
    int id;
    // Assigning id before each findChildViewById call is what lets the code after the block read
    // the failing id; an assignment moved after its lookup would report the previous view instead.
    missingId: {
      id = R.id.addressCommunicationAgreementLayout;
      LinearLayoutCompat addressCommunicationAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressCommunicationAgreementLayout == null) {
        break missingId;
      }

      id = R.id.addressCommunicationAgreementText;
      AppCompatTextView addressCommunicationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (addressCommunicationAgreementText == null) {
        break missingId;
      }

      id = R.id.addressTypeRadioGroup;
      RadioGroup addressTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (addressTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Found as a plain View because it is only handed to PzToolbarAccountCommonBinding.bind,
      // which resolves the toolbar widgets inside it.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as appbar is found, and nothing here catches what that
      // call throws; a failure inside it escapes before buttonSaveAddress and the later lookups
      // are tried.
      PzToolbarAccountCommonBinding binding_appbar = PzToolbarAccountCommonBinding.bind(appbar);

      id = R.id.buttonSaveAddress;
      MaterialButton buttonSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAddress == null) {
        break missingId;
      }

      id = R.id.cbAddressCommunicationAgreement;
      MaterialCheckBox cbAddressCommunicationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAddressCommunicationAgreement == null) {
        break missingId;
      }

      id = R.id.checkboxDefaultAddress;
      CheckBox checkboxDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDefaultAddress == null) {
        break missingId;
      }

      id = R.id.companyInformationTitle;
      MaterialTextView companyInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyInformationTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.inputAddressText;
      InputView inputAddressText = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressText == null) {
        break missingId;
      }

      id = R.id.inputAddressTitle;
      InputView inputAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressTitle == null) {
        break missingId;
      }

      id = R.id.inputCity;
      InputView inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputCompanyName;
      InputView inputCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyName == null) {
        break missingId;
      }

      id = R.id.inputDistrict;
      InputView inputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputDistrict == null) {
        break missingId;
      }

      id = R.id.inputIdentityNumber;
      InputView inputIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentityNumber == null) {
        break missingId;
      }

      id = R.id.inputName;
      InputView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      InputView inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.inputStreetNeighborhood;
      InputView inputStreetNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (inputStreetNeighborhood == null) {
        break missingId;
      }

      id = R.id.inputSurname;
      InputView inputSurname = ViewBindings.findChildViewById(rootView, id);
      if (inputSurname == null) {
        break missingId;
      }

      id = R.id.inputTaxNumber;
      InputView inputTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTaxNumber == null) {
        break missingId;
      }

      id = R.id.inputTaxOffice;
      InputView inputTaxOffice = ViewBindings.findChildViewById(rootView, id);
      if (inputTaxOffice == null) {
        break missingId;
      }

      id = R.id.inputTaxOfficeCity;
      InputView inputTaxOfficeCity = ViewBindings.findChildViewById(rootView, id);
      if (inputTaxOfficeCity == null) {
        break missingId;
      }

      id = R.id.pz_address_add_adress_type;
      MaterialTextView pzAddressAddAdressType = ViewBindings.findChildViewById(rootView, id);
      if (pzAddressAddAdressType == null) {
        break missingId;
      }

      id = R.id.radioButtonCommercialAddress;
      MaterialRadioButton radioButtonCommercialAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCommercialAddress == null) {
        break missingId;
      }

      id = R.id.radioButtonIndividualAddress;
      MaterialRadioButton radioButtonIndividualAddress = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIndividualAddress == null) {
        break missingId;
      }

      id = R.id.state_view;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.taxOfficeInfo;
      MaterialCardView taxOfficeInfo = ViewBindings.findChildViewById(rootView, id);
      if (taxOfficeInfo == null) {
        break missingId;
      }

      id = R.id.taxOfficeInfoText;
      TextView taxOfficeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (taxOfficeInfoText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast fails if the root of the
      // tree being bound is not a ConstraintLayout.
      return new PzAddressFragmentAddressFormBinding((ConstraintLayout) rootView,
          addressCommunicationAgreementLayout, addressCommunicationAgreementText,
          addressTypeRadioGroup, binding_appbar, buttonSaveAddress, cbAddressCommunicationAgreement,
          checkboxDefaultAddress, companyInformationTitle, infoIcon, inputAddressText,
          inputAddressTitle, inputCity, inputCompanyName, inputDistrict, inputIdentityNumber,
          inputName, inputPhone, inputStreetNeighborhood, inputSurname, inputTaxNumber,
          inputTaxOffice, inputTaxOfficeCity, pzAddressAddAdressType, radioButtonCommercialAddress,
          radioButtonIndividualAddress, stateView, taxOfficeInfo, taxOfficeInfoText);
    }
    // Runs only after a break, with id holding the first failed lookup; getResourceName turns it
    // into a name of the form package:id/entry, so a missing inputCity yields a name ending in
    // id/inputCity.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, which is unchecked, so callers of bind and inflate need no try
    // block; the message carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
