/*
 * Runs the first step of a debit card application: it loads the customer's accounts, delivery
 * options and contracts through CreateDebitCardApplicationStep1Flow, then collects an account, a
 * delivery method (home, work or branch), yes/no answers for domestic and abroad online use and
 * for abroad usage, and agreement consent. Each answer handler sets a value and a matching
 * answered flag, then calls updateContinueButton, which enables the continue button only when
 * every flag holds. Account and branch choices and contract signing return through
 * onActivityResult under request codes 1, 1000 and 1001. The continue button hands the collected
 * values to the approval screen as intent extras.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreateDebitCardApplicationStep1Flow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.leftMenu.nearBranches.NearBranchesListV4Activity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.documentSign.view.DocumentSignOneDocumentActivity;
import com.mirabex.parakod.utils.UrlService;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.GetAccountsForDebitCardRes;
import com.mirabex.parakod.walletObjects.GetCardDeliveryOptionBranchListV4ResObj;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Screen state lives in plain fields shared by the load callback, the answer listeners and
 * onActivityResult; the parallel lists ibanList, accountNumbers, sbkdList and ibanStrList are
 * filled in the same order, so one selectedIndex picks matching entries from all of them.
 */
public class KartBasvurDebitKartActivity extends BaseWalletActivity {

    /**
     * Static, so it reflects the most recently created or destroyed instance rather than a
     * particular one; it is set in onCreate and cleared in onDestroy.
     */
    public static boolean isActivityVisible;
    private RelativeLayout relativeSubeSec;
    /**
     * deliveryType holds "E", "I" or "S" once an address option is picked and stays null before
     * that; domesticEcomAuth and abroadEcomAuth hold "Y" or "N".
     */
    private String branchName, deliveryBranchCode, deliveryAddress, deliveryType, branchCode, abroadEcomAuth, domesticEcomAuth, selectedAccountName, iban;
    private Toolbar toolbar;
    private ArrayList accountNumbers, ibanStrList, sbkdList, ibanList;
    private int selectedIndex, branchCodeInt;
    private CheckBox chckBox;
    private RadioButton radioButtonHome, radioButtonIs, radioButtonSube, radio_abroad_yes, radio_abroad_no, radio_abroad_usage_yes, radio_abroad_usage_no;
    private RadioButton buttonDomesticYes, buttonDomesticNo;
    private GetAccountsForDebitCardRes accountsResponse;
    private Context activityContext;
    private RadioGroup radioGroupAddress, radioGroupDomesticNet, radioGroupAbroadNet, radioGroupAbroadUsage;
    private MaksimumTextView toolbarTitle, headerInfoText, txtAdress, textSelectedAccount, textSelectBranch, tvAgreement1, titleKrediKarti;
    private ImageView info_imageview;
    private RecyclerView rvDebitCardAgreement;
    private boolean abroadUsageQuestionAnswered, addressQuestionAnswered, accountSelected, branchSelected, domesticQuestionAnswered, abroadQuestionAnswered, agreementsSelected;
    private RelativeLayout parentPanel;
    private LinearLayout linear_agreement1, linear_agreement2;
    private DebitCardApplicationAgreementAdapter debitCardApplicationAgreementAdapter;
    /**
     * Index of the contract whose signing screen is open, set by onContractSign before request
     * 1001 starts; -1 until then.
     */
    private Integer contractPosition = -1;
    private MaksimumRoundedButton btnDevam;
    private CreateDebitCardApplicationStep1Flow flow;
    private RelativeLayout relativeHesapSec;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up views, and initViews must run before
        // bindListeners, which attaches listeners to those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_card_basvuru);
        isActivityVisible = true;
        // Clears the app-wide current flow name when this screen starts.
        getApp().currentFlow = "";

