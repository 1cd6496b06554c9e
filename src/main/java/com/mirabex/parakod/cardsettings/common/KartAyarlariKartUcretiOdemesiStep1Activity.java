/*
 * Loads a fee-payment menu for one card and routes the user to the next step based on the tapped
 * item. onCreate runs initViews first, which reads the card token and number from the intent
 * extras, and then loadStatement sends that token through the shared statement flow. A successful,
 * non-empty response fills the RecyclerView, and each tap starts Step2 or Step3 with request code
 * 1001. When a child activity comes back with RESULT_OK, this activity also returns RESULT_OK and
 * closes.
 */
package com.mirabex.parakod.cardsettings.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mobile_api.provisioning.OtherCartDetailListPosition;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.KrediKartKUOGetStatementFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetCardFeePaymentSubMenuResponseResponse;

import java.util.ArrayList;

public class KartAyarlariKartUcretiOdemesiStep1Activity extends BaseWalletActivity {

    /**
     * Set to this activity in onCreate and used as the Context for the adapter, the intents and
     * the color lookup.
     */
    private Context activityContext;
    private String cardToken;
    private String cardNo;
    private RecyclerView menuRecyclerView;
    /**
     * Only ever set to true, when some menu node in the response has id 1, and then passed to
     * setInfoVisible.
     */
    private boolean menuOneAvailable = false;
    private MaksimumTextView infoText;

