/*
 * Shows the agreement information screen for the card passed in the "CARD" extra and records the
 * user's acceptance. initViews builds the bold-named info message and the clickable agreement
 * link, setListeners wires the checkboxes and buttons, and readCard loads the card. Continue sends
 * an agreement-accepted request through the UpdateMaxiparaCardAgrementAcceptedReqFlow singleton.
 * On success it opens MaxiParaCardDetailActivity with the card marked as accepted and closes this
 * screen. Cancel just finishes.
 */
package com.mirabex.parakod.maxiPara.views;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.leftMenu.SlidingMenuFragment;
import com.mirabex.parakod.maxiPara.data.UpdateMaxiparaCardAgrementAcceptedReq;
import com.mirabex.parakod.maxiPara.detail.MaxiParaCardDetailActivity;
import com.mirabex.parakod.maxiPara.flow.UpdateMaxiparaCardAgrementAcceptedReqFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;

public class MaxiParaYBCardApproveActivity extends BaseWalletActivity {

    private TextView infoText;
    private TextView agreement1Text;
    private CheckBox agreement1CheckBox;
    private CheckBox agreement2CheckBox;
    private LinearLayout agreement1Layout;
    private LinearLayout agreement2Layout;
    private LinearLayout importantRemindersLayout;
    private Button continueButton;
    private Button cancelButton;
    /**
     * Read from the "CARD" extra that createNavigation stores; it is needed only when continue is
     * pressed.
     */
    private CreditCardObj card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yb_card_info);
        initViews();
        // setListeners must follow initViews because it attaches listeners to the view fields
        // initViews assigns.
        setListeners();
        readCard();
    }

    private void setListeners() {
        agreement1CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean c) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, c);
                // The state is recomputed from both boxes instead of using the toggled value, so
                // the order in which the boxes are ticked does not matter.
                updateContinueState(areAgreementsChecked());
            }
        });

        agreement2CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean c) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, c);
                updateContinueState(areAgreementsChecked());

            }
        });
        importantRemindersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The reminders page opens in BrowserActivity, chosen by the "EXTRA_REMINDERS"
                // flag.
                startActivity(new Intent(ctx, BrowserActivity.class).putExtra("EXTRA_REMINDERS", 1));
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                acceptAgreement();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                finish();
            }
        });
    }

    private void readCard() {
        card = (CreditCardObj) getIntent().getSerializableExtra("CARD");
    }

    public static ActivityNavigation createNavigation(CreditCardObj card, boolean isListHce) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("CARD", card);
        bundle.putBoolean("IS_LIST_HCE", isListHce);
        return new ActivityNavigation(MaxiParaYBCardApproveActivity.class, bundle);
    }

    private void initViews() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.information), "", toolbar);

        infoText = (TextView) findViewById(R.id.tvInfo);
        agreement1Text = (TextView) findViewById(R.id.tvAgreement1);
        agreement1CheckBox = (CheckBox) findViewById(R.id.chcAgreement1);
        agreement2CheckBox = (CheckBox) findViewById(R.id.chcAgreement2);

        agreement2Layout = (LinearLayout) findViewById(R.id.lnrAgreement2);
        importantRemindersLayout = (LinearLayout) findViewById(R.id.lnrImportantReminders);

        continueButton = (Button) findViewById(R.id.btnContinue);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        agreement1Layout = (LinearLayout) findViewById(R.id.lnrAgreement1);

        // Both agreement rows and the reminders row start hidden, so the checkbox logic only has
        // an effect if they are shown later.
        agreement2Layout.setVisibility(View.GONE);
        agreement1Layout.setVisibility(View.GONE);
        importantRemindersLayout.setVisibility(View.GONE);

        // SlidingMenuFragment.customerInfo and the card name and number in ApplicationConstants must
        // be set before this screen opens. They fill the message placeholders in order: full name,
        // card name, card number.
        String userInfoText = SlidingMenuFragment.customerInfo.getName() + " " + SlidingMenuFragment.customerInfo.getSurname();
        // The length is taken from the unformatted name so the bold span covers exactly the name
        // and nothing after it.
        int userInfoLength = userInfoText.length();
        String ccardName = ApplicationConstants.maxiparaCardName;
        String ccardNo = ApplicationConstants.maxiparaCardNumber;
        String text = getString(R.string.ybMaxiparaCardMessage, userInfoText, ccardName, ccardNo);
        SpannableStringBuilder str = new SpannableStringBuilder(text);

        // indexOf finds the first occurrence of the name. For example, a 9-character name starting
        // at index 5 is bolded over 5..14. If the formatted message does not contain the name, it
        // stays plain.
        int userInfoStart = text.indexOf(userInfoText);
        if (userInfoStart >= 0) {
            str.setSpan(new StyleSpan(Typeface.BOLD), userInfoStart, userInfoStart + userInfoLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        infoText.setText(str);

        // The span is built on a copy of the text already set on agreement1Text from the layout.
        SpannableString spanString = new SpannableString(agreement1Text.getText());

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MaxiParaYBCardApproveActivity.this,
                        BrowserActivity.class).putExtra("EXTRA_CARD_INFO", 1));
            }
        };

        // The underline and the link both cover characters 0 to 69. The agreement text must be at
        // least 69 characters long or setSpan throws IndexOutOfBoundsException.
        spanString.setSpan(new UnderlineSpan(), 0, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan, 0, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        agreement1Text.setMovementMethod(LinkMovementMethod.getInstance());
        agreement1Text.setText(spanString);
        // Continue is enabled from the start, independently of the checkboxes, until a checkbox
        // change recomputes it.
        updateContinueState(true);

    }

    /**
     * The result follows the first box alone while the second row is hidden, and needs both boxes
     * once it is visible. For example, first checked and second unchecked gives true with the row
     * GONE and false with it VISIBLE.
     */
    private boolean areAgreementsChecked() { //todo birden fazla sözleşme tanımlanırsa boolean checkler
        boolean checked = agreement1CheckBox.isChecked();
        if (agreement2Layout.getVisibility() == View.VISIBLE) {
            if (checked && agreement2CheckBox.isChecked())
                checked = true;
            else
                checked = false;
        }

        return checked;
    }

    /**
     * The request needs a non-null card, since the token comes from card. It marks the main
     * agreement accepted (1) and the child agreement not accepted (0).
     */
    private void acceptAgreement() {
        showMdialog();
        UpdateMaxiparaCardAgrementAcceptedReq req = new UpdateMaxiparaCardAgrementAcceptedReq();
        req.cardToken = card.getAkil_cardToken();
        req.isAgreementAccepted = 1;
        req.isChildAgreementAccepted = 0;
        UpdateMaxiparaCardAgrementAcceptedReqFlow flow = UpdateMaxiparaCardAgrementAcceptedReqFlow.getInstance();
        flow.setRequest(req);
        flow.start(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Shows the generic error dialog with an empty message.
                Utility.showErrorMessage(MaxiParaYBCardApproveActivity.this, "", null);
            }

            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    Intent intent = new Intent(ctx, MaxiParaCardDetailActivity.class);
                    intent.putExtra("CreditCardValue", card);
                    intent.putExtra("isFromSFU", true);
                    // The flag is set before startActivity, so the card handed to the detail
                    // screen already reports the agreement as accepted.
                    card.setAkil_IsAgreementAcceptedFlag(true);
                    startActivity(intent);
                    finish();
                } else {
                    Utility.showResponseError(MaxiParaYBCardApproveActivity.this, flow.response.getRError(), null);
                }

            }

            @Override
            public void unAuthorized() {
                // On an authorization failure the flow's response header is shown as the error.
                Utility.showHeaderError(MaxiParaYBCardApproveActivity.this, flow.header);
            }
        });

    }

    /**
     * Background, enabled and clickable are switched together so the button's look always matches
     * whether it responds.
     */
    private void updateContinueState(boolean enabled) {
        continueButton.setBackgroundResource(enabled ? R.drawable.rounded_tekrar_gonder_pink_background : R.drawable.rounded_sag_ust_alt_light_grey_background);
        continueButton.setEnabled(enabled);
        continueButton.setClickable(enabled);
    }
}
