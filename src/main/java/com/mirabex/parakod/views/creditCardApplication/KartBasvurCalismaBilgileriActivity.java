package com.mirabex.parakod.views.creditCardApplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;

import java.io.Serializable;

/**
 * Card application step after the contact information, for applicants who are not existing card
 * holders: their work information. The way of working, profession and job title are picked on
 * the application's own choice screens (from the lists of the step 2 answer) and the employer is
 * typed; all go into the customer information of the application (both step 1 answers, as the
 * income does on the contact step). Continue opens the card information step with every extra
 * this step was given (session id, income text, "OtherBank", graduation date, ext_7, ZeroLimit).
 */
public class KartBasvurCalismaBilgileriActivity extends BaseWalletActivity {

    private static final int workTypeRequestCode = 3000;
    private static final int professionRequestCode = 4000;
    private static final int jobTitleRequestCode = 5000;

    private MaksimumTextView workTypeText;
    private MaksimumTextView professionText;
    private MaksimumTextView jobTitleText;
    private MaksimumEdittext employerEdit;
    private MaksimumRoundedButton continueButton;
    private String occupationCode;
    private String professionCode;
    private String jobTitleCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_calisma_bilgileri);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.PayLeftIconText, getString(R.string.isbank_kart_basvur), "", toolbar);

        workTypeText = findViewById(R.id.text_calisma_sekli);
        professionText = findViewById(R.id.text_meslek);
        jobTitleText = findViewById(R.id.text_unvan);
        employerEdit = findViewById(R.id.edit_isyeri_adi);
        continueButton = findViewById(R.id.btnContinue);
        continueButton.setEnabled(false);

        workTypeText.setOnClickListener(v -> startActivityForResult(new Intent(ctx, KartBasvurCalismaSekliActivity.class), workTypeRequestCode));
        professionText.setOnClickListener(v -> startActivityForResult(new Intent(ctx, KartBasvurMesleginizActivity.class)
                .putExtra("ext_0", (Serializable) KartBasvurKartTuruActivity.step2Response.getProfessionTypeList()), professionRequestCode));
        jobTitleText.setOnClickListener(v -> startActivityForResult(new Intent(ctx, KartBasvurUnvaninizActivity.class)
                .putExtra("ext_0", (Serializable) KartBasvurKartTuruActivity.step2Response.getJobTitleList()), jobTitleRequestCode));
        employerEdit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateContinueState();
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        });
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void updateContinueState() {
        continueButton.setEnabled(!TextUtils.isEmpty(occupationCode) && !TextUtils.isEmpty(professionCode)
                && !TextUtils.isEmpty(jobTitleCode) && employerEdit.getText().toString().trim().length() > 0);
    }

    /** The choice screens return the shown name under "ext_0" and its code under "ext_1". */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
            return;
        String name = data.getStringExtra("ext_0");
        String code = data.getStringExtra("ext_1");
        if (requestCode == workTypeRequestCode) {
            occupationCode = code;
            workTypeText.setText(name);
        } else if (requestCode == professionRequestCode) {
            professionCode = code;
            professionText.setText(name);
        } else if (requestCode == jobTitleRequestCode) {
            jobTitleCode = code;
            jobTitleText.setText(name);
        }
        updateContinueState();
    }

    private void onContinueClicked(View view) {
        String employer = employerEdit.getText().toString().trim();
        for (CreditCardApplicationStep1Res response : new CreditCardApplicationStep1Res[]{
                KartBasvurKartTuruActivity.step1Response, KartBasvurKartTuruActivity.previousStep1Response}) {
            if (response == null)
                continue;
            response.getMbyCustomerInfo().setOccupationStatus(occupationCode);
            response.getMbyCustomerInfo().setProfession(professionCode);
            response.getMbyCustomerInfo().setJobTitle(jobTitleCode);
            response.getMbyCustomerInfo().setEmployerCompanyName(employer);
        }
        startActivity(new Intent(ctx, KartBasvurKartBilgiActivity.class).putExtras(getIntent()));
    }
}
