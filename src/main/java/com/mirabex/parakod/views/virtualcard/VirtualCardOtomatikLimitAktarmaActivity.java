package com.mirabex.parakod.views.virtualcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.mirabex.parakod.R;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.views.virtualcard.provider.VirtualCardOperationNavigationDependencyProvider;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.VirtualCardLimitTransferInstructionReqOBJ;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The automatic limit transfer form of a virtual card: the amount moved onto the virtual card and
 * how often it renews (7, 30 or 90 days), starting tomorrow. Continue opens the confirmation
 * screen with the card ("ext_0") and the instruction ("ext_1"); its result is passed back.
 */
public class VirtualCardOtomatikLimitAktarmaActivity extends BaseWalletActivity {

    private static final int REQUEST_CONFIRM = 1;
    private CreateVirtualCardResponse.VirtualCardItemBean virtualCardItem;
    private String mainCardToken;
    private EditText amountEdit;
    private RadioGroup periodGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_otomatik_card_limit_aktarma);
        setTitle("Otomatik Limit Belirleme");
        // The virtual card and its main card's token, under the keys the virtual card detail sends them.
        virtualCardItem = (CreateVirtualCardResponse.VirtualCardItemBean) getIntent().getSerializableExtra("ext_1");
        mainCardToken = getIntent().getStringExtra("ext_2");
        amountEdit = findViewById(R.id.etAutoLimitAmount);
        periodGroup = findViewById(R.id.rgAutoLimitPeriod);
        findViewById(R.id.button_devam).setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        double amount;
        try {
            amount = Double.parseDouble(amountEdit.getText().toString().replace(",", "."));
        } catch (NumberFormatException e) {
            amountEdit.setError(amountEdit.getHint());
            return;
        }
        int checked = periodGroup.getCheckedRadioButtonId();
        VirtualCardLimitTransferInstructionReqOBJ instruction = new VirtualCardLimitTransferInstructionReqOBJ();
        instruction.setTransferredLimitAmount(amount);
        instruction.setAkilMainCardToken(mainCardToken);
        instruction.setAkilCardToken(virtualCardItem.akil_cardToken);
        instruction.setRenewalPeriod(checked == R.id.rbSevenDays ? 7 : checked == R.id.rbNinetyDays ? 90 : 30);
        // The confirmation screen reads the date in this form; the first instruction is tomorrow
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        instruction.setInstructionDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:ss:mm", Locale.US).format(tomorrow));
        Intent intent = new Intent(this, VirtualCardOtomatikLimitAktarmaOnayActivity.class);
        intent.putExtra("ext_0", virtualCardItem);
        intent.putExtra("ext_1", instruction);
        startActivityForResult(intent, REQUEST_CONFIRM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public static ActivityNavigation createNavigation(VirtualCardOperationNavigationDependencyProvider provider) {
        Bundle params = new Bundle();
        params.putSerializable("ext_1", provider.getVirtualCardItem());
        params.putString("ext_2", provider.getCardToken());
        return new ActivityNavigation(
                VirtualCardOtomatikLimitAktarmaActivity.class,
                params,
                ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_LIMIT_AKTARMA_REQUEST_CODE));
    }
}
