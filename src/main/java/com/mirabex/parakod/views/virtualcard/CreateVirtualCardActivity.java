/*
 * Shows a newly created virtual card and hands it on to the limit-transfer step. createNavigation
 * packs the card and its credit card into extras, and onCreate reads them back under the same
 * keys. onCreate then binds the views in init, wires the click handlers in listeners and fills the
 * text fields from the card. The continue button opens VirtualCardLimitAktarmaActivity for a
 * result, and a successful result closes this screen with RESULT_OK. Leaving with back also
 * returns RESULT_OK, but carries the card under "virtualCard".
 */
package com.mirabex.parakod.views.virtualcard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.base.ActivityNavigation;
import com.mirabex.parakod.facelift.util.ResourceHelperImpl;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.CreditCardObj;

public class CreateVirtualCardActivity extends BaseWalletActivity {
    /**
     * Card being shown; set from the "ext_0" extra in onCreate and read by fillCardFields,
     * onContinueClick and onBackPressed.
     */
    private CreateVirtualCardResponse.VirtualCardItemBean virtualCard;
    private CreditCardObj creditCard;
    private MaksimumTextView cardNumberView;
    private MaksimumTextView expireDateView;
    private MaksimumTextView cvvView;
    private MaksimumTextView mainCardNumberView;
    private MaksimumTextView limitView;
    private ImageView copyButton;
    private MaksimumRoundedButton continueButton;

    /**
     * Looks views up in the content layout, so it must run after setContentView; listeners and
     * fillCardFields depend on the fields it assigns.
     */
    private void init(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.text_sanal_kart_dialog_header), "", toolbar);
        cardNumberView= findViewById(R.id.textview_sanal_kart_no);
        expireDateView = findViewById(R.id.textview_skt);
        cvvView = findViewById(R.id.textview_cvv);
        mainCardNumberView = findViewById(R.id.textview_asil_kart_no);
        limitView = findViewById(R.id.textview_kart_limit);
        copyButton = findViewById(R.id.ivCopy);
        continueButton = findViewById(R.id.button_devam);

    }
    /**
     * ActionBarBackButton is inherited from the base activity; the other three views must already
     * be bound by init.
     */
    private void listeners(){
        ActionBarBackButton.setOnClickListener(CreateVirtualCardActivity.this::onBackClick);
        copyButton.setOnClickListener(CreateVirtualCardActivity.this::onCopyClick);
        cardNumberView.setOnClickListener(CreateVirtualCardActivity.this::onCardNumberClick);
        continueButton.setOnClickListener(CreateVirtualCardActivity.this::onContinueClick);
    }

    /**
     * Copies the card's fields into the views as they are; only the available limit is run through
     * Utility.formatLiraString.
     */
    private void fillCardFields(){
        cardNumberView.setText(virtualCard.virtualCardNo);
        expireDateView.setText(virtualCard.virtualCardExpireDateStringNew);
        cvvView.setText(virtualCard.virtualCardCvvNew);
        mainCardNumberView.setText(virtualCard.mainCardNo);
        limitView.setText(Utility.formatLiraString(ctx,virtualCard.virtualCardAvailableLimit + "".replace(",",".")));
    }

    /**
     * The "ext_0" and "ext_1" keys must stay in step with the getSerializableExtra calls in
     * onCreate; requestCode is passed through to ActivityNavigation.
     */
    public static ActivityNavigation createNavigation(CreateVirtualCardResponse.VirtualCardItemBean virtualCardItem, CreditCardObj creditCardObj, int requestCode) {
        Bundle args = new Bundle();
        args.putSerializable("ext_0", virtualCardItem);
        args.putSerializable("ext_1", creditCardObj);
        return new ActivityNavigation(CreateVirtualCardActivity.class, args, requestCode);
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void onCopyClick(View view){
        // Checks the length of the shown text, so an empty card number gives the second toast and
        // leaves the clipboard unchanged.
        if (cardNumberView.length() > 0) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the number exactly as displayed, including any spaces.
            ClipData clip = ClipData.newPlainText("Clip", cardNumberView.getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(ctx, "Kart numarası panoya kopyalandı", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ctx, "Kart numarası yok.", Toast.LENGTH_SHORT).show();
        }
    }

    private void onCardNumberClick(View view){
        // Tapping the number runs the same handler as the copy icon.
        copyButton.performClick();
    }

    private void onContinueClick(View view){
        // Set before the card is placed in the intent, so the limit-transfer screen receives it
        // with the flag on.
        virtualCard.comingFromCreate = true;
        Intent intent = new Intent(ctx, VirtualCardLimitAktarmaActivity.class);
        intent.putExtra("ext_0",virtualCard);
        intent.putExtra("cardToken",virtualCard.akil_cardToken);
        // The request code comes from an integer resource, and onActivityResult looks it up the
        // same way, so both must use the same resource.
        startActivityForResult(intent,ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_LIMIT_AKTARMA_REQUEST_CODE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the limit-transfer screen closes this one; other results leave it
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == ResourceHelperImpl.INSTANCE.getInteger(R.integer.CREATE_VIRTUAL_CARD_LIMIT_AKTARMA_REQUEST_CODE)) {
            // No data intent is attached here, unlike the back-press path, which attaches the
            // card.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra("virtualCard",virtualCard);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is set; init must still come after setContentView.
        virtualCard = (CreateVirtualCardResponse.VirtualCardItemBean)getIntent().getSerializableExtra("ext_0");
        creditCard = (CreditCardObj)getIntent().getSerializableExtra("ext_1");
        setContentView(R.layout.activity_create_virtual_card);
        init();
        listeners();
        fillCardFields();
    }


}
