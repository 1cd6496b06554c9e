/*
 * Shows the final screen of a card-to-card money send, using data the launching intent passes in.
 * onCreate reads the transfer type and sender card first, then picks the amount source by type:
 * for YURTICI it reads TransferAndQueryRequestObj, and for any other type it reads
 * TransferAndQueryRequestV2 and the MoneySendResponse. bindViews must run before showDetails and
 * listeners, because both use the bound views. showDetails fills in the current time, the total
 * and an optional info message, and the done button opens the home screen.
 */
package com.mirabex.parakod.sendMoney.kkpt;

import android.os.Bundle;
import android.view.View;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.IsCepInfoMessageView;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sendMoney.entities.MoneySendResponse;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestObj;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestV2;
import com.mirabex.parakod.utils.AndroidExtensionsKt;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.KKPTCardModel;
import com.mirabex.parakod.walletObjects.MoneyTransferType;
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivityKkptResultActivity extends BaseWalletActivity {

    private MaksimumTextView payDateView;
    private MaksimumTextView payTotalView;
    private IsCepInfoMessageView infoMessageView;
    private MaksimumRoundedButton doneButton;
    private TransferAndQueryRequestObj requestObj;
    private TransferAndQueryRequestV2 requestObjV2;
    private String  amount;
    private KKPTCardModel senderCard;
    private MoneyTransferType transferType;
    private MoneySendResponse moneySendResponse;

    private void listeners() {
        doneButton.setOnClickListener(this::onDoneClick);
    }

    private void showDetails() {
        // The pattern gives a two-digit day, a short month name in Turkish, a four-digit year and
        // a 24-hour time. The date comes from the device clock when the screen is shown, not from
        // the transfer response.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("tr"));
        Date resultDate = new Date();
        String date = sdf.format(resultDate);

        payDateView.setText(date);
        senderCard.getCardNo();
        // For YURTDISI transfers the shown total is the local amount from the send response, not
        // the entered amount. This relies on onCreate having loaded moneySendResponse, which it
        // only does when the type is not YURTICI.
        if(transferType.getId() ==RetrieveMoneyTransferCardListRequest.TransferTypes.YURTDISI.getId()) {
            // The value goes through parseAmountSafe and is turned back into a string before
            // formatLiraString renders it as a lira amount.
            payTotalView.setText(Utility.formatLiraString(ctx, "" + Utility.parseAmountSafe(moneySendResponse.LocalAmount.getValue())));
        }
        else{
            payTotalView.setText(Utility.formatLiraString(ctx, "" + Utility.parseAmountSafe(amount)));

        }
        // The shared ApplicationConstants.infoMessage decides this. If it is empty, the view keeps
        // whatever visibility the layout gives it.
        if (!ApplicationConstants.infoMessage.isEmpty()) {
            infoMessageView.setVisibility(View.VISIBLE);
            infoMessageView.setMessage(ApplicationConstants.infoMessage);
        }
    }

    /**
     * Starts the home intent built by createHomeIntent. This screen is not finished here.
     */
    private void onDoneClick(View v){
        startActivity(AndroidExtensionsKt.createHomeIntent(ctx));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kkpt_result);
        // The extra keys must match the ones the caller used. If "TransferType" is missing,
        // transferType is null and the getId() call below throws.
        transferType = (MoneyTransferType) getIntent().getSerializableExtra("TransferType");
        senderCard = (KKPTCardModel) getIntent().getSerializableExtra("SenderCreditCard");
        if(transferType.getId() == RetrieveMoneyTransferCardListRequest.TransferTypes.YURTICI.getId()) {
            requestObj = (TransferAndQueryRequestObj) getIntent().getSerializableExtra("RequestObj");
            amount = requestObj.getAmount();
        }
        else{

            requestObjV2 = (TransferAndQueryRequestV2) getIntent().getSerializableExtra("RequestObjV2");
            moneySendResponse = (MoneySendResponse) getIntent().getSerializableExtra("MoneySendResponse");

            amount = requestObjV2.amount;
        }



        bindViews();
        showDetails();
        listeners();
    }

    @Override
    public void onBackPressed(){
        return;
    }
    public void bindViews(){
        payDateView = findViewById(R.id.textview_pay_date);
        payTotalView = findViewById(R.id.textview_pay_total);
        doneButton = findViewById(R.id.button_tamam);
        infoMessageView = findViewById(R.id.isCepInfoMessageView);
    }
}