        initViews();
        bindListeners();
        this.activityContext = this;
        // Loading is asynchronous; the screen panel stays as laid out until Success makes
        // parentPanel visible.
        loadApplicationData();
        // Starts the continue button in its disabled state, since no answered flag is set yet.
        updateContinueButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActivityVisible = false;
    }

    public void loadApplicationData() {
        // The progress dialog is dismissed in Success; the Exception and unAuthorized paths only
        // show an error.
        showMdialog();
        flow = CreateDebitCardApplicationStep1Flow.getInstance();
        flow.start(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // The flow singleton keeps the response, so it is read back from the flow rather
                // than passed into the callback.
                accountsResponse = flow.getResponse();
                if (accountsResponse.isSuccess()) {
                    parentPanel.setVisibility(View.VISIBLE);
                    ibanList = new ArrayList();
                    accountNumbers = new ArrayList();
                    sbkdList = new ArrayList();
                    ibanStrList = new ArrayList();
                    // Every account adds one entry to each parallel list, keeping index i aligned
                    // across them for the account picker and onActivityResult.
                    if (accountsResponse.getlHes().size() > 0) {
                        for (int i = 0; i < accountsResponse.getlHes().size(); i++) {
                            ibanList.add(accountsResponse.getlHes().get(i).getIbanStr());
                            accountNumbers.add(accountsResponse.getlHes().get(i).getHesNo());
                            sbkdList.add(accountsResponse.getlHes().get(i).getSbkd());
                            ibanStrList.add(accountsResponse.getlHes().get(i).getIbanStr());
                            // After the loop branchCode and iban hold the last account's values;
                            // they are replaced when the user picks an account under request 1.
                            branchCode = accountsResponse.getlHes().get(i).getSbkd();
                            iban = accountsResponse.getlHes().get(i).getIbanStr();
                        }
                    }
                    // When both home and business addresses are displayed, the business check runs
                    // second, so deliveryAddress ends as the business address until the user picks
                    // an option.
                    if (accountsResponse.isDisplayHomeAddress()) {
                        deliveryAddress = accountsResponse.getHomeAddress();
                        radioButtonHome.setVisibility(View.VISIBLE);
                    } else {
                        radioButtonHome.setVisibility(View.GONE);
                    }
                    if (accountsResponse.isDisplayBusinessAddress()) {
                        deliveryAddress = accountsResponse.getBusinessAddress();
                        radioButtonIs.setVisibility(View.VISIBLE);
                    } else {
                        radioButtonIs.setVisibility(View.GONE);
                    }
                    if (accountsResponse.isDisplayBranch()) {
                        radioButtonSube.setVisibility(View.VISIBLE);
                    } else {
                        radioButtonSube.setVisibility(View.GONE);
                    }

                    // Chooses between the signable contract list and the single checkbox
                    // agreement, based on the response's contract list.
                    populateAgreementList(accountsResponse.getDebitCardContractList());
                } else {
                    // On a failed response the error dialog closes the screen with RESULT_OK once
                    // dismissed.
                    Runnable r = () -> closeScreen();
                    Utility.showSimpleError(KartBasvurDebitKartActivity.this, "", accountsResponse.getRError().getDescription(), r);
                }
            }

            private void closeScreen() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flow.responseHeader);
            }
        });
    }

    public void initViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        headerInfoText = findViewById(R.id.headerInfoText);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        // Fixed instruction text, asking the user to choose the account the card is linked to and
        // the delivery address.
        headerInfoText.setText("Bankamatik kartınızın bağlanmasını istediğiniz hesap ve teslim adresini seçiniz.");
        txtAdress = findViewById(R.id.text_adress);
        textSelectedAccount = findViewById(R.id.text_selected_account);
        textSelectBranch = findViewById(R.id.text_select_branch);
        relativeSubeSec = findViewById(R.id.relative_sube_sec);
        relativeHesapSec = findViewById(R.id.relative_hesap_sec);
        radioButtonHome = findViewById(R.id.radiobutton_ev);
        radioButtonIs = findViewById(R.id.radiobutton_is);
        radioButtonSube = findViewById(R.id.radiobutton_sube);
        btnDevam = findViewById(R.id.btnDevam);
        radioGroupAddress = findViewById(R.id.radio_group_address);
        radioGroupDomesticNet = findViewById(R.id.radio_group_domestic_net);
        radioGroupAbroadNet = findViewById(R.id.radio_group_abroad_net);
        radioGroupAbroadUsage = findViewById(R.id.radio_group_abroad_usage);
        radio_abroad_yes = findViewById(R.id.radiobutton_abroad_yes);
        radio_abroad_no = findViewById(R.id.radiobutton_abroad_no);
        radio_abroad_usage_yes = findViewById(R.id.radiobutton_abroad_usage_yes);
        radio_abroad_usage_no = findViewById(R.id.radiobutton_abroad_usage_no);
        buttonDomesticYes = findViewById(R.id.radiobutton_domestic_yes);
        buttonDomesticNo = findViewById(R.id.radiobutton_domestic_no);
        info_imageview = findViewById(R.id.imageview_info);
        chckBox = findViewById(R.id.chckBox);
        parentPanel = findViewById(R.id.parent_relative_panel);
        tvAgreement1 = findViewById(R.id.tvAgreement1);
        titleKrediKarti = findViewById(R.id.title_kredi_karti);
        rvDebitCardAgreement = findViewById(R.id.rvDebitCardAgreement);
        linear_agreement1 = findViewById(R.id.linear_agreement1);
        linear_agreement2 = findViewById(R.id.linear_agreement2);
        // All three delivery options start hidden; the load response or the selected account
        // decides which become visible.
        radioButtonHome.setVisibility(View.GONE);
        radioButtonIs.setVisibility(View.GONE);
        radioButtonSube.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.debit_basvuru_header), "", toolbar);
        // Records the start of the debit card application as an analytics event.
        Utility.trackEventWithItems("BANKAMATIKKARTBASVURUBASLANGIC");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the account picker; the returned index is used to read the same position
        // from sbkdList and ibanStrList, so it must be within those lists' range.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            selectedAccountName = data.getStringExtra("ext_0");
            // Falls back to index 0, the first account, when the result carries no index.
            selectedIndex = data.getIntExtra("index", 0);
            textSelectedAccount.setText(selectedAccountName);
            branchCode = (String) sbkdList.get(selectedIndex);
            iban = (String) ibanStrList.get(selectedIndex);
            accountSelected = true;
            updateContinueButton();
            // Delivery options depend on the chosen account, so they are refreshed after iban has
            // been updated from the selection.
            setVisiblityRadioButtonHomeAndWork();
        }
        // Request 1000 is branch selection; the returned branch model supplies the delivery branch
        // code and the name shown as the address.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {
                GetCardDeliveryOptionBranchListV4ResObj.BranchModel branchModel = (GetCardDeliveryOptionBranchListV4ResObj.BranchModel) data.getSerializableExtra("ext_1");
                deliveryBranchCode = branchModel.getCode();
                // A non-numeric code makes parseInt throw, which the catch below absorbs;
                // deliveryBranchCode is already set by then, but branchSelected, the label and
                // deliveryAddress stay unchanged.
                branchCodeInt = Integer.parseInt(deliveryBranchCode);
                branchName = branchModel.getName();
                branchSelected = true;
                textSelectBranch.setText(branchName);
                deliveryAddress = branchName;
                updateContinueButton();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Result of signing a single contract document
        if (requestCode == 1001) {
            // A signed contract is marked selected and a cancelled one unselected, using the
            // position stored by onContractSign; any other result code leaves the contract as it
            // was.
            if (resultCode == RESULT_OK) {
                if (debitCardApplicationAgreementAdapter != null) {
                    accountsResponse.getDebitCardContractList().get(contractPosition).setSelected(true);
                    debitCardApplicationAgreementAdapter.notifyDataSetChanged();
                    updateContinueButton();
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (debitCardApplicationAgreementAdapter != null) {
                    accountsResponse.getDebitCardContractList().get(contractPosition).setSelected(false);
                    debitCardApplicationAgreementAdapter.notifyDataSetChanged();
                    updateContinueButton();
                }
            }
        }
    }

    public void bindListeners() {
        // Each listener delegates to a named handler; every handler that changes an answer ends by
        // calling updateContinueButton.
        relativeHesapSec.setOnClickListener(this::openAccountSelection);

        btnDevam.setOnClickListener(this::openApprovalScreen);

        chckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            onAgreementChecked(compoundButton, isChecked);
        });

        radioGroupAddress.setOnCheckedChangeListener((radioGroup, i) -> {
            onAddressTypeChanged(radioGroup, i);
        });

        radioGroupDomesticNet.setOnCheckedChangeListener((radioGroup, groupChecked) -> {
            onDomesticNetChanged(radioGroup, groupChecked);
        });

        radioGroupAbroadNet.setOnCheckedChangeListener((radioGroup, groupChecked) -> {
            onAbroadNetChanged(radioGroup, groupChecked);
        });

        radioGroupAbroadUsage.setOnCheckedChangeListener((radioGroup, groupChecked) -> {
            onAbroadUsageChanged(radioGroup, groupChecked);
        });

        relativeSubeSec.setOnClickListener(this::openBranchSelection);

        tvAgreement1.setOnClickListener(this::onAgreementLinkClicked);
    }

    /**
     * Only the "yes" button is read, so an unanswered abroad usage question also yields false.
     */
    private boolean isAbroadUsageYes() {
        return radio_abroad_usage_yes.isChecked();
    }

    private void openAccountSelection(View v) {
        Intent intent = new Intent(this, KartBasvuruDebitKartHesapSecActivity.class);
        // Only the IBAN strings are sent; the picker returns the chosen text as "ext_0" and its
        // position as "index".
        intent.putStringArrayListExtra("accounts", ibanList);
        startActivityForResult(intent, 1);
    }

    /**
     * Reached only when the continue button is enabled, so every answer is set; accountNo comes
     * from accountNumbers at the selected index.
     */
    private void openApprovalScreen(View v) {
        Intent intent = new Intent(this, KartBasvurDebitKartOnayActivity.class);
        intent.putExtra("deliveryType", deliveryType);
        intent.putExtra("accountNo", (String) accountNumbers.get(selectedIndex));
        intent.putExtra("branchCode", branchCode);
        intent.putExtra("deliveryBranchCode", deliveryBranchCode);
        intent.putExtra("deliveryAddress", deliveryAddress);
        intent.putExtra("authDomesticEcom", domesticEcomAuth);
        intent.putExtra("authInternationalEcom", abroadEcomAuth);
        intent.putExtra("iban", iban);
        // Passes a boolean, unlike the two online-use answers, which are passed as "Y" or "N"
        // strings.
        intent.putExtra("abroadUsage", isAbroadUsageYes());
        startActivity(intent);
    }

    private void onAgreementChecked(CompoundButton compoundButton, boolean isChecked) {
        // Ticking the box also opens the agreement document; the box counts only in the checkbox
        // mode, because areAllAgreementsSelected reads each contract's flag when a signable list
        // is shown.
        if (isChecked) {
            openBankCardAgreement();
            agreementsSelected = true;
            updateContinueButton();
        } else {
            agreementsSelected = false;
            updateContinueButton();
        }
    }

    /**
     * Each option records its single-letter delivery type, shows either the address text or the
     * branch row, and sets deliveryAddress; a cleared group reports -1, which matches no branch,
     * so nothing changes here.
     */
    private void onAddressTypeChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.radiobutton_ev) {
            deliveryType = "E";
            relativeSubeSec.setVisibility(View.GONE);
            txtAdress.setVisibility(View.VISIBLE);
            deliveryAddress = accountsResponse.getHomeAddress();
            txtAdress.setText(accountsResponse.getHomeAddress());
            addressQuestionAnswered = true;
            updateContinueButton();
        } else if (i == R.id.radiobutton_is) {
            deliveryType = "I";
            txtAdress.setVisibility(View.VISIBLE);
            relativeSubeSec.setVisibility(View.GONE);
            txtAdress.setText(accountsResponse.getBusinessAddress());
            deliveryAddress = accountsResponse.getBusinessAddress();
            addressQuestionAnswered = true;
            updateContinueButton();
        } else if (i == R.id.radiobutton_sube) {
            deliveryType = "S";
            relativeSubeSec.setVisibility(View.VISIBLE);
            txtAdress.setVisibility(View.GONE);
            // branchName is null until a branch is chosen, and the branch result later overwrites
            // deliveryAddress with the chosen name.
            deliveryAddress = branchName;
            addressQuestionAnswered = true;
            updateContinueButton();
        }
    }

    /**
     * Either answer counts as answered; only the stored "Y" or "N" differs.
     */
    private void onDomesticNetChanged(RadioGroup radioGroup, int groupChecked) {
        if (groupChecked == R.id.radiobutton_domestic_yes) {
            domesticEcomAuth = "Y";
            domesticQuestionAnswered = true;
            updateContinueButton();
        } else if (groupChecked == R.id.radiobutton_domestic_no) {
            domesticEcomAuth = "N";
            domesticQuestionAnswered = true;
            updateContinueButton();
        }
    }

    private void onAbroadNetChanged(RadioGroup radioGroup, int groupChecked) {
        if (groupChecked == R.id.radiobutton_abroad_yes) {
            abroadEcomAuth = "Y";
            abroadQuestionAnswered = true;
            updateContinueButton();
        } else if (groupChecked == R.id.radiobutton_abroad_no) {
            abroadEcomAuth = "N";
            abroadQuestionAnswered = true;
            updateContinueButton();
        }
    }

    /**
     * Only the answered flag is stored here; the actual answer is read from the radio button when
     * the approval screen opens.
     */
    private void onAbroadUsageChanged(RadioGroup radioGroup, int groupChecked) {
        if (groupChecked == R.id.radiobutton_abroad_usage_yes) {
            abroadUsageQuestionAnswered = true;
            updateContinueButton();
        } else if (groupChecked == R.id.radiobutton_abroad_usage_no) {
            abroadUsageQuestionAnswered = true;
            updateContinueButton();
        }
    }

    private void openBranchSelection(View v) {
        // The result comes back under request code 1000 with the chosen branch model as "ext_1".
        startActivityForResult(NearBranchesListV4Activity.createIntent(ctx, null, false), 1000);
    }

    private void onAgreementLinkClicked(View v) {
        openBankCardAgreement();
    }

    /**
     * Updates the selected flag of one contract row and re-checks the continue button; it returns
     * null because the adapter's callback expects a Kotlin Unit result.
     */
    private Unit onContractSelected(Boolean isSelected, Integer position) {
        accountsResponse.getDebitCardContractList().get(position).setSelected(isSelected);
        debitCardApplicationAgreementAdapter.notifyDataSetChanged();
        updateContinueButton();
        return null;
    }

    private void onContractSign(int pos, GetAccountsForDebitCardRes.ContractList model) {
        // Stored so the result for request 1001 knows which contract row to mark.
        contractPosition = pos;
        Integer id = model.getSealContractId();
        startActivityForResult(DocumentSignOneDocumentActivity.Companion.createIntent(ctx, id, getString(R.string.debit_basvuru_header)), 1001);
    }

    // Falls back to a fixed document address when no URL is configured
    private void openBankCardAgreement() {
        // The configured agreement address is used when it is present; the fixed address below is
        // used only when it is null or empty.
        String banka_karti_sozlesmesi = UrlService.urlBankaKartiSOBF.getUrl();
        if (!Utility.isNullOrEmpty(banka_karti_sozlesmesi))
            startActivity(BrowserActivity.createIntent(ctx, getString(R.string.debit_basvuru_header), banka_karti_sozlesmesi));
        else
            startActivity(BrowserActivity.createIntent(ctx, getString(R.string.debit_basvuru_header), "https://docs.bank.example//mmdocs//html//Banka%20Kart%C4%B1%20S%C3%B6zle%C5%9Fmesi_S%C3%96BF%20Dijital%20Kanallar%2005102021.htm"));
    }

    // Shows only the delivery options allowed for the selected account
    private void setVisiblityRadioButtonHomeAndWork() {
        // Matches the selected iban against each account's IBAN with spaces removed on both sides,
        // so "AB12 34" and "AB1234" both become "AB1234" and match; the first match sets all three
        // options from that account.
        boolean isDeliveryAddressVisible = false;
        for (int i = 0; i < accountsResponse.lHes.size(); i++) {
            if (accountsResponse.lHes.get(i).getIban().replace(" ", "").equals(iban.replace(" ", ""))) {
                if (accountsResponse.lHes.get(i).isDisplayBranch()) {
                    radioButtonSube.setVisibility(View.VISIBLE);
                } else {
                    radioButtonSube.setVisibility(View.GONE);
                }
                if (accountsResponse.lHes.get(i).isDisplayHomeAddress()) {
                    radioButtonHome.setVisibility(View.VISIBLE);
                } else {
                    radioButtonHome.setVisibility(View.GONE);
                }
                if (accountsResponse.lHes.get(i).isDisplayWorkAddress()) {
                    radioButtonIs.setVisibility(View.VISIBLE);
                } else {
                    radioButtonIs.setVisibility(View.GONE);
                }
                isDeliveryAddressVisible = true;
                break;
            }
        }
        // When no account matches, all three delivery options are hidden.
        if (isDeliveryAddressVisible == false) {
            radioButtonSube.setVisibility(View.GONE);
            radioButtonHome.setVisibility(View.GONE);
            radioButtonIs.setVisibility(View.GONE);
        }
        // If the checked option has just been hidden, the check is cleared and the address answer
        // reset, so a delivery type the new account does not allow cannot stay selected.
        if (radioGroupAddress.getCheckedRadioButtonId() != -1 && findViewById(radioGroupAddress.getCheckedRadioButtonId()).getVisibility() != View.VISIBLE) {
            radioGroupAddress.clearCheck();
            addressQuestionAnswered = false;
            updateContinueButton();
        }
    }

    private void populateAgreementList(List<GetAccountsForDebitCardRes.ContractList> contractList) {
        // A signable contract list is shown only when the list is non-empty and its first entry
        // has a seal contract id; otherwise the single agreement row is shown.
        // areAllAgreementsSelected applies the same test, so the shown mode and the consent check
        // agree.
        if (!Utility.isEmptyList(contractList) && contractList.get(0).getSealContractId() != null) {
            linear_agreement2.setVisibility(View.VISIBLE);
            debitCardApplicationAgreementAdapter = new DebitCardApplicationAgreementAdapter(KartBasvurDebitKartActivity.this,
                    (ArrayList) contractList, (pos, model) -> onContractSign(pos, model), (pos, b) -> onContractSelected(pos, b));
            rvDebitCardAgreement.setVisibility(View.VISIBLE);
            rvDebitCardAgreement.setLayoutManager(new LinearLayoutManager(KartBasvurDebitKartActivity.this));
            rvDebitCardAgreement.setAdapter(debitCardApplicationAgreementAdapter);
        } else {
            linear_agreement1.setVisibility(View.VISIBLE);
        }
    }

    public void updateContinueButton() {
        // The button is reset to disabled first, so every path that does not reach an enabling
        // branch leaves it disabled.
        btnDevam.setBackgroundResource(R.drawable.rounded_light_gray_background);
        btnDevam.setEnabled(false);
        btnDevam.setClickable(false);

        // The flags are tested left to right, so areAllAgreementsSelected, which reads
        // accountsResponse, runs only after an account has been chosen from the loaded list.
        // addressQuestionAnswered is set only together with deliveryType, so deliveryType is
        // non-null whenever the inner checks run.
        if (abroadQuestionAnswered && accountSelected && areAllAgreementsSelected() && addressQuestionAnswered && domesticQuestionAnswered && abroadUsageQuestionAnswered) {
            // Branch delivery additionally requires a chosen branch
            if (deliveryType.equals("S") && !textSelectBranch.getText().equals(getResources().getString(R.string.sube_seciniz))) {
                btnDevam.setBackgroundResource(R.drawable.rounded_pink_background);
                btnDevam.setEnabled(true);
                btnDevam.setClickable(true);
            } else if (!deliveryType.equals("S")) {
                btnDevam.setBackgroundResource(R.drawable.rounded_pink_background);
                btnDevam.setEnabled(true);
                btnDevam.setClickable(true);
            }
        } else {
            btnDevam.setBackgroundResource(R.drawable.rounded_light_gray_background);
            btnDevam.setEnabled(false);
            btnDevam.setClickable(false);
        }
    }

    /**
     * In the signable list mode every contract must be marked selected, and the first unselected
     * one returns false; otherwise the checkbox flag decides.
     */
    public Boolean areAllAgreementsSelected() {
        if (!Utility.isEmptyList(accountsResponse.getDebitCardContractList()) && accountsResponse.getDebitCardContractList().get(0).getSealContractId() != null) {
            for (int i = 0; i < accountsResponse.getDebitCardContractList().size(); i++) {
                if (!accountsResponse.getDebitCardContractList().get(i).isSelected()) {
                    return false;
                }
            }
            return true;
        }

        return agreementsSelected;
    }
}
