/*
 * Lets the user choose whether a card is delivered physically and where, then moves on to the next
 * screen. onCreate starts an asynchronous load of delivery options for the card id from the
 * launching intent, then binds views and listeners; the success callback fills the radio buttons
 * and headers from the response. Four picker screens (city, district, branch, delivery type)
 * return through onActivityResult, and each handler changes the visible sections, writes its
 * choice into the ResultObj singleton and recomputes whether Continue is enabled. Text watchers on
 * the address and postal code edits keep ResultObj and the Continue state in step with typing.
 */
package com.mirabex.parakod.maxiPara.views;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListV4Activity;
import com.mirabex.parakod.leftMenu.profile.AdresIlSecimActivity;
import com.mirabex.parakod.leftMenu.profile.AdresIlceSecimActivity;
import com.mirabex.parakod.maxiPara.data.CardDeliveryAdressList;
import com.mirabex.parakod.maxiPara.data.ResultObj;
import com.mirabex.parakod.maxiPara.data.SelectAdressResObj;
import com.mirabex.parakod.maxiPara.data.SelectBranchType;
import com.mirabex.parakod.maxiPara.data.SelectDeliveryAdressRecyclerModel;
import com.mirabex.parakod.maxiPara.flow.MaxiParaSelectAdressActivityFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListV4ResObj;

/**
 * Form state lives partly in the views, where placeholder texts mean "not chosen", and partly in
 * ResultObj; isFormValid reads only the views, so handlers must keep both in step.
 */
public class MaxiParaSelectAdressActivity extends BaseWalletActivity {
    private Toolbar toolbar;
    private RadioGroup optionSelectionGroup;
    private RadioButton yesButton;
    private MaksimumTextView headerText, addressText, cityText, branchCheckBoxHeader, districtText, branchSelectionHeader, infoText, deliveryOptionText;
    private RelativeLayout branchSelectionLayout, branchLayout, physicallyDeliverLayout, infoLayout;
    private LinearLayout selectionLayout, otherSelectionLayout, addressLayout;
    private RadioButton noButton;
    private View branchSelectionView;
    private MaksimumEdittext addressEdit, postCodeEdit;
    private RadioGroup abroadUsageGroup, domesticUsageGroup, abroadNetUsageGroup;
    private RadioButton domesticUsageYes, domesticUsageNo, abroadUsageYes, abroadUsageNo, abroadNetUsageYes, abroadNetUsageNo;

