/*
 * Shows a bill-payment summary screen and turns it into a payment request. The bill is read from
 * the launching intent and its fields are filled in. The customer's cards are then loaded, and the
 * first card flagged as default is selected automatically; the user can also pick one through the
 * card picker, which returns to onActivityResult. Each newly selected card triggers a bill-details
 * request, and its amounts replace the ones first shown. Submitting copies the card, the amounts
 * and the one-click choice into the shared PayBillBundle, then sends the user to a 3D-secure flow
 * or to the GoMobile dialog, depending on the card.
 */
package com.mirabex.parakod.paybill.summary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.Get3DTokenForPaymentV2Flow;
import com.mirabex.parakod.flows.GetCustomerCardsForPaymentFlow;
import com.mirabex.parakod.flows.GetOnlineBillsStep2Flow;
import com.mirabex.parakod.go.GoMobileDialogActivity;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2;
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2;
import com.mirabex.parakod.walletObjects.BillObject;
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse;
import com.mirabex.parakod.walletObjects.GetOnlineBillsStep2ResponseObject;
import com.mirabex.parakod.walletObjects.PayBillBundle;
import com.mirabex.parakod.walletObjects.PaymentBillObject;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentParameters;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;

public class PayBillSummaryActivitiy extends BaseWalletActivity {
    private MaksimumEdittext oneClickNameEdit;
    private MaksimumRoundedButton continueButton;
    private TextView firmNameText;
    private TextView subscriberNoText;
    private TextView customerNameText;
    private TextView billNoText;
    private TextView dueDateText;
    private TextView totalAmountText;
    private TextView cardDescText;
    private TextView cardBalanceText;
    private TextView cardRemainingLimitText;
    private TextView billTypeText;
    private TextView paymentConfirmationText;
    private TextView oneClickText;
    private LinearLayout cardMoneyInfoLayout;
    private LinearLayout oneClickLayout;
    private LinearLayout cardLayout;
    private CheckBox oneClickCheck;
    private CheckBox paymentConfirmationCheck;

    /**
     * Set only when the card request succeeds, and handed to the card picker as is, so the picker
     * gets null if that request has not succeeded yet.
     */
    private GetCustomerCardsForPaymentResponse cardsResponse;
    /**
     * Null until a bill-details request succeeds; when present, its amounts take precedence over
     * the bill's own in openCardPayment and submitPayment.
     */
    private GetOnlineBillsStep2ResponseObject billResponse;

    /**
     * Read from the intent and then updated by this screen (payment types, total, card, one-click
     * fields) before being passed on to the picker and the payment screens.
     */
    private PayBillBundle payBillBundle;
    /**
     * Null until a card is chosen; a null value keeps the continue button disabled.
     */
    private PaymentCardMerged selectedCard;

    public static Intent newIntent(Context context, PayBillBundle bundle) {
        // The extra key "ext_0" must match the key onCreate reads back.
        return new Intent(context, PayBillSummaryActivitiy.class).putExtra("ext_0", bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bill_summary);
        payBillBundle = (PayBillBundle)getIntent().getSerializableExtra("ext_0");
        // init must run first, because showBillSummary and listeners use the views it looks up.
        init();
        showBillSummary();
        listeners();
        // Runs before any card has loaded, so the button starts disabled while selectedCard is
        // still null.
        updateContinueButton();
        loadCustomerCards();
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data)
    {
        super.onActivityResult(requestCode,resultCode,data);

        // Request code 1001 is the one used by openCardPayment, and the picker returns its choice
        // under "ext_0"; a cancelled picker leaves the current card unchanged.
        if(requestCode == 1001 && resultCode == RESULT_OK)
        {
            selectCard((PaymentCardMerged)data.getSerializableExtra("ext_0"));
        }
    }

