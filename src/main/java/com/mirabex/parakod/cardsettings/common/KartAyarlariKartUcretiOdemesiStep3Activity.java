/*
 * Runs one screen for changing how a card's fee is paid, in one of three modes chosen by the
 * "positionList" extra. Mode 1 shows the fee and its point cost. Mode 2 loads the fee data and
 * instruction types and lets the user pick a new instruction. Mode 3 loads the current instruction
 * and offers to cancel it. initViews reads the extras into fields, then modes 2 and 3 call
 * loadCampaignFee, whose success chains into loadInstructionTypes and overwrites the fee and code
 * fields. The continue button sends these shared fields through updateCardFeePaymentPoint, and a
 * successful update closes the screen with RESULT_OK.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.KrediKartKUORetrieveCampaignCardFeePaymentPointFlow;
import com.mirabex.parakod.flows.KrediKartKUORetrieveCardFeePaymentInstructionTypes;
import com.mirabex.parakod.flows.KrediKartKUOUpdateCampaignCardFeePaymentPointFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.RetrieveCardFeePaymentInstructionTypesResponse;

public class KartAyarlariKartUcretiOdemesiStep3Activity extends BaseWalletActivity {

    private String cardToken;
    private String cardNo;
    /**
     * Display name of the instruction last picked on the selection screen; set only in
     * onActivityResult.
     */
    private String selectedInstruction;
    /**
     * The old and new codes are sent by the update request as they stand; they come from the
     * extras, then from loadCampaignFee, and in mode 2 from onActivityResult.
     */
    private String oldInstructionCode;
    private String newInstructionCode;
    /**
     * Code of the instruction currently in force; loadInstructionTypes matches it against each
     * type's code to find the one to show.
     */
    private String crdFeePymtPntInstrFlag;
    private String headerTitle;
    private String headerInfo;
    private String cardFeeAmount;
    private String cardFeeAmountStr;
    private RelativeLayout allInstructionsPreferLayout;
    private MaksimumTextView allInstructionsPreferValue;
    MaksimumTextView viewInfoText;
    private MaksimumRoundedButton continueButton;
    private MaksimumRoundedButton cancelButton;

    private KrediKartKUORetrieveCampaignCardFeePaymentPointFlow flowcampaing;
    /**
     * Kept after loading so openInstructionSelection can hand its whole response to the selection
     * screen; it stays null until loadInstructionTypes has run.
     */
    private KrediKartKUORetrieveCardFeePaymentInstructionTypes flowListInstruction;

    /**
     * Assigned at the end of onCreate and read only in openInstructionSelection, which runs from a
     * click after onCreate has returned.
     */
    private Context context;
    private String pointCardFee;
    private String pointCardFeeStr;

    /**
     * Screen mode from the extras. The values 1, 2 and 3 each select a branch in initViews, the
     * loaders and onContinueClicked. Any other value leaves the header title unset, and continue
     * then does nothing.
     */
    private int position = 0;

    /**
     * Fetches the card's fee figures and instruction codes by card token and copies them over the
     * values taken from the extras. On a failed response it shows the server error with the
     * activity's finishRunnable.
     */
    private void loadCampaignFee() {
        showMdialog();
        flowcampaing = KrediKartKUORetrieveCampaignCardFeePaymentPointFlow.getInstance();
        flowcampaing.prepareRequest(cardToken);
        flowcampaing.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flowcampaing.getResponse().isSuccess()) {
                    if (flowcampaing.getResponse() != null) {
                        cardFeeAmount = flowcampaing.getResponse().getCardFeeAmount();
                        cardFeeAmountStr = flowcampaing.getResponse().getCardFeeAmountStr();
                        crdFeePymtPntInstrFlag = flowcampaing.getResponse().getCrdFeePymtPntInstrFlag();
                        newInstructionCode = flowcampaing.getResponse().getNewCrdFeePymtPntInstrCode();
                        oldInstructionCode = flowcampaing.getResponse().getOldCrdFeePymtPntInstrCode();
                        pointCardFee = flowcampaing.getResponse().getPointCardFee();
                        // The instruction list is requested only after this response, because its
                        // matching needs the crdFeePymtPntInstrFlag just loaded; mode 1 never
                        // reaches here.
                        if (position == 2 || position == 3) {
                            loadInstructionTypes();
                        }
                    }
                } else {
                    Utility.showResponseError(ctx, flowcampaing.getResponse().getRError(), KartAyarlariKartUcretiOdemesiStep3Activity.this.finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flowcampaing.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }
        });
    }

    /**
     * Fetches the list of instruction types and shows the one whose code equals
     * crdFeePymtPntInstrFlag: mode 2 gets the selectable row, mode 3 the read-only row.
     */
    private void loadInstructionTypes() {
        showMdialog();
        flowListInstruction = KrediKartKUORetrieveCardFeePaymentInstructionTypes.getInstance();
        flowListInstruction.prepareRequest(cardToken);
        flowListInstruction.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flowListInstruction.getResponse().isSuccess()) {
                    if (flowListInstruction.getResponse() != null && flowListInstruction.getResponse().getInstructionType() != null && flowListInstruction.getResponse().getInstructionType().size() > 0) {
                        for (int i = 0; i < flowListInstruction.getResponse().getInstructionType().size(); i++) {
                            // A null flag, or one that matches no type, shows no row at all; in
                            // mode 2 continue then stays disabled.
                            if (crdFeePymtPntInstrFlag != null && crdFeePymtPntInstrFlag.equals(flowListInstruction.getResponse().getInstructionType().get(i).getCode())) {
                                if (position == 2) {
                                    showAllInstructionsPrefer(flowListInstruction.getResponse().getInstructionType().get(i));
                                } else if (position == 3) {
                                    showInstructionsPrefer(flowListInstruction.getResponse().getInstructionType().get(i).getName());

                                }
                            }
                        }
                    }
                } else {
                    Utility.showResponseError(ctx, flowListInstruction.getResponse().getRError(), KartAyarlariKartUcretiOdemesiStep3Activity.this.finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, flowListInstruction.responseHeader);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }
        });
    }

    /**
     * Mode 1 view: the first row shows the card fee, and the second shows the lower of the fee and
     * its point cost.
     */
    private void showCarAnnualFee() {
        RelativeLayout layout = findViewById(R.id.rvCarDannualFee);
        layout.setVisibility(View.VISIBLE);
        MaksimumTextView textView = findViewById(R.id.tvCarDannualFeeValue);
        textView.setText(cardFeeAmountStr);

        RelativeLayout layout1 = findViewById(R.id.rvCarDannualFee1);
        layout1.setVisibility(View.VISIBLE);
        MaksimumTextView textView1 = findViewById(R.id.tvCarDannualFeeValue1);

        // Compares the raw numeric strings, not the formatted ones. With pointCardFee "150" and
        // cardFeeAmount "120", the second row shows 120 formatted by Utility.formatAmountTurkish.
        // With pointCardFee "100", or with a tie, it shows pointCardFeeStr as passed in.
        if (Double.parseDouble(pointCardFee) > Double.parseDouble(cardFeeAmount)) {
            textView1.setText(Utility.formatAmountTurkish(cardFeeAmount));
        } else {
            textView1.setText(pointCardFeeStr);
        }

        MaksimumTextView viewInfoTextView = findViewById(R.id.tvViewInfo);
        // The info line is hidden in mode 1; the mode 2 and mode 3 views make it visible again.
        viewInfoTextView.setVisibility(View.GONE);
    }

    /**
     * Mode 2 view: shows the current instruction's name in a clickable row and sets the info line
     * from the instruction's code.
     */
    private void showAllInstructionsPrefer(RetrieveCardFeePaymentInstructionTypesResponse.CardFeePaymentInstructionType instructionType) {
        allInstructionsPreferLayout = findViewById(R.id.rvAllInstructionsPrefer);
        allInstructionsPreferLayout.setVisibility(View.VISIBLE);
        allInstructionsPreferValue = findViewById(R.id.tvAllInstructionsPreferValue);
        allInstructionsPreferValue.setText(instructionType.getName());
        View lineView = findViewById(R.id.vAllInstructionsPreferLine);
        lineView.setVisibility(View.VISIBLE);
        // The code, not the name, is passed on, because updateViewInfo picks its text by code.
        String targetName = instructionType.getCode();
        viewInfoText.setVisibility(View.VISIBLE);
        updateViewInfo(targetName);
        // The click is attached only here, so the selection screen can open only after the
        // instruction list has loaded and a type has matched.
        allInstructionsPreferLayout.setOnClickListener(v -> openInstructionSelection(v));
    }

    /**
     * Mode 3 view: the read-only name of the current instruction plus a fixed info text.
     */
    private void showInstructionsPrefer(String instructionName) {
        RelativeLayout layout = findViewById(R.id.rvInstructionsPrefer);
        layout.setVisibility(View.VISIBLE);
        MaksimumTextView textView = findViewById(R.id.tvInstructionsPreferValue);
        textView.setText(instructionName);
        MaksimumTextView viewInfoTextView = findViewById(R.id.tvViewInfo);
        viewInfoTextView.setVisibility(View.VISIBLE);
        viewInfoTextView.setText(getResources().getString(R.string.str_odeme_talimati_view_info));
    }

    /**
     * Every mode sends the same fee values; only mode 1 marks the request as a campaign
     * transaction, and mode 3 substitutes its own codes before sending.
     */
    private void onContinueClicked(View view) {
        if (position == 1) {
            updateCardFeePaymentPoint(cardToken, cardFeeAmount, pointCardFee, oldInstructionCode, newInstructionCode, crdFeePymtPntInstrFlag, true);
        } else if (position == 2) {
            updateCardFeePaymentPoint(cardToken, cardFeeAmount, pointCardFee, oldInstructionCode, newInstructionCode, crdFeePymtPntInstrFlag, false);
        } else if (position == 3) {
            // Cancelling sends the current flag as the old code and "N" as both the new code and
            // the flag. These are locals, so the fields stay as loaded and a later retry sends the
            // same values.
            String oldInstructionCode = crdFeePymtPntInstrFlag;
            String crdFeePymtPntInstrFlag = "N";
            String newInstructionCode = "N";
            updateCardFeePaymentPoint(cardToken, cardFeeAmount, pointCardFee, oldInstructionCode, newInstructionCode, crdFeePymtPntInstrFlag, false);
        }
    }

    /**
     * Takes the same path as the back key; no result is set here.
     */
    private void onCancelClicked(View view) {
        onBackPressed();
    }

    /**
     * Passes the loaded instruction types, the current code and the header title to the selection
     * screen; its answer comes back in onActivityResult under request code 4000.
     */
    private void openInstructionSelection(View view) {
        Intent intent = new Intent(context, KartAyarlariKUOSelectedActivity.class);
        intent.putExtra("ext_0", flowListInstruction.getResponse());
        intent.putExtra("CrdFeePymtPntInstrFlag", crdFeePymtPntInstrFlag);
        intent.putExtra("headerTitle", headerTitle);
        startActivityForResult(intent, 4000);
    }

    /**
     * The parameters shadow the fields of the same names, so a caller can send other codes without
     * changing the fields.
     */
    private void updateCardFeePaymentPoint(String token, String cardFeeAmount, String pointCardFee, String oldInstructionCode, String newInstructionCode, String crdFeePymtPntInstrFlag, boolean isCampaignTransaction) {
        showMdialog();
        KrediKartKUOUpdateCampaignCardFeePaymentPointFlow flow = KrediKartKUOUpdateCampaignCardFeePaymentPointFlow.getInstance();
        // pointCardFee goes out as a number, so it must be a parseable decimal string; the other
        // values are passed as strings.
        flow.prepareRequest(token, cardFeeAmount, Double.parseDouble(pointCardFee), oldInstructionCode, newInstructionCode, crdFeePymtPntInstrFlag, isCampaignTransaction);
        flow.sendRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.getResponse().isSuccess()) {
                    // The runnable is handed to the success dialog; when it runs it returns
                    // RESULT_OK to the caller and closes this screen.
                    Runnable runnable = () -> {
                        setResult(RESULT_OK);
                        finish();
                    };
                    Utility.showOneButtonDialog(KartAyarlariKartUcretiOdemesiStep3Activity.this, "", getString(R.string.process_success_completed), ApplicationConstants.DIALOG_TYPE_SUCCESS, runnable);
                } else {
                    Utility.showResponseError(ctx, flow.getResponse().getRError(), KartAyarlariKartUcretiOdemesiStep3Activity.this.finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.showHeaderError(ctx, flow.responseHeader);
            }

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorMessage(ctx, "", null);
            }
        });
    }

    public void setClickListeners() {
        continueButton.setOnClickListener(view -> onContinueClicked(view));
        cancelButton.setOnClickListener(view -> onCancelClicked(view));
    }

    /**
     * Must run after setContentView, since it looks up views, and before setClickListeners, which
     * uses the buttons it assigns.
     */
    public void initViews() {
        // The extras are read first because position decides the header and which loader runs; in
        // modes 2 and 3 the fee and code values read here are replaced when loadCampaignFee
        // succeeds.
        cardToken = getIntent().getExtras().getString("akilCardToken");
        cardNo = getIntent().getExtras().getString("akilCardNo");
        position = getIntent().getExtras().getInt("positionList");
        cardFeeAmount = getIntent().getExtras().getString("CardFeeAmount");
        cardFeeAmountStr = getIntent().getExtras().getString("CardFeeAmountStr");
        pointCardFee = getIntent().getExtras().getString("PointCardFee");
        pointCardFeeStr = getIntent().getExtras().getString("PointCardFeeStr");
        crdFeePymtPntInstrFlag = getIntent().getExtras().getString("CrdFeePymtPntInstrFlag");
        newInstructionCode = getIntent().getExtras().getString("NewCrdFeePymtPntInstrCode");
        oldInstructionCode = getIntent().getExtras().getString("OldCrdFeePymtPntInstrCode");

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        TextView title = findViewById(R.id.toolbar_title);
        TextView headerInfoTextView = findViewById(R.id.headerInfoText);
        title.setTextSize(16);
        setSupportActionBar(toolbar);

        // The buttons are found before the mode branch because setContinueEnabled inside it needs
        // continueButton.
        continueButton = findViewById(R.id.btnContinue);
        cancelButton = findViewById(R.id.btnCancel);
        viewInfoText = findViewById(R.id.tvViewInfo);

        // Set header information based on position
        if (position == 1) {
            // Mode 1 needs no loading, so continue is usable at once with the values from the
            // extras.
            setContinueEnabled(true);
            headerTitle = getResources().getString(R.string.str_aninda_maxi_puan_ile_odeme);
            headerInfo = getResources().getString(R.string.str_aninda_maxi_puan_ile_odeme_info);
            showCarAnnualFee();
        } else if (position == 2) {
            headerTitle = getResources().getString(R.string.str_maxi_puan_ile_odeme_talimati);
            headerInfo = getResources().getString(R.string.str_maxi_puan_ile_odeme_talimati_info);
            // Mode 2 keeps continue disabled until a new instruction comes back from the selection
            // screen.
            setContinueEnabled(false);
            loadCampaignFee();
        } else if (position == 3) {
            headerTitle = getResources().getString(R.string.str_odeme_talimati);
            headerInfo = getResources().getString(R.string.str_odeme_talimati_info);
            // Mode 3 does not call setContinueEnabled, so the button keeps the state the layout
            // gives it.
            loadCampaignFee();
        }

        // headerTitle, set by the branch above, is also passed on to the selection screen.
        setToolBar(LoginStatusEnum.SearchTransaction, headerTitle, "", toolbar);
        headerInfoTextView.setText(headerInfo);
        continueButton = findViewById(R.id.btnContinue);
        cancelButton = findViewById(R.id.btnCancel);
        MaksimumTextView cardNoTextView = (MaksimumTextView) findViewById(R.id.tvCardValue);
        cardNoTextView.setText(cardNo);


    }

    /**
     * Picks the info text by code, ignoring case: "O" and "R" each have their own string, and any
     * other code clears the text. code must be non-null.
     */
    public void updateViewInfo(String code) {
        if (code.equalsIgnoreCase("O")) {
            viewInfoText.setText(getString(R.string.str_maxi_puan_ile_odeme_talimati_view_info));
        } else if (code.equalsIgnoreCase("R")) {
            viewInfoText.setText(getString(R.string.str_maxi_puan_ile_odeme_talimati_view_info2));
        } else {
            viewInfoText.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and a cancelled selection leave all codes and the button as they
        // were.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            selectedInstruction = data.getStringExtra("selected");
            String selectedInstructionCode = data.getStringExtra("selectedCode");
            newInstructionCode = selectedInstructionCode;
            // The current flag becomes the old code before the selected code replaces it.
            oldInstructionCode = crdFeePymtPntInstrFlag;
            crdFeePymtPntInstrFlag = selectedInstructionCode;
            // allInstructionsPreferValue is assigned in showAllInstructionsPrefer, which also
            // attached the click that led here.
            allInstructionsPreferValue.setText(selectedInstruction);
            updateViewInfo(crdFeePymtPntInstrFlag);
            // Continue becomes usable in mode 2 only here, once there is a newly chosen code to
            // send.
            setContinueEnabled(true);
        }
    }

    /**
     * Changes the background as well as the enabled and clickable flags, so the button's look
     * matches whether it accepts taps.
     */
    private void setContinueEnabled(boolean isEnabled) {
        continueButton.setBackgroundResource(isEnabled ? R.drawable.rounded_tekrar_gonder_pink_background : R.drawable.rounded_sag_ust_alt_light_grey_background);
        continueButton.setEnabled(isEnabled);
        continueButton.setClickable(isEnabled);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because that method looks up views by id.
        setContentView(R.layout.activity_kart_ayarlari_kuo_step3);
        initViews();
        setClickListeners();
        context = this;
    }
}