    /**
     * Every child started from showMenu uses request code 1001, so any child that finishes with
     * RESULT_OK makes this screen report RESULT_OK to its own caller and close too, unwinding the
     * flow. Other results leave this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_ayarlari_kuo_step1);
        // Must be assigned before initViews, which uses it to resolve the toolbar title color.
        activityContext = this;
        initViews();
        setupBackButton();
        // Runs after initViews because the request is prepared with cardToken, which initViews
        // reads from the extras.
        loadStatement();
    }

    private void loadStatement() {
        showMdialog();
        // The flow is obtained through getInstance, and prepareRequest must run before sendRequest
        // so the request carries this card's token.
        final KrediKartKUOGetStatementFlow statementFlow = KrediKartKUOGetStatementFlow.getInstance();
        statementFlow.prepareRequest(cardToken);
        statementFlow.sendRequest(new CustomWalletResponseStatusListener() {

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", null);
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, statementFlow.errorResponse);
            }

            @Override
            public void Success() {
                dismissMdialog();
                // There are three outcomes: success with menu nodes shows the menu, success with
                // an empty or null list shows a fixed error, and failure shows the response's own
                // error; both error paths pass finishRunnable.
                if (statementFlow.getResponse().isSuccess()) {
                    if (statementFlow.getResponse() != null) {
                        if (statementFlow.getResponse().getMenuNode() != null && statementFlow.getResponse().getMenuNode().size() > 0) {
                            showMenu(statementFlow.getResponse().getMenuNode());
                            // For example, node ids [2, 1, 3] hit id 1 at index 1, so the flag
                            // becomes true and the info text stays hidden. Ids [2, 3] leave it
                            // false, so the info text is shown.
                            for (int i = 0; i < statementFlow.getResponse().getMenuNode().size(); i++) {
                                if (((GetCardFeePaymentSubMenuResponseResponse.MenuNode) statementFlow.getResponse().getMenuNode().get(i)).getId() == 1) {
                                    menuOneAvailable = true;
                                }
                            }
                            setInfoVisible(menuOneAvailable);
                        } else {
                            Utility.showErrorMessage(ctx, getString(R.string.str_kuo_error_message), finishRunnable);
                        }
                    }
                } else {
                    Utility.showResponseError(ctx, statementFlow.getResponse().getRError(), finishRunnable);
                }
            }
        });
    }

    // The info text is hidden when the menu contains an item with id 1
    private void setInfoVisible(boolean menuOneAvailable) {
        if (menuOneAvailable) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ActionBarBackButton is inherited from BaseWalletActivity; the click is passed to
     * collectButtonClickEvent before the usual back handling.
     */
    public void setupBackButton() {
        ActionBarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                onBackPressed();
            }
        });
    }

    /**
     * Calls getExtras() without a null check, so the launching intent must carry akilCardToken and
     * akilCardNo.
     */
    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.kuo_header), "", toolbar);
        cardToken = getIntent().getExtras().getString("akilCardToken");
        cardNo = getIntent().getExtras().getString("akilCardNo");
        MaksimumTextView title = (MaksimumTextView) findViewById(R.id.toolbar_title);
        title.setTextSize(16);
        title.setTextColor(ContextCompat.getColor(activityContext, R.color.wallet_dark_gray));
        menuRecyclerView = findViewById(R.id.rvKartUcretiOdemesi);
        infoText = findViewById(R.id.tvViewInfo);
        // Hidden at the start; it becomes visible only once the response shows that no id 1 node
        // exists.
        infoText.setVisibility(View.GONE);
    }

    /**
     * menuNodes is a raw list whose elements are cast to MenuNode; the adapter reports the tapped
     * index through the OtherCartDetailListPosition callback.
     */
    public void showMenu(final ArrayList menuNodes) {
        KartUcretiOdemeAdapter menuAdapter = new KartUcretiOdemeAdapter(activityContext, menuNodes, new OtherCartDetailListPosition() {
            @Override
            public void otherCardDetailListPosition(int positionList) {
                // Routes by node id rather than list position: id 1 opens Step2, while ids 2 and 3
                // both open Step3, and any other id does nothing. The positionList extra carries
                // the id, so tapping index 0 holding id 3 sends positionList 3.
                if (((GetCardFeePaymentSubMenuResponseResponse.MenuNode) menuNodes.get(positionList)).getId() == 1) {
                    Intent intent = new Intent(KartAyarlariKartUcretiOdemesiStep1Activity.this.activityContext, KartAyarlariKartUcretiOdemesiStep2Activity.class);
                    intent.putExtra("akilCardToken", cardToken);
                    intent.putExtra("akilCardNo", cardNo);
                    intent.putExtra("positionList", ((GetCardFeePaymentSubMenuResponseResponse.MenuNode) menuNodes.get(positionList)).getId());
                    // Request code 1001 matches the check in onActivityResult.
                    startActivityForResult(intent, 1001);
                } else if (((GetCardFeePaymentSubMenuResponseResponse.MenuNode) menuNodes.get(positionList)).getId() == 2) {
                    Intent intent = new Intent(KartAyarlariKartUcretiOdemesiStep1Activity.this.activityContext, KartAyarlariKartUcretiOdemesiStep3Activity.class);
                    intent.putExtra("akilCardToken", cardToken);
                    intent.putExtra("akilCardNo", cardNo);
                    intent.putExtra("positionList", ((GetCardFeePaymentSubMenuResponseResponse.MenuNode) menuNodes.get(positionList)).getId());
                    startActivityForResult(intent, 1001);
                } else if (((GetCardFeePaymentSubMenuResponseResponse.MenuNode) menuNodes.get(positionList)).getId() == 3) {
                    Intent intent = new Intent(KartAyarlariKartUcretiOdemesiStep1Activity.this.activityContext, KartAyarlariKartUcretiOdemesiStep3Activity.class);
                    intent.putExtra("akilCardToken", cardToken);
                    intent.putExtra("akilCardNo", cardNo);
                    intent.putExtra("positionList", ((GetCardFeePaymentSubMenuResponseResponse.MenuNode) menuNodes.get(positionList)).getId());
                    startActivityForResult(intent, 1001);
                }
            }
        });

        // Uses the default vertical LinearLayoutManager, so the nodes are shown as a single-column
        // list in response order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        menuRecyclerView.setLayoutManager(mLayoutManager);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        menuRecyclerView.setAdapter(menuAdapter);
    }

}
