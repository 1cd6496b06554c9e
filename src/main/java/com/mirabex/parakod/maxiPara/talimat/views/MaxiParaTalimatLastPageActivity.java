/*
 * Shows the final summary of a MaxiPara instruction and submits it. onCreate reads the step 1
 * response and the user's choices from intent extras, binds them into the views, wires the
 * handlers and then turns the start of the contract name into a tappable link. The continue button
 * stays disabled until the contract checkbox is checked. Checking the box opens the contract; for
 * a sealed contract the box is cleared and set again only when the signing screen returns
 * RESULT_OK. Continue sends the step 2 request through the shared flow instance and handles its
 * three outcomes.
 */
package com.mirabex.parakod.maxiPara.talimat.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maxiPara.talimat.data.Contract;
import com.mirabex.parakod.maxiPara.talimat.data.MaxiParaTalimatResult;
import com.mirabex.parakod.maxiPara.talimat.data.MoneyLoadingInstructionStep1V1Res;
import com.mirabex.parakod.maxiPara.talimat.data.MoneyLoadingInstructionStep2V1Req;
import com.mirabex.parakod.maxiPara.talimat.data.TalimatType;
import com.mirabex.parakod.maxiPara.talimat.flow.MoneyLoadingInstructionStep2V1Flow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.documentSign.view.DocumentSignOneDocumentActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;

public class MaxiParaTalimatLastPageActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView
            headerText,
            limitText,
            totalAmountText,
            cardForLoadingText,
            cardAndAccountText,
            instructionTypeText,
            amountForLoadingText,
            selectedTitleText,
            contractText,
            feeAmountText,
            regularLimitText,
            holidayMessageText,
            failMessageText,
            regularPeriodText,
            regularPeriodLabel,
            selectedDayLabel,
            selectedDayText;
    /**
     * Starts disabled in init; only onContractCheckedChanged changes its enabled state afterwards.
     */
    private MaksimumRoundedButton continueButton;
    /**
     * The contract box's checked state alone decides whether continue is enabled; addCheckBox is
     * read only at submit time, as the first argument of the step 2 request.
     */
    private CheckBox contractCheckBox, addCheckBox;
    /**
     * Filled by readIntentExtras from ext_1 and ext_0; both must be set before init, because
     * binding and showContract read their fields directly.
     */
    private MaxiParaTalimatResult instructionResult;
    private MoneyLoadingInstructionStep1V1Res instructionStep1Res;
    private LinearLayout failInfoLayout, holidayInfoLayout, overdraftLayout;
    /**
     * Request code for the contract signing screen, matched in onActivityResult.
     */
    private Integer contractRequestCode = 1000;

    /**
     * Builds the contract link, whose tap opens the contract in the same way as checking the box.
     */
    private void setupContractLink() {
        SpannableString ss = new SpannableString(contractText.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View textView) {
                showContract();
            }
        };
        // The span covers up to the first 19 characters of the contract name set in
        // bindInstructionData, so this must run after binding.
        int spanEnd = Math.min(19, ss.length());
        ss.setSpan(clickableSpan, 0, spanEnd, 0);
        // Colours the same range as the clickable span, so the tappable part stands
        // out.
        ss.setSpan(
                new ForegroundColorSpan(Utility.getColorCompat(R.color.wallet_regular_pink)),
                0,
                spanEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        contractText.setText(ss);
        contractText.setClickable(true);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        contractText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Looks up every view, sets up the toolbar and header, and disables continue, then binds the
     * data; binding has to follow the lookups because it writes into these fields.
     */
    private void init() {
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.str_instruction), "", toolbar);
        // Init layout views
        headerText = findViewById(R.id.headerInfoText);
        headerText.setText(R.string.str_header_last_page);
        limitText = findViewById(R.id.txtLimit);
        totalAmountText = findViewById(R.id.txtTotalAmount);
        cardForLoadingText = findViewById(R.id.txtCardForLoading);;
        cardAndAccountText = findViewById(R.id.txtCardAndAccount);
        instructionTypeText = findViewById(R.id.txtInstructionType);
        amountForLoadingText = findViewById(R.id.txtAmountForLoading);
        selectedTitleText = findViewById(R.id.txtSelectedTitle);
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setEnabledCustom(false);
        addCheckBox = findViewById(R.id.addChk);
        failInfoLayout = findViewById(R.id.infoInstFail);
        holidayInfoLayout = findViewById(R.id.infoInstHoli);
        contractText = findViewById(R.id.cerceveTxt);
        feeAmountText = findViewById(R.id.feeAmountTxt);
        regularLimitText = findViewById(R.id.limitTxt);
        overdraftLayout = findViewById(R.id.ekHesaplnl);
        contractCheckBox = findViewById(R.id.cercevechck);
        regularPeriodText = findViewById(R.id.textRegularPeriod);
        regularPeriodLabel = findViewById(R.id.labelRegularPeriod);
        selectedDayLabel = findViewById(R.id.labelSelectedDay);
        selectedDayText = findViewById(R.id.textSelectedDay);
        failMessageText = findViewById(R.id.txtInstructionFailMessage);
        holidayMessageText = findViewById(R.id.txtInstructionHolidayMessage);

        // Populate data received from step 1 and user selected data
        bindInstructionData();
    }

    /**
     * The checkbox has two listeners. The click listener reacts only to user taps. The
     * checked-change listener also fires on the setChecked calls in showContract and
     * onActivityResult, so those calls keep the button in step without reopening the contract.
     */
    private void listener() {
        continueButton.setOnClickListener(this::onContinueClick);
        contractCheckBox.setOnClickListener(this::onContractCheckClick);
        contractCheckBox.setOnCheckedChangeListener(this::onContractCheckedChanged);
    }

    /**
     * Copies the amounts, contract name, card and account into the views, then picks which rows
     * show by instruction type. Regular shows the period and day from extras ext_2 and ext_3 and
     * hides both limit rows; any other type shows the limit rows and hides the period and day
     * rows.
     */
    private void bindInstructionData() {
        totalAmountText.setText(instructionStep1Res.amount.totalAmountStr);
        amountForLoadingText.setText(instructionStep1Res.amount.amountStr);
        contractText.setText(instructionStep1Res.Contract.ContractName);

        instructionTypeText.setText(instructionResult.type.text);
        cardForLoadingText.setText(instructionResult.cardNo);
        cardAndAccountText.setText(instructionResult.accountNo);
        // Only an Auto instruction gets its minimum amount formatted into limitText.
        if (instructionResult.type == TalimatType.Auto) {
            limitText.setText(Utility.formatAmount(getApplicationContext(), instructionResult.minAmount + "".replace(",", "")));
        } else {
            // The type check at the end of this method decides this row again: it stays hidden for
            // Regular and is shown for any other type.
            regularLimitText.setVisibility(View.GONE);
        }
        feeAmountText.setText(instructionStep1Res.amount.feeAmountStr);
        // This only ever shows the overdraft row; when overDraft is false, its visibility is left
        // as the layout sets it.
        if (instructionResult.overDraft) overdraftLayout.setVisibility(View.VISIBLE);
        // When the flag is off, both the message text and its container are hidden.
        if (instructionStep1Res.showInstructionFailTypesMessage) {
            failMessageText.setText(instructionStep1Res.instructionFailTypesMessage);
            failInfoLayout.setVisibility(View.VISIBLE);
        } else {
            failMessageText.setVisibility(View.GONE);
            failInfoLayout.setVisibility(View.GONE);
        }
        // The holiday notice needs both the server flag and a Regular instruction, so for Auto it
        // stays hidden even when the flag is set.
        if (instructionStep1Res.showInstructionHolidayTypesMessage && instructionResult.type == TalimatType.Regular) {
            holidayMessageText.setText(instructionStep1Res.instructionHolidayTypesMessage);
            holidayInfoLayout.setVisibility(View.VISIBLE);
        } else {
            holidayMessageText.setVisibility(View.GONE);
            holidayInfoLayout.setVisibility(View.GONE);
        }
        if (instructionResult.type == TalimatType.Regular) {
            selectedDayText.setVisibility(View.VISIBLE);
            selectedDayLabel.setVisibility(View.VISIBLE);
            regularPeriodLabel.setVisibility(View.VISIBLE);
            regularPeriodText.setVisibility(View.VISIBLE);
            // Both extras are read as strings; a missing extra gives null.
            regularPeriodText.setText(getIntent().getStringExtra( "ext_2"));
            selectedDayText.setText(getIntent().getStringExtra("ext_3"));
            regularLimitText.setVisibility(View.GONE);
            limitText.setVisibility(View.GONE);
        } else {
            selectedDayText.setVisibility(View.GONE);
            selectedDayLabel.setVisibility(View.GONE);
            regularPeriodLabel.setVisibility(View.GONE);
            regularPeriodText.setVisibility(View.GONE);
            regularLimitText.setVisibility(View.VISIBLE);
            limitText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The casts throw ClassCastException if the extras hold other types.
     */
    private void readIntentExtras() {
        instructionStep1Res = (MoneyLoadingInstructionStep1V1Res) getIntent().getSerializableExtra("ext_0");
        instructionResult = (MaxiParaTalimatResult) getIntent().getSerializableExtra("ext_1");
    }

    /**
     * Shows the progress dialog, builds the step 2 request from the addCheckBox state and a fixed
     * true, and executes the shared flow instance. Every callback dismisses the dialog first. The
     * outcome is read back from the same flow object's response and headerError fields.
     */
    private void submitInstruction() {
        showMdialog();
        MoneyLoadingInstructionStep2V1Flow flow = MoneyLoadingInstructionStep2V1Flow.getInstance();
        flow.setRequest(new MoneyLoadingInstructionStep2V1Req(
                addCheckBox.isChecked(),
                true
        ));
        flow.execute(new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                dismissMdialog();
                Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // A Success callback still needs this body check; when isSuccess is false, the
                // response's error is shown with finishRunnable.
                if (flow.response.isSuccess()) {
                    Utility.showInfoDialog(
                            ctx,
                            "",
                            getString(R.string.str_maxipara_instruction_success),
                            () -> {
                                // Passed as the dialog's callback; it starts the home page.
                                startActivity(HomePageActivity.createIntent(ctx));
                            }
                    );
                } else {
                    Utility.showResponseError(ctx, flow.response.getRError(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                dismissMdialog();
                Utility.handleUnauthorized(ctx, flow.headerError);
            }
        });
    }

    /**
     * Reads the box directly, so continue follows whatever last set it, whether a user tap or
     * code.
     */
    private Boolean isContractAccepted() {
        return contractCheckBox.isChecked();
    }

    // handler
    private void onContinueClick(View view) {
        submitInstruction();
    }

    /**
     * The click listener runs after the toggle, so isChecked is already the new state. Only a tap
     * that checks the box opens the contract; unchecking does nothing more.
     */
    private void onContractCheckClick(View view) {
        if (contractCheckBox.isChecked()) {
            showContract();
        }
    }

    private void onContractCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        continueButton.setEnabledCustom(isContractAccepted());
    }

    /**
     * Sealed contracts, those with SealContractId set, go to the signing screen for a result.
     * Others open their ContractContent in BrowserActivity and leave the checkbox as it is, so a
     * box checked by a tap stays checked and continue stays enabled.
     */
    private void showContract() {
        Contract contract = instructionStep1Res.Contract;
        if (contract.SealContractId != null) {
            // Clearing the box first keeps continue disabled until the signing screen returns
            // RESULT_OK.
            contractCheckBox.setChecked(false);;
            startActivityForResult(
                    DocumentSignOneDocumentActivity.Companion.createIntent(
                            ctx,
                            Integer.parseInt(instructionStep1Res.Contract.SealContractId),
                            getString(R.string.text_sozlesme)
                    ),
                    contractRequestCode
            );
        } else {
            String contractContent = contract.ContractContent;
            startActivity(BrowserActivity.createIntent(this, getString(R.string.text_sozlesme), contractContent));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than OK or CANCELED leaves the checkbox unchanged.
        if (requestCode == contractRequestCode) {
            if (resultCode == RESULT_OK) {
                // setChecked fires the checked-change listener, which enables continue, but not
                // the click listener, so the contract is not opened again.
                contractCheckBox.setChecked(true);
            } else if (resultCode == RESULT_CANCELED) {
                contractCheckBox.setChecked(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maxipara_taksit_last_page);
        // Order matters here: the extras must be read before init binds them, and the link is
        // built after binding has set the contract name.
        readIntentExtras();
        init();
        listener();
        setupContractLink();
    }
}
