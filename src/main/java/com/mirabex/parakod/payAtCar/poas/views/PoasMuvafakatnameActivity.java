package com.mirabex.parakod.payAtCar.poas.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.kvk.KvkType;
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;

/**
 * Consent screen. The OK button follows the checkbox state, and a save callback returns RESULT_OK
 * to the caller.
 */
public class PoasMuvafakatnameActivity extends HostEcoBaseActivity {
    private CheckBox agreementCheckBox;
    private TextView agreementText;
    private MaksimumRoundedButton okButton;

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context, PoasMuvafakatnameActivity.class);
        return intent;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poas_muvafakatname);
        init();
        listeners();
    }
    private void init() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.title_activity_po_pay_to_go), "", toolbar);
        if (ActionBarStepTextView != null)
            ActionBarStepTextView.setVisibility(View.GONE);
        if (ActionBarSearch != null)
            ActionBarSearch.setVisibility(View.GONE);
        agreementCheckBox = (CheckBox) findViewById(R.id.chcAgreement);
        agreementText = (TextView) findViewById(R.id.tvAgreement);
        okButton = (MaksimumRoundedButton) findViewById(R.id.btnOk);
        // The first 19 characters of the layout text become the link. Text shorter than 19
        // characters makes setSpan throw IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(agreementText.getText());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The agreement address is the base URL followed by the Poas type value.
                String url = ApplicationConstants.kvkAgreementBaseUrl + KvkType.Poas.getValue();
                startActivity(BrowserActivity.createIntent(ctx, getString(R.string.kvkMuvafakatnameTitle), url));
            }
        };
        spannableString.setSpan(clickableSpan, 0, 19, 0);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(R.color.wallet_regular_pink));
        spannableString.setSpan(foregroundColorSpan, 0, 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.setText(spannableString);
        agreementText.setClickable(true);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }
    private void listeners() {
        agreementCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Evaluated on every tap, so unticking disables the button again.
                okButton.setEnabledCustom(agreementCheckBox.isChecked());
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                sendKvkSaveRequest(KvkType.Poas);
            }
        });
    }
    @Override
    public void onKvkSaveResult(boolean saveResult) {
        // RESULT_OK is what lets PoasMainFragment continue to pump search.
        if (saveResult)
            setResult(RESULT_OK);
        finish();
    }
}