    private void init()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.NonLogin,getResources().getString(R.string.text_fatura_odeme),"", toolbar);
        ActionBarStepTextView.setVisibility(View.GONE);

        cardLayout = findViewById(R.id.layout_card);
        continueButton = findViewById(R.id.btnContinue);
        oneClickNameEdit = findViewById(R.id.edit_name_one_click);
        oneClickText = findViewById(R.id.text_one_click);
        firmNameText = findViewById(R.id.text_bill_firm_name);
        subscriberNoText = findViewById(R.id.text_bill_subscriber_no);
        customerNameText = findViewById(R.id.text_bill_customer_name);
        billNoText = findViewById(R.id.text_bill_no);
        dueDateText = findViewById(R.id.text_bill_last_due_date);
        totalAmountText = findViewById(R.id.text_bill_total_amount);
        cardDescText = findViewById(R.id.text_card_desc);
        cardBalanceText = findViewById(R.id.text_card_balance);
        cardRemainingLimitText = findViewById(R.id.text_card_remaining_limit);
        billTypeText = findViewById(R.id.text_bill_type);
        paymentConfirmationText = findViewById(R.id.text_payment_confirmation);
        cardMoneyInfoLayout = findViewById(R.id.layout_card_money_info);
        oneClickLayout = findViewById(R.id.layout_one_click);
        oneClickCheck = findViewById(R.id.check_one_click);
        paymentConfirmationCheck = findViewById(R.id.check_payment_confirmation);
    }

    private void listeners()
    {
        cardLayout.setOnClickListener(v -> openCardPayment(v));
        continueButton.setOnClickListener(v -> onContinueClicked(v));

        // Re-checks the button rule on every edit, because the one-click name length is part of
        // that rule.
        oneClickNameEdit.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateContinueButton();
            }
        });

        // A click listener is enough here: a CheckBox toggles its state before notifying click
        // listeners, so updateContinueButton already sees the new checked value.
        paymentConfirmationCheck.setOnClickListener(v -> onConfirmationClicked(v));
    }

    private void showBillSummary()
    {
        BillObject bill = payBillBundle.getSelectedBill();

        firmNameText.setText(bill.getInstitutionName());
        subscriberNoText.setText(bill.getSubscriberNo());
        customerNameText.setText(bill.getBillNameSurname());
        billNoText.setText(bill.getBillNo());
        dueDateText.setText(bill.getBillDueDate());

        // These first amounts come from the bill as passed in; they are overwritten once
        // loadBillDetails succeeds for the selected card.
        showAmounts(bill.getBillAmount().getStringValue(),bill.getFeeAmount().getStringValue(),bill.getTotalAmount().getStringValue());

        oneClickCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onOneClickToggled(buttonView,isChecked));
    }

    /**
     * Hiding the name field does not clear its text; submitPayment still copies that text into the
     * bundle even when the one-click flag is false.
     */
    private void onOneClickToggled(CompoundButton button,boolean checked)
    {
        if(checked)
        {
            oneClickNameEdit.setVisibility(View.VISIBLE);
        }
        else
        {
            oneClickNameEdit.setVisibility(View.GONE);
        }

        updateContinueButton();
    }

    /**
     * Callers pass the bill amount without the fee as the first argument, the fee second and the
     * fee-inclusive total third. For a bill of 100.00 with a 2.50 fee, the amount text shows
     * 100.00 and the confirmation sentence is formatted with 100.00, 2.50 and 102.50.
     */
    private void showAmounts(String totalAmount,String fee,String totalAmountWithFee)
    {
        totalAmountText.setText(totalAmount);
        paymentConfirmationText.setText(getString(R.string.str_payment_confirmation,totalAmount,fee,totalAmountWithFee));
    }

    private void openCardPayment(View v)
    {
        // Copies the latest fee-inclusive total from the bill-details response into the bundle
        // before the picker reads it; if no details have loaded, the bundle keeps the total it
        // already had.
        if(billResponse != null)
        {
            payBillBundle.setTotalAmount(billResponse.getTotalAmount());
        }

        PaymentCardModelV2 cardModelV2 = new PaymentCardModelV2();
        cardModelV2.type = PaymentProcessTypeV2.FaturaOdemeTektus;
        cardModelV2.amount = payBillBundle.getTotalAmount().getValue();
        cardModelV2.title = payBillBundle.getSelectedBill().getInstitutionName();
        cardModelV2.data = payBillBundle;
        cardModelV2.response = cardsResponse;
        // The picker's choice comes back through onActivityResult under request code 1001.
        startActivityForResult(PaymentCardActivityV2.createIntent(ctx,cardModelV2), 1001);
    }

    private void loadCustomerCards()
    {
        showMdialog();

        // The institution code of the selected bill is sent as the extra data for the card query.
        String additionalDataString = payBillBundle.getSelectedBill().getInstitutionCode();

        GetCustomerCardsForPaymentFlow cardsFlow = GetCustomerCardsForPaymentFlow.getInstance();
        cardsFlow.setParameters(payBillBundle.getPaymentProcessType().getValue(),
                1,
                additionalDataString,
                "1");

        cardsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if(cardsFlow.response.isSuccess())
                {
                    cardsResponse = cardsFlow.response;

                    // With no cards, nothing is selected and the button stays disabled until the
                    // user picks a card in the picker.
                    if(Utility.isEmptyList(cardsResponse.cards))
                    {
                        return;
                    }

                    // Only the first card flagged as default is selected. The payment types from
                    // the response are copied into the bundle only in that case, so without a
                    // default card the bundle keeps its incoming types.
                    for(PaymentCardMerged card : cardsResponse.cards)
                    {
                        if(card.isDefaultCard)
                        {
                            selectCard(card);

                            payBillBundle.setPaymentProcessType(cardsFlow.response.paymentType);
                            payBillBundle.setMsuPaymentType(cardsFlow.response.msuPaymentType);
                            break;
                        }
                    }
                }
                else
                {
                    // A non-success response is passed to checkCardError with its error object,
                    // and no card is selected.
                    checkCardError(cardsFlow.response.getRError());
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx,getString(R.string.error_desc),null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx,cardsFlow.errorResponse);
            }
        });
    }

    private void loadBillDetails()
    {
        showMdialog();

        BillObject bill = payBillBundle.getSelectedBill();

        GetOnlineBillsStep2Flow billsFlow = GetOnlineBillsStep2Flow.getInstance();
        // The request carries the selected card's token, so the returned fee and total can differ
        // from card to card. This method is only reached from selectCard after selectedCard has
        // been assigned.
        billsFlow.setRequest(bill.getBillNo(),
                    bill.getInstitutionCode(),
                    bill.getBillAmount(),
                    selectedCard.cardToken);

        billsFlow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if(billsFlow.response.isSuccess())
                {
                    billResponse = billsFlow.response;

                    // Same argument order as in showBillSummary: the bill amount, then the fee,
                    // then the fee-inclusive total.
                    showAmounts(billResponse.getBillAmount().getStringValue(),
                            billResponse.getFeeAmount().getStringValue(),
                            billResponse.getTotalAmount().getStringValue());
                }
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx,getString(R.string.error_desc),null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx,billsFlow.responseHeader);
            }
        });
    }

    private void selectCard(PaymentCardMerged card)
    {
        // Choosing the same card again (as judged by PaymentCardMerged.equals) returns early,
        // which avoids a second bill-details request and a UI refresh.
        if(selectedCard != null)
        {
            if(card.equals(selectedCard))
            {
                return;
            }
        }

        selectedCard = card;

        cardDescText.setText(selectedCard.cardDescriptionNo);

        // The balance and remaining-limit row is shown only for cards that report showBalance;
        // otherwise the whole row is hidden.
        if(selectedCard.showBalance())
        {
            cardMoneyInfoLayout.setVisibility(View.VISIBLE);
            cardBalanceText.setText("BAKİYE: " + selectedCard.balanceAmountStr);
            cardRemainingLimitText.setText("K.LİMİT: " + selectedCard.availableLimitStr);
        }
        else
        {
            cardMoneyInfoLayout.setVisibility(View.GONE);
        }

        // Every newly selected card reloads the bill details, so the amounts shown and later
        // submitted follow the latest selection.
        loadBillDetails();
        updateContinueButton();
    }

    private void onConfirmationClicked(View v)
    {
        updateContinueButton();
    }

    private void updateContinueButton()
    {
        // Enabled only when a card is selected and the confirmation box is ticked; a ticked
        // one-click box adds a name requirement below.
        boolean enabled = selectedCard != null && paymentConfirmationCheck.isChecked();

        if(oneClickCheck.isChecked())
        {
            // The name needs at least two characters: "A" keeps the button disabled, "AB" enables
            // it.
            enabled = enabled && oneClickNameEdit.getText().toString().length() > 1;
        }

        continueButton.setEnabledCustom(enabled);
    }

    private void onContinueClicked(View v)
    {
        submitPayment();
    }

    private void submitPayment()
    {
        BillObject bill = payBillBundle.getSelectedBill();

        // Falls back to the bill's own total when no bill-details response has arrived, so the
        // bundle always gets a total before the amount is read below.
        payBillBundle.setTotalAmount(billResponse != null ? billResponse.getTotalAmount() : bill.getTotalAmount());
        payBillBundle.setSelectedCard(selectedCard);
        payBillBundle.setOneClick(oneClickCheck.isChecked());
        payBillBundle.setOneClickName(oneClickNameEdit.getText().toString());

        PaymentBillObject billObject = new PaymentBillObject();
        // BillAmount is always taken from the original bill's total, even when a bill-details
        // response exists.
        billObject.BillAmount = String.valueOf(bill.getTotalAmount().getValue());
        billObject.BillDueDate = bill.getBillDueDate();
        billObject.BillID = bill.getBillId();
        billObject.BillNo = bill.getBillNo();
        billObject.InstitutionCode = String.valueOf(bill.getInstitutionCode());
        billObject.PaymentContextID = payBillBundle.getPaymentContextId();
        billObject.SubscriberNo = bill.getSubscriberNo();

        PaymentParameters parameters = new PaymentParameters();
        parameters.CardToken = selectedCard.cardToken;
        // Amount and TotalAmount come from the bill-details response when present; otherwise from
        // the bill. Amount is the pre-fee bill amount and TotalAmount includes the fee.
        parameters.Amount = billResponse != null ? String.valueOf(billResponse.getBillAmount().getValue()) : String.valueOf(bill.getBillAmount().getValue());
        parameters.TotalAmount = billResponse != null ? String.valueOf(billResponse.getTotalAmount().getValue()) : String.valueOf(bill.getTotalAmount().getValue());
        // The installment count is fixed at "1", a single payment.
        parameters.InstallmentCount = "1";
        parameters.MerchantId = payBillBundle.getSelectedBill().getInstitutionCode();
        parameters.SectionCode = "1";

        PaymentArgs paymentArgs = new PaymentArgs();
        paymentArgs.selectedCard = selectedCard;
        paymentArgs.data = payBillBundle;
        // Uses the total stored in the bundle by the first line of this method.
        paymentArgs.amount = payBillBundle.getTotalAmount().getValue();

        paymentArgs.paymentReqObj = new SendOrderForPaymentReqObj(payBillBundle.getPaymentProcessType(),
                payBillBundle.getMsuPaymentType(),billObject,parameters);

        // The card's completeWith3D flag chooses the route: a 3D-token request first, or the
        // GoMobile dialog directly.
        if(selectedCard.completeWith3D())
        {
            start3DPayment(paymentArgs,parameters,billObject);
        }
        else
        {
            startGoMobilePayment(paymentArgs);
        }
    }

    private void start3DPayment(PaymentArgs paymentArgs,PaymentParameters parameters,PaymentBillObject billObject)
    {
        showMdialog();

        Get3DTokenForPaymentV2Flow flow = Get3DTokenForPaymentV2Flow.getInstance();
        // The confirmation checkbox state is sent with the request; it is always checked here,
        // because the continue button cannot be enabled without it.
        flow.prepareRequest(String.valueOf(paymentArgs.amount),payBillBundle.getSelectedBill().getInstitutionCode(),"1",payBillBundle.getPaymentProcessType(),payBillBundle.getMsuPaymentType(),billObject,parameters,paymentConfirmationCheck.isChecked());
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();

                if(flow.response.isSuccess())
                {
                    // The session token from the response is attached to the payment args before
                    // the 3D-secure screen opens, and that screen receives them.
                    paymentArgs.sessionToken = flow.response.getSessionToken();
                    startActivity(ThreeDSecurePayActivityV2.createIntent(ctx, paymentArgs, SecurePaymentType.BILL));
                }
                else
                {
                    // A failed token response shows the description of its error object, and no
                    // screen is opened.
                    Utility.showErrorMessage(ctx,flow.response.getRError().getDescription(),null);
                }
            }

            @Override
            public void Exception() { Utility.showErrorMessage(ctx,"",null); }

            @Override
            public void unAuthorized() { Utility.showHeaderError(ctx,flow.headerErrorResponse); }
        });
    }

    private void startGoMobilePayment(PaymentArgs paymentArgs)
    {
        // This route makes no network call here; the payment args prepared in submitPayment go
        // straight to the GoMobile dialog.
        startActivity(GoMobileDialogActivity.createIntent(ctx,paymentArgs));
    }
}
