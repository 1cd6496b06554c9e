package com.mirabex.parakod.facelift.homepage.cardselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.CreateVirtualCardFlow;
import com.mirabex.parakod.flows.CreateVirtualCardInitFlow;
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.virtualcard.CreateVirtualCardActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * The card choice that a deep link opens before a card operation. The one operation opened this
 * way (the deep link id under "deeplinkId") is creating a virtual card: the customer's cards
 * that are neither virtual nor debit are listed, the chosen one goes through the virtual card
 * init and create calls as in the card settings, and the created card is shown. What that screen
 * returns (the card under "virtualCard" on back) is passed on to the caller, which goes on to the
 * limit transfer.
 */
public class FaceliftCardSelectionActivity extends BaseWalletActivity {

    private static final int CREATE_VIRTUAL_CARD_REQUEST_CODE = 1033;
    private CreditCardObj selectedCard;

    public static Intent newIntent(Context context, String deeplinkId) {
        return new Intent(context, FaceliftCardSelectionActivity.class).putExtra("deeplinkId", deeplinkId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facelift_card_selection);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolBar(LoginStatusEnum.PayLeftIconText, getString(R.string.create_virtual_card), "", toolbar);
        ((MaksimumTextView) findViewById(R.id.headerInfoText)).setText(R.string.homepage_select_card);
        loadCards();
    }

    private void loadCards() {
        showMdialog();
        final GetCustomerCardsMergedFlow flow = GetCustomerCardsMergedFlow.getInstance();
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (!flow.response.success) {
                    Utility.showResponseError(ctx, flow.response.getrError(), finishRunnable);
                    return;
                }
                LinearLayout container = findViewById(R.id.cardContainer);
                container.removeAllViews();
                for (CreditCardObj card : flow.response.getCards()) {
                    if (card.isAkil_isVirtualCard() || card.isAkil_isDebit())
                        continue;
                    View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, container, false);
                    ((android.widget.TextView) row.findViewById(android.R.id.text1)).setText(card.getAkil_productName());
                    ((android.widget.TextView) row.findViewById(android.R.id.text2)).setText(card.getLastFourDigit());
                    row.setOnClickListener(v -> initVirtualCardCreation(card));
                    container.addView(row);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }
        });
    }

    private void initVirtualCardCreation(CreditCardObj card) {
        selectedCard = card;
        showMdialog();
        final CreateVirtualCardInitFlow flow = CreateVirtualCardInitFlow.getInstance();
        flow.setCardToken2(card.getAkil_cardToken());
        flow.sendInitRequest(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    // The creation request takes the card token of the init answer.
                    createVirtualCard(flow.response.getCreditCardItem().getCardToken());
                } else {
                    Utility.showMessageDialog(ctx, flow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showMessageDialog(ctx, "", null);
            }
        });
    }

    private void createVirtualCard(String token) {
        showMdialog();
        final CreateVirtualCardFlow flow = CreateVirtualCardFlow.getInstance();
        flow.setCardToken(token);
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                if (flow.response.isSuccess()) {
                    Utility.showOneButtonDialog(ctx, "", flow.response.getResultMessage(), 2, () -> {
                        Intent intent = new Intent(ctx, CreateVirtualCardActivity.class);
                        intent.putExtra("ext_0", flow.response.getVirtualCardItem());
                        intent.putExtra("ext_1", selectedCard);
                        startActivityForResult(intent, CREATE_VIRTUAL_CARD_REQUEST_CODE);
                    });
                } else {
                    Utility.showMessageDialog(ctx, flow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showMessageDialog(ctx, "", null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CREATE_VIRTUAL_CARD_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