    /**
     * -1 means no city or district chosen yet; these indexes are sent to the pickers so they can
     * preselect the previous choice. selectedCityIndex holds the latest city result so it can be
     * compared with cityIndex.
     */
    private int cityIndex = -1, selectedCityIndex, districtIndex = -1;
    /**
     * districtCode comes from the city picker's "ext_0" extra and stays empty until a city is
     * picked; openDistrictPicker does nothing while it is empty.
     */
    private String districtCode = "", cardName;
    /**
     * Falls back to 100 when the launching intent has no "cardId" extra; it is handed to the load
     * flow before the flow starts.
     */
    private int cardId;
    private ImageView infoImage;
    private MaksimumRoundedButton continueButton;
    /**
     * Static, so one value is shared by every instance of this screen; written by
     * showDeliveryOptions and onDeliveryOptionChanged.
     */
    public static boolean physicalDeliveryChosen = false;
    /**
     * Null until the load flow succeeds; the delivery type picker, the address lookups and the
     * Continue handler all read it.
     */
    private SelectAdressResObj selectAdressResponse;
    /**
     * Set by onDeliveryAddressResult; onBranchResult reads its delivery type, so a branch result
     * that arrives before any delivery type is chosen fails inside that handler's try block.
     */
    private SelectDeliveryAdressRecyclerModel selectedDeliveryAdress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maxi_para_select_adress_activity);
        // The card id must be read before loadSelectAddressData hands it to the flow.
        readIntentExtras();
        // Only starts the request; its callbacks touch views that init binds next, so they rely on
        // init having run by the time the response arrives.
        loadSelectAddressData();
        init();
        listeners();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every picker that returns a result first disables Continue. Only the matching handler
        // below re-enables it from the current form state, so a cancelled picker leaves it as it was.
        if(resultCode == RESULT_OK){
            continueButton.setEnabledCustom(false);
            // Request codes match those given to startActivityForResult in the open*Picker
            // methods: 1 city, 2 district, 3 branch, 4 delivery type.
            switch (requestCode) {
                case 1://City
                    onCityResult(data);
                    break;

                case 2://District
                    onDistrictResult(data);
                    break;
                case 3://Branch
                    onBranchResult(data);
                    break;

                case 4://adres seçim
                    onDeliveryAddressResult(data);
                    break;
            }
        }
    }
    /**
     * Handles the branch picker's "ext_1" BranchModel. The branch name becomes the delivery
     * address only when the delivery type is not OTHER; for OTHER the typed address is kept and
     * only the branch code is stored. Continue then follows the full form for OTHER, or otherwise
     * just whether a branch name replaced the "select branch" placeholder.
     */
    public void onBranchResult(Intent data)
    {
        try{
            GetCardDeliveryOptionBranchListV4ResObj.BranchModel selectedBranch = (GetCardDeliveryOptionBranchListV4ResObj.BranchModel)data.getSerializableExtra("ext_1");
            branchSelectionHeader.setText(selectedBranch.getName());
            boolean otherType = selectedDeliveryAdress.getDeliveryType().getId() == SelectBranchType.OTHER.getId();
            if (!otherType) {
                ResultObj.getInstance().cardDeliveryAdress.adress = selectedBranch.getName();
            }
            ResultObj.getInstance().cardDeliveryAdress.branchCode = selectedBranch.getCode();
            continueButton.setEnabledCustom(otherType ? isFormValid() : !branchSelectionHeader.getText().toString().equals(getString(R.string.sube_seciniz)));
        }catch (Exception ex)
        {
            // Any failure, such as a missing extra or no delivery type yet, is only logged;
            // Continue keeps the disabled state set in onActivityResult.
            ex.printStackTrace();
        }

    }
    /**
     * Reacts to the delivery type chosen in MaxiParaSelectDeliveryAdress ("selectedItem" extra) by
     * choosing which sections show and what goes into ResultObj. A type id matching none of the
     * four checks changes nothing, so Continue stays disabled.
     */
    public void onDeliveryAddressResult(Intent data){
        Bundle arguments = data.getExtras();
        selectedDeliveryAdress = (SelectDeliveryAdressRecyclerModel) arguments.getSerializable("selectedItem");

        if(selectedDeliveryAdress.getDeliveryType().getId() == SelectBranchType.BRANCH.getId())
        {
            // For a branch delivery the branch picker row appears and its header resets to the
            // placeholder, so Continue stays disabled until onBranchResult receives a branch.
            setDeliveryOptionVisibility(branchSelectionLayout, branchSelectionView, otherSelectionLayout, branchCheckBoxHeader, addressText, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, selectedDeliveryAdress.getDeliveryType().getName());
            branchSelectionHeader.setText(getString(R.string.sube_seciniz));
            storeCardDeliveryAdress(findCardDeliveryAdress(selectAdressResponse, selectedDeliveryAdress.getDeliveryType().getId()));
        }
        else if(selectedDeliveryAdress.getDeliveryType().getId() == 2)
        {
            // Type id 2 shows the server-provided address text. fillAddress runs before
            // storeCardDeliveryAdress here, so ResultObj's address ends up as the stored entry's
            // string-converted address.
            setDeliveryOptionVisibility(branchSelectionLayout, branchSelectionView, otherSelectionLayout, branchCheckBoxHeader, addressText,View.GONE, View.GONE, View.GONE, View.VISIBLE, selectedDeliveryAdress.getDeliveryType().getName());
            fillAddress(selectAdressResponse, selectedDeliveryAdress.getDeliveryType().getId(), addressText);
            storeCardDeliveryAdress(findCardDeliveryAdress(selectAdressResponse, selectedDeliveryAdress.getDeliveryType().getId()));
            // Continue is enabled only if a matching list entry gave the text view a non-empty
            // address.
            continueButton.setEnabledCustom(!addressText.getText().toString().equals(""));
        }
        else if(selectedDeliveryAdress.getDeliveryType().getId() == SelectBranchType.HOMEADRESS.getId())
        {
            // Home address does the same steps in the other order: the entry is stored first and
            // fillAddress then writes the raw address over ResultObj's address.
            setDeliveryOptionVisibility(branchSelectionLayout, branchSelectionView, otherSelectionLayout, branchCheckBoxHeader, addressText, View.GONE, View.GONE, View.GONE, View.VISIBLE, selectedDeliveryAdress.getDeliveryType().getName());
            storeCardDeliveryAdress(findCardDeliveryAdress(selectAdressResponse, selectedDeliveryAdress.getDeliveryType().getId()));
            fillAddress(selectAdressResponse, selectedDeliveryAdress.getDeliveryType().getId(), addressText);
            continueButton.setEnabledCustom(!addressText.getText().toString().equals(""));
        }
        else if(selectedDeliveryAdress.getDeliveryType().getId() == SelectBranchType.OTHER.getId())
        {
            // Clearing edits that hold text runs their text watchers, which blank ResultObj's
            // address and postal code; a city and district stored earlier remain in ResultObj.
            clearAddressFields();
            // Without a registered device the branch row is shown as well, and isFormValid then
            // also requires a branch.
            if (!DeviceMatchingUtil.isDeviceRegistered(ctx)) {
                setDeliveryOptionVisibility(branchSelectionLayout, branchSelectionView, otherSelectionLayout, branchCheckBoxHeader, addressText, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, selectedDeliveryAdress.getDeliveryType().getName());
            } else {

                setDeliveryOptionVisibility(branchSelectionLayout, branchSelectionView, otherSelectionLayout, branchCheckBoxHeader, addressText, View.GONE, View.GONE, View.VISIBLE, View.GONE, selectedDeliveryAdress.getDeliveryType().getName());
            }
            // Right after the clear the address edit is empty, so this evaluates to false;
            // Continue reopens as the user completes the fields.
            continueButton.setEnabledCustom(isFormValid());
            // Only the type id is stored for OTHER; no list entry is copied.
            ResultObj.getInstance().cardDeliveryAdress.value = (selectedDeliveryAdress.getDeliveryType().getId());

        }
    }
    /**
     * The district picker returns the name in "billTypeString" and its position in "billTypeIndex"
     * (-1 if absent), which openDistrictPicker sends back for preselection.
     */
    public void onDistrictResult(Intent data){
        districtText.setText(data.getStringExtra("billTypeString"));
        ResultObj.getInstance().cardDeliveryAdress.district = data.getStringExtra("billTypeString");
        districtIndex = data.getIntExtra("billTypeIndex", -1);
        continueButton.setEnabledCustom(isFormValid());
    }
    /**
     * Besides name and index, the city picker returns "ext_0", kept as districtCode for the
     * district picker.
     */
    private void onCityResult(Intent data){
        cityText.setText(data.getStringExtra("billTypeString"));
        ResultObj.getInstance().cardDeliveryAdress.city = data.getStringExtra("billTypeString");
        selectedCityIndex = data.getIntExtra("billTypeIndex", -1);
        districtCode=data.getStringExtra("ext_0");
        if(selectedCityIndex != cityIndex){
            cityIndex = selectedCityIndex;
            // Picking a different city resets the district index to -1, so the district picker does
            // not preselect a district from the previous city. Picking the same city again keeps
            // the chosen district.
            districtIndex = -1;
            districtText.setText(R.string.str_select_county);
            ResultObj.getInstance().cardDeliveryAdress.district = "";
        }
        continueButton.setEnabledCustom(isFormValid());

    }

    /**
     * Acts only while the field addressText is visible, even though it writes to the parameter;
     * every caller passes that same view. Among entries whose value equals the given id, the last
     * one wins for both the text and ResultObj.
     */
    public void fillAddress(SelectAdressResObj selectAdressResObj, int value, MaksimumTextView addressText) {
        if (this.addressText.getVisibility() == View.VISIBLE) {

            for (int i = 0; i < selectAdressResObj.getCardDeliveryAdressList().size(); i++) {
                if (selectAdressResObj.getCardDeliveryAdressList().get(i).getValue() == value) {
                    addressText.setText(selectAdressResObj.getCardDeliveryAdressList().get(i).getAddress());
                    ResultObj.getInstance().cardDeliveryAdress.adress = selectAdressResObj.getCardDeliveryAdressList().get(i).getAddress();
                }
            }
        }
    }

    //region clear fields
    public void clearAddressFields() {
        // Resets the form to its placeholders; isFormValid and onBranchResult treat exactly these
        // strings as "not chosen", so they must stay the same resources.
        addressEdit.getText().clear();
        postCodeEdit.getText().clear();
        districtText.setText(R.string.str_select_county);
        cityText.setText(R.string.str_select_city);
        branchSelectionHeader.setText(com.mirabex.parakod.R.string.sube_seciniz);
    }
    //endregion

    private CardDeliveryAdressList findCardDeliveryAdress(SelectAdressResObj selectAdressResObj, int value) {
        // Scans the whole list and returns the last entry whose value matches, or null when none
        // does, in which case storeCardDeliveryAdress leaves ResultObj untouched.
        CardDeliveryAdressList cardDeliveryAdress = null;
        for (int i = 0; i < selectAdressResObj.getCardDeliveryAdressList().size(); i++) {
            if (value == selectAdressResObj.getCardDeliveryAdressList().get(i).getValue()) {
                cardDeliveryAdress = (selectAdressResObj.getCardDeliveryAdressList().get(i));
            }
        }
        return cardDeliveryAdress;
    }

    /**
     * Shows the info popup as a full-width drop-down under the tapped info image.
     */
    private void showPopup(View anchorView) {
        PopupWindow popupWindow = new PopupWindow(this);
        View layout = getLayoutInflater().inflate(R.layout.popup_maxipara, null);

        popupWindow.setContentView(layout);
        // Set content width and height
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Closes the popup window when touch outside of it - when looses focus
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // On older platform versions a PopupWindow needs a background drawable for outside touches
        // to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Show anchored to the clicked view
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Copies every field of one delivery list entry into ResultObj. Concatenating with "" turns
     * each into a String, so a null field is stored as the text "null"; value is copied as an int.
     */
    private void storeCardDeliveryAdress(CardDeliveryAdressList cardDeliveryAdressList) {
        if (cardDeliveryAdressList == null) {
            return;
        }
        ResultObj.getInstance().cardDeliveryAdress.adress = (cardDeliveryAdressList.getAddress() + "");
        ResultObj.getInstance().cardDeliveryAdress.city = (cardDeliveryAdressList.getCity() + "");
        ResultObj.getInstance().cardDeliveryAdress.branchCode = (cardDeliveryAdressList.getBranchCode() + "");
        ResultObj.getInstance().cardDeliveryAdress.district = (cardDeliveryAdressList.getDistrict() + "");
        ResultObj.getInstance().cardDeliveryAdress.postalCode = (cardDeliveryAdressList.getPostalCode() + "");
        ResultObj.getInstance().cardDeliveryAdress.town = (cardDeliveryAdressList.getTown() + "");
        ResultObj.getInstance().cardDeliveryAdress.value = (cardDeliveryAdressList.getValue());
    }

    /**
     * Requires the response's customer info to be present; the phone number is copied separately
     * in the success callback.
     */
    private void storeCustomerInfo(SelectAdressResObj loadCardDataResObj) {
        ResultObj.getInstance().name = (loadCardDataResObj.getCustomerInfo().getName());
        ResultObj.getInstance().surname = (loadCardDataResObj.getCustomerInfo().getSurname());
        ResultObj.getInstance().birthDate = (loadCardDataResObj.getCustomerInfo().getBirthDate());
        ResultObj.getInstance().birthPlace = (loadCardDataResObj.getCustomerInfo().getBirthPlace());
        ResultObj.getInstance().fatherName = (loadCardDataResObj.getCustomerInfo().getFatherName());
    }

    /**
     * Each usage query is true only when its Yes button is checked; with neither button checked it
     * reads as false.
     */
    private boolean isAbroadNetUsageSelected() {
        return abroadNetUsageYes.isChecked();
    }
    private boolean isAbroadUsageSelected() {
        return abroadUsageYes.isChecked();
    }

    private boolean isDomesticUsageSelected() {
        return domesticUsageYes.isChecked();
    }

    private void readIntentExtras() {
        cardName = getIntent().getStringExtra("cardName");
        cardId = getIntent().getIntExtra("cardId", 100);
    }

    //region listeners
    private void openCityPicker(View view) {
        // Sends the last chosen city index, or -1 if none, so the picker can preselect it.
        startActivityForResult(new Intent(ctx, AdresIlSecimActivity.class).putExtra("billTypeIndex", cityIndex), 1);
    }

    private void openDistrictPicker(View view) {
        // districtCode stays empty until a city result arrives, so tapping the district field
        // before choosing a city does nothing.
        if (!districtCode.equalsIgnoreCase("")) {
            startActivityForResult(new Intent(ctx, AdresIlceSecimActivity.class).putExtra("ext_0", districtCode).putExtra("billTypeIndex", districtIndex), 2);
        }
    }

    private void openBranchPicker(View view) {
        Intent intent = NearBranchesListV4Activity.createIntent(ctx, null, false);
        startActivityForResult(intent, 3);
    }

    private void openDeliveryAddressPicker(View view){
        // The whole load response is passed so the picker can list the delivery types; the choice
        // comes back as request 4.
        startActivityForResult(new Intent(ctx, MaxiParaSelectDeliveryAdress.class).putExtra("deliveryAdressModel",selectAdressResponse), 4);
    }

    /**
     * While the card balance is still loading, the user goes to the load-money screen with the
     * server's message; otherwise to the last page with the three usage restrictions read from the
     * radio buttons. In that second branch the loading flag passed is always false.
     */
    private void onContinueClick(View view) {

        if (selectAdressResponse.getCardBalance().isCardBalanceLoading()){
            startActivity(new Intent(ctx, MaxiParaLoadMoneyActivity.class).putExtra("loadingMessage", selectAdressResponse.getCardBalance().getLoadingMessage()).putExtra("isCardBalanceLoading", selectAdressResponse.getCardBalance().isCardBalanceLoading()));
        }
        else {
            startActivity(MaxiParaLastPage.Companion.createIntentWithRestrictions(this, selectAdressResponse.getCardBalance().isCardBalanceLoading(), isAbroadUsageSelected(), isDomesticUsageSelected(), isAbroadNetUsageSelected()));
        }
    }

    private void onInfoClick(View view) {
        showPopup(view);
    }

    /**
     * Yes shows the address section and disables Continue until the form is filled; No hides it,
     * clears the fields and enables Continue at once, since no address is needed.
     */
    private void onDeliveryOptionChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.radio_button_yes) {

            selectionLayout.setVisibility(View.VISIBLE);
            continueButton.setEnabledCustom(false);
            physicalDeliveryChosen = true;
        } else if (checkedId == R.id.radio_button_no) {
            selectionLayout.setVisibility(View.GONE);
            clearAddressFields();
            continueButton.setEnabledCustom(true);
            physicalDeliveryChosen = false;
        }
    }
    //endregion

    private void loadSelectAddressData() {

        // The dialog shows and the content stays hidden until the flow answers; each callback
        // dismisses the dialog.
        showMdialog();
        hideRoot();

        final MaxiParaSelectAdressActivityFlow flow = MaxiParaSelectAdressActivityFlow.getInstance();
        // The card id must be set on the shared flow instance before start is called.
        flow.setCardId(cardId);
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                dismissMdialog();
                // An exception shows a generic error and passes finishRunnable to run after it.
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    showRoot();
                    selectAdressResponse = flow.response;
                    ResultObj.getInstance().phoneNumber = flow.response.getCustomerInfo().getPhoneNumber();
                    showDeliveryOptions(selectAdressResponse);
                    storeCustomerInfo(selectAdressResponse);
                    // A response offering only the value-0 option, the one that labels the Yes
                    // button, hides the address block entirely.
                    if (selectAdressResponse.getDeliverPhysicallyList().size()==1&&selectAdressResponse.getDeliverPhysicallyList().get(0).getValue() == 0) {
                        addressLayout.setVisibility(View.GONE);
                    }
                } else {
                    // A failed response shows the server's error and leaves the content hidden.
                    Utility.showErrorMessage(ctx, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.errorResponse);
            }
        });
    }


    //region init
    private void init() {

        setSupportActionBar(toolbar = findViewById(R.id.toolbar_pay_gray_filter_search));
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_maxipara_card_apply), "", toolbar);
        infoImage = findViewById(R.id.infoImg);
        addressEdit = findViewById(R.id.edt_adress);
        continueButton = findViewById(R.id.btnContinue);
        addressText = findViewById(R.id.text_address);
        deliveryOptionText = findViewById(R.id.text_option);
        postCodeEdit = findViewById(R.id.edt_post_code);
        selectionLayout = findViewById(R.id.selectionLayout);

        cityText = findViewById(R.id.edt_city_select);
        districtText = findViewById(R.id.edit_ilce_secim);
        noButton = findViewById(R.id.radio_button_no);
        yesButton = findViewById(R.id.radio_button_yes);
        domesticUsageYes = findViewById(R.id.radiobutton_domestic_usage_yes);
        domesticUsageNo = findViewById(R.id.radiobutton_domestic_usage_no);
        abroadNetUsageYes = findViewById(R.id.radiobutton_abroad_net_usage_yes);
        abroadNetUsageNo = findViewById(R.id.radiobutton_abroad_net_usage_no);
        abroadUsageYes = findViewById(R.id.radiobutton_abroad_usage_yes);
        abroadUsageNo = findViewById(R.id.radiobutton_abroad_usage_no);
        headerText = findViewById(R.id.headerInfoText);
        optionSelectionGroup = findViewById(R.id.option_selection_group);
        abroadUsageGroup = findViewById(R.id.radio_group_abroad_usage);
        domesticUsageGroup = findViewById(R.id.radio_group_domestic_usage);
        abroadNetUsageGroup = findViewById(R.id.radio_group_abroad_net_usage);
        otherSelectionLayout = findViewById(R.id.otherSelectionLayout);
        branchLayout = findViewById(R.id.branchCheckBoxLayout);
        branchSelectionView = findViewById(R.id.branch_selection_view);
        branchCheckBoxHeader = findViewById(R.id.branch_Check_box_header);
        branchSelectionLayout = findViewById(R.id.branchSelectionCheckBoxLayout);
        infoText = findViewById(R.id.tvInfoText);
        branchSelectionHeader = findViewById(R.id.branch_selection_chceck_box_header);
        addressLayout = findViewById(R.id.linear_addres);
        physicallyDeliverLayout = findViewById(R.id.rl_physically_deliver);
        infoLayout = findViewById(R.id.rlInfo);
        headerText.setText("Lütfen kartın teslim bilgilerini seçiniz.");
        continueButton.setEnabledCustom(false);
        // Clears values left in the ResultObj singleton so this form starts from empty delivery
        // data.
        ResultObj.getInstance().reset();
        // The branch row stays hidden until a branch or OTHER delivery type shows it.
        branchSelectionLayout.setVisibility(View.GONE);
    }


    private void listeners() {
        cityText.setOnClickListener(this::openCityPicker);
        districtText.setOnClickListener(this::openDistrictPicker);
        // The branchLayout row opens the delivery type picker; branchSelectionLayout, below, opens
        // the branch picker.
        branchLayout.setOnClickListener(this::openDeliveryAddressPicker);
        continueButton.setOnClickListener(this::onContinueClick);
        addressEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Each change mirrors the text into ResultObj, then recomputes Continue.
                ResultObj.getInstance().cardDeliveryAdress.adress = s + "";
                continueButton.setEnabledCustom(isFormValid());
            }
        });
        postCodeEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                ResultObj.getInstance().cardDeliveryAdress.postalCode = s + "";
                continueButton.setEnabledCustom(isFormValid());
            }
        });
        infoImage.setOnClickListener(this::onInfoClick);
        optionSelectionGroup.setOnCheckedChangeListener((group, checkedId) -> onDeliveryOptionChanged(group, checkedId));


        branchSelectionLayout.setOnClickListener(this::openBranchPicker);
    }

    /**
     * Needs a non-empty address and postal code and a city and district that replaced their
     * placeholders; an unregistered device also needs a branch name in place of the branch
     * placeholder. Example: registered device, address and postal code typed, city picked,
     * district still showing its placeholder gives false.
     */
    public Boolean isFormValid() {

        if (!DeviceMatchingUtil.isDeviceRegistered(ctx))
            return (!addressEdit.getText().toString().equals("") && !postCodeEdit.getText().toString().equals("") && (!cityText.getText().toString().equals(getString(R.string.str_select_city))
                    && (!districtText.getText().toString().equals(getString(R.string.str_select_county))) && !addressEdit.getText().toString().equals("") && !branchSelectionHeader.getText().toString().equals(getString(R.string.sube_seciniz))));
        else {
            return (!addressEdit.getText().toString().equals("") && !postCodeEdit.getText().toString().equals("") && (!cityText.getText().toString().equals(getString(R.string.str_select_city))
                    && (!districtText.getText().toString().equals(getString(R.string.str_select_county))) && !addressEdit.getText().toString().equals("")));
        }
    }
    //endregion

    private final void showDeliveryOptions(SelectAdressResObj com) {

        // Message shown above the yes and no delivery options.
        deliveryOptionText.setText(com.getDeliverPhysicallyMessage());

        // Value 0 fills and shows the Yes button and presets physicalDeliveryChosen; value 1 fills
        // and shows No; any other value is ignored.
        for (int i = 0; i < com.getDeliverPhysicallyList().size(); i++) {
            if (com.getDeliverPhysicallyList().get(i).getValue() == 0) {
                yesButton.setText(com.getDeliverPhysicallyList().get(i).getText());
                yesButton.setVisibility(View.VISIBLE);
                physicalDeliveryChosen = true;
            } else if (com.getDeliverPhysicallyList().get(i).getValue() == 1) {
                noButton.setText(com.getDeliverPhysicallyList().get(i).getText());
                noButton.setVisibility(View.VISIBLE);
            }
        }

        // The header shows the first delivery type's text until a delivery type is picked.
        if (com.getCardDeliveryTypeList().size() > 0) {
            branchCheckBoxHeader.setText((CharSequence)com.getCardDeliveryTypeList().get(0).getText());
        }

        // For a digital card No is forced and both buttons are locked, so the choice cannot
        // change, and the digital info text is shown. When the group listener is already attached,
        // checking No here also runs onDeliveryOptionChanged, which hides the address section and
        // enables Continue.
        if(com.isDigital()){

            yesButton.setChecked(false);
            noButton.setChecked(true);

            noButton.setEnabled(false);
            noButton.setClickable(false);

            yesButton.setEnabled(false);
            yesButton.setClickable(false);

            physicalDeliveryChosen = false;
            infoText.setText(com.getIsDigitalText());
            physicallyDeliverLayout.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Takes the views as parameters that shadow the fields of the same names; every caller passes
     * those fields. Besides setting visibilities, it records the delivery option name in ResultObj
     * along with the header text.
     */
    private final void setDeliveryOptionVisibility(RelativeLayout branchSelectionLayout,  View branchSelectionView,  LinearLayout otherSelectionLayout,  MaksimumTextView branchCheckBoxHeader, MaksimumTextView addressText, int branchSelectionLayoutVisibility, int branchSelectionViewVisibility, int otherSelectionLayoutVisibility, int addressTextVisibility, String deliveryOption) {
        branchSelectionLayout.setVisibility(branchSelectionLayoutVisibility);
        branchSelectionView.setVisibility(branchSelectionViewVisibility);
        otherSelectionLayout.setVisibility(otherSelectionLayoutVisibility);
        branchCheckBoxHeader.setText((CharSequence)deliveryOption);
        ResultObj.getInstance().deliveryOption = deliveryOption;
        addressText.setVisibility(addressTextVisibility);
    }

}
