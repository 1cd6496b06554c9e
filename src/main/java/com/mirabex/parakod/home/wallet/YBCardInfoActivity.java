/*
 * Shows an information screen that must be accepted before a card's detail screen or its settings
 * menu is opened. It builds a personalized message, a tappable agreement link and one or two
 * agreement checkboxes from the card passed in the intent. The continue button stays disabled
 * until every visible checkbox is ticked. Pressing it sends the card token and currency code
 * through the shared SFU control flow. On a successful response it opens the next screen, chosen
 * by the detail flag from the intent, passes the card and list flag along, and finishes itself.
 */
package com.mirabex.parakod.home.wallet;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.cardDetail.CreditCardDetailActivity;
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.SetCardSFUControlFlow;
import com.mirabex.parakod.leftMenu.SlidingMenuFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetSetCardSFUControlRequest;

public class YBCardInfoActivity extends BaseWalletActivity {

    /**
     * Card from the intent's EXTRA_CARD; the message, the second agreement's visibility and the
     * request all read it, and it is passed on to the next screen.
     */
    private CreditCardObj creditCard;
    private boolean listHce;
    /**
     * From EXTRA_IS_DETAIL; when true a successful response opens the card detail screen,
     * otherwise the card settings menu.
     */
    private boolean detailMode;
    private TextView infoText;
    private TextView agreementText;
    private CheckBox agreementCheck1;
    private CheckBox agreementCheck2;
    private LinearLayout agreement2Layout;
    private LinearLayout importantRemindersLayout;
    private Button continueButton;
    private Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yb_card_info);

        // Extras are read before setupViews because that method dereferences creditCard; without
        // EXTRA_CARD it stays null and setupViews throws a NullPointerException.
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("EXTRA_CARD");
        listHce = getIntent().getBooleanExtra("EXTRA_IS_LIST_HCE", false);
        detailMode = getIntent().getBooleanExtra("EXTRA_IS_DETAIL", false);

        setupViews();
        setupListeners();
    }

    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.information), "", toolbar);

        infoText = findViewById(R.id.tvInfo);
        agreementText = findViewById(R.id.tvAgreement1);
        agreementCheck1 = findViewById(R.id.chcAgreement1);
        agreementCheck2 = findViewById(R.id.chcAgreement2);
        agreement2Layout = findViewById(R.id.lnrAgreement2);
        importantRemindersLayout = findViewById(R.id.lnrImportantReminders);
        continueButton = findViewById(R.id.btnContinue);
        cancelButton = findViewById(R.id.btnCancel);

        // Needs SlidingMenuFragment.customerInfo to be set. The name is built as "name surname"
        // with one space.
        String fullName = SlidingMenuFragment.customerInfo.getName() + " " + SlidingMenuFragment.customerInfo.getSurname();
        int nameLen = fullName.length();
        // Prepaid cards get a message with the name and two amounts from ApplicationConstants;
        // other cards get a message with only the name.
        String infoMessage = creditCard.isPrepaidCard()
                ? getString(R.string.ybMaxiparaCardMessage, fullName, ApplicationConstants.ybMaxiparaCardMessageNFCAmount,
                ApplicationConstants.ybMaxiparaCardMessageInternetAmount)
                : getString(R.string.ybCardMessage, fullName);
        SpannableStringBuilder sb = new SpannableStringBuilder(infoMessage);
        // The bold range comes from the name length, and both ends are clamped to the message
        // length so setSpan never gets an end past the text. With a 12-character name and a
        // 180-character message, boldEnd is min(212, 180) = 180 and the start is min(112, 180) =
        // 112, so characters 112 to 179 are bold. With a 100-character message both ends clamp to
        // 100 and the span is empty.
        int boldEnd = Math.min(nameLen + 200, infoMessage.length());
        sb.setSpan(new StyleSpan(Typeface.BOLD), Math.min(nameLen + 100, boldEnd), boldEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        infoText.setText(sb);

        SpannableString spanStr = new SpannableString(agreementText.getText());
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Opens BrowserActivity with EXTRA_CARD_INFO set to 1; the reminders row opens the
                // same activity with EXTRA_REMINDERS instead.
                startActivity(new Intent(YBCardInfoActivity.this, BrowserActivity.class)
                        .putExtra("EXTRA_CARD_INFO", 1));
            }
        };
        // The underline and the click span both cover the first 69 characters of the layout's
        // agreement text. That text must therefore be at least 69 characters long, or setSpan
        // throws IndexOutOfBoundsException.
        spanStr.setSpan(new UnderlineSpan(), 0, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(clickSpan, 0, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the link is drawn but
        // onClick never runs.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spanStr);

        // isAgreementValid reads this visibility, so it decides whether the second checkbox is
        // required.
        agreement2Layout.setVisibility(Utility.visibilityInt(creditCard.isSFU()));

        // Continue starts disabled, and only the checkbox listeners enable it.
        setContinueEnabled(false);
    }

    private void setupListeners() {
        agreementCheck1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
            // Each change re-evaluates the whole rule instead of using isChecked, so unticking
            // either box disables continue again.
            setContinueEnabled(isAgreementValid());
        });
        agreementCheck2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
            setContinueEnabled(isAgreementValid());
        });
        importantRemindersLayout.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            startActivity(new Intent(YBCardInfoActivity.this, BrowserActivity.class)
                    .putExtra("EXTRA_REMINDERS", 1));
        });
        continueButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            requestSfuControl();
        });
        cancelButton.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            finish();
        });
    }

    // The second agreement only has to be accepted when it is shown.
    private boolean isAgreementValid() {
        boolean valid = agreementCheck1.isChecked();
        if (agreement2Layout.getVisibility() == View.VISIBLE) {
            valid = valid && agreementCheck2.isChecked();
        }
        return valid;
    }

    private void setContinueEnabled(boolean enabled) {
        // The background changes with the enabled flag so the disabled state is visible. Both
        // enabled and clickable are set so the click listener cannot run while the button is
        // disabled.
        continueButton.setBackgroundResource(enabled
                ? R.drawable.rounded_tekrar_gonder_pink_background
                : R.drawable.rounded_sag_ust_alt_light_grey_background);
        continueButton.setEnabled(enabled);
        continueButton.setClickable(enabled);
    }

    private void requestSfuControl() {
        // Shows the progress dialog, which the Success callback dismisses before it looks at the
        // response.
        showMdialog();
        GetSetCardSFUControlRequest request = new GetSetCardSFUControlRequest();
        request.cardToken = creditCard.getAkil_cardToken();
        request.currencyCode = creditCard.getAkil_currencyCode();

        // The flow is a shared instance, and the callbacks read the result from its response and
        // errorResponse fields rather than from a parameter.
        SetCardSFUControlFlow flow = SetCardSFUControlFlow.instance;
        flow.execute(request, new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // Success only means a response arrived; the response's own success flag decides
                // between moving on and showing its error.
                if (flow.response.isSuccess()) {
                    if (detailMode) {
                        Intent intent = new Intent(YBCardInfoActivity.this, CreditCardDetailActivity.class);
                        // The two destinations take the card under different extra keys:
                        // CreditCardValue here and creditCardObj for the settings menu.
                        intent.putExtra("CreditCardValue", creditCard);
                        intent.putExtra("isListHCE", listHce);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(YBCardInfoActivity.this, CsMainMenuActivity.class);
                        intent.putExtra("creditCardObj", creditCard);
                        intent.putExtra("isListHCE", listHce);
                        startActivity(intent);
                    }
                    // Finishing after starting the next screen removes this screen from the back
                    // stack, so pressing back does not return to the agreements.
                    finish();
                } else {
                    Utility.showResponseError(YBCardInfoActivity.this, flow.response.getRError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(YBCardInfoActivity.this, flow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(YBCardInfoActivity.this, "", null);
            }
        });
    }
}
