/*
 * Shows a card transaction's debt-postponement options, lets the user pick one, and forwards the
 * choice to a confirmation screen. onCreate reads the transaction and card from intent extras,
 * builds the views, wires the listeners and starts loading the options; the load callback fills
 * the list, and a tap stores the parameter and setting at the same index. The postpone button
 * either sends a signed request first, when a feature flag allows it, and copies the reply back
 * into the shared card, transaction and selection objects, or opens the confirmation screen
 * directly. The parameter and settings lists from the response are read as parallel lists, indexed
 * together.
 */
package com.mirabex.parakod.cardtransactions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.flows.GetCardPostponeSettingsFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardPostponeSettingResponseOBJ;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.ArrayList;
import java.util.List;

public class PostponeDebtActivity extends BaseWalletActivity {

    // Values of the isCashInterest setting
    private static String nonCashInterestValue = "0";
    private static String cashInterestValue = "1";
    private TextView totalAmountTextView;
    private TextView pesinTextView;
    private RecyclerView recyclerView;
    private MaksimumRoundedButton ertleButton;
    /**
     * Transaction being postponed, taken from the "ext_0" extra; its amount, guid and waiting flag
     * drive both the load and the signed request.
     */
    private GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean bean;
    /**
     * Card taken from the "ext_1" extra; onPostponeClick overwrites its vendor, type and cardType
     * fields with the description and amounts before the card is passed on.
     */
    private CreditCardObj card;
    /**
     * Parameter row the user last tapped; it stays null until a tap, and that tap also enables the
     * postpone button.
     */
    private GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean selectedPostponeSettingsObj;
    /**
     * Settings entry at the same index as selectedPostponeSettingsObj; it supplies the deferment
     * count, rates, fees and install code for the request.
     */
    private GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean selectedLTransactionPostponeSettingsObj;
    private BorcErteleAdapter borcErteleAdapter;

    /**
     * Kept as a field because the click handlers read its response later, which only holds data
     * after a successful load.
     */
    private GetCardPostponeSettingsFlow getCardPostponeSettingsFlow;
    private List items = new ArrayList();
    private int ertelemeYapilacakTxnSize = 0;



    /**
     * The order is needed: the extras must be read before initView, which reads bean; listeners
     * needs the views from initView; and loadPageData uses both card and bean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postpone_debt);

        // getSerializableExtra returns null when an extra is absent, in which case initView would
        // throw at bean.getTrxAmountStr().
        bean = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getIntent().getSerializableExtra("ext_0");
        card = (CreditCardObj) getIntent().getSerializableExtra("ext_1");

        initView();
        listeners();
        loadPageData();

    }


    private void initView(){
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.text_borc_ertele), "", myToolbar);

        // The header text view is looked up inside the included header layout rather than on the
        // activity root.
        MaksimumTextView headerInfoTextView = (MaksimumTextView) AppConnectInternal.findViewById(findViewById(R.id.header_info_relative_id), R.id.headerInfoText);
        headerInfoTextView.setText(R.string.text_borc_ertele_info);

        totalAmountTextView = (TextView) findViewById(R.id.tvTotalAmount);
        pesinTextView = (TextView) findViewById(R.id.textview_pesin);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_borc_ertele);
        ertleButton = (MaksimumRoundedButton) findViewById(R.id.button_ertele);

        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

        // The total amount is shown at once from the passed transaction, before any server data
        // arrives.
        totalAmountTextView.setText(bean.getTrxAmountStr());
    }



    /**
     * The content is hidden and a progress dialog is shown until the flow answers; the content is
     * shown again only when the response carries postpone parameters.
     */
    private void loadPageData(){

        hideRoot();
        showMdialog();

        getCardPostponeSettingsFlow = GetCardPostponeSettingsFlow.create();
        // The card token and the transaction guid identify which transaction the options are
        // requested for.
        getCardPostponeSettingsFlow.setCardParams(card.getAkil_cardToken(), bean.getTxnGuid());

        // The transaction's waiting flag is passed on to load along with the callback.
        getCardPostponeSettingsFlow.load(bean.isIsWaiting(), new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {

                dismissMdialog();

                // If the postpone block or its parameter list is missing, the listener's own
                // Exception() runs, so an error is shown and the content stays hidden.
                if(getCardPostponeSettingsFlow.response.getTransactionPostpone()!=null && getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters()!=null){

                    showRoot();

                    // Each row starts unchecked and takes interestTotalAmount from the settings
                    // entry at the same index, so the settings list must be at least as long as
                    // the parameter list or get(i) throws IndexOutOfBoundsException.
                    for (int i = 0; i < getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters().size(); i++) {
                        ((GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean) getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters().get(i)).setChecked(false);
                        ((GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean) getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters().get(i)).interestTotalAmount = ((GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean) getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeSettings().get(i)).getTotalInterestAmount();
                    }

                    borcErteleAdapter = new BorcErteleAdapter(ctx, getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters());
                    recyclerView.setAdapter(borcErteleAdapter);

                    // Only the first settings entry picks the label: "0" gives text_faiz, "1"
                    // gives text_pesin_faiz, and any other value leaves the layout's text
                    // unchanged.
                    if (getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeSettings().size() > 0) {
                        GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean postponeSettingsObj = (GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean) getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeSettings().get(0);

                        if (postponeSettingsObj.getIsCashInterest().equals(nonCashInterestValue)) {
                            pesinTextView.setText(R.string.text_faiz);
                        } else if (postponeSettingsObj.getIsCashInterest().equals(cashInterestValue)) {
                            pesinTextView.setText(R.string.text_pesin_faiz);
                        }
                    }
                }else {
                    Exception();
                }


            }

            @Override
            public void unAuthorized() {
                // The header error held by the flow is shown; the progress dialog is not dismissed
                // on this path.
                Utility.showHeaderError(ctx, getCardPostponeSettingsFlow.headerError);
            }

            @Override
            public void Exception() {
                // A generic error is shown with an empty message argument and finishRunnable from
                // the base activity.
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }
        });

    }


    public void listeners(){

        // RecyclerTouchListener reports taps together with the tapped child's adapter position.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // The same position indexes both lists, so the two selected objects describe one
                // postponement option.
                selectedPostponeSettingsObj = (GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean) getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters().get(position);
                selectedLTransactionPostponeSettingsObj = (GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeSettingsBean) getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeSettings().get(position);

                // Keeps a single selection. For example, with three rows where row 1 is checked,
                // tapping row 2 makes the loop uncheck row 1, and then row 2 is checked below.
                for (int i = 0; i < getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters().size(); i++) {
                    GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean postponeSettingsObj = (GetCardPostponeSettingResponseOBJ.TransactionPostponeBean.LTransactionPostponeParametersBean) getCardPostponeSettingsFlow.response.getTransactionPostpone().getLTransactionPostponeParameters().get(i);
                    if (postponeSettingsObj.isChecked()) {
                        postponeSettingsObj.setChecked(false);
                        borcErteleAdapter.notifyDataSetChanged();
                    }
                }

                selectedPostponeSettingsObj.setChecked(true);
                borcErteleAdapter.notifyDataSetChanged();

                // Enables the postpone button once a row has been chosen.
                ertleButton.setEnabledCustom(true);

            }


            @Override
            public void onLongClick(View view, final int position) {

            }

        }));

        ertleButton.setOnClickListener(v -> onPostponeClick(v));

    }



    /**
     * The card's vendor, type and cardType fields carry the transaction description, the total
     * amount and the transaction amount; buildSignRequest reads them back from the card.
     */
    private void onPostponeClick(View v){
        card.setVendor(getCardPostponeSettingsFlow.response.getTransactionPostpone().getTransactionDescription1());
        card.setType(selectedPostponeSettingsObj.getTotalAmount());
        card.setCardType(selectedPostponeSettingsObj.getTransactionAmount());

        FeatureUtility featureUtility = FeatureUtility.INSTANCE;
        // When either seal flag is on, the signed request goes out first and confirmation opens
        // only on success; otherwise confirmation opens directly with the current selection.
        if(featureUtility.isSealPostponedEnabled() || featureUtility.isSealPostponedWaitingEnabled()){
            submitPostpone();
        }else{
            Intent intent = PostponeDebtActivityConfirm.createIntent(ctx, card, bean, selectedLTransactionPostponeSettingsObj, selectedPostponeSettingsObj.getCommissionAmount());
            // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the confirmation
            // screen, so finishing this screen does not cut off the result.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
        }
    }



    /**
     * On failure only the dialog is dismissed, which leaves this screen and the selection in place
     * so the user can tap again.
     */
    private void submitPostpone(){
        showMdialog();
        new DirectTransactionFlow()
                .sendSignDirect(buildSignRequest(),
                        DirectTransactionFlow.PostponedSubmitViewModelObject.class,
                        new FaceLiftResponseListener<DirectTransactionFlow.PostponedSubmitViewModelObject>() {
                            @Override
                            public void onSuccess(DirectTransactionFlow.PostponedSubmitViewModelObject response) {
                                dismissMdialog();
                                // Must run before the intent is built so the confirmation screen
                                // receives the values returned by the server.
                                applySubmitResult(response);
                                Intent intent = PostponeDebtActivityConfirm.createIntent(
                                        ctx, card, bean,
                                        selectedLTransactionPostponeSettingsObj,
                                        selectedPostponeSettingsObj.getCommissionAmount()
                                );
                                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFail() {
                                dismissMdialog();
                            }

                            @Override
                            public void onUnauthorized(HeaderErrorResponse response) {
                                dismissMdialog();
                                Utility.showHeaderError(ctx, response);
                            }
                        });
    }

    /**
     * Builds two objects: direct holds the postponement parameters and sub holds display and
     * identity data; both are turned into JSON with Gson and wrapped in SignFinans together with a
     * transaction type.
     */
    private DirectTransactionFlow.SignFinans buildSignRequest(){
        DirectTransactionFlow.PostponedDirectObject direct = new DirectTransactionFlow.PostponedDirectObject();
        direct.setCardToken(card.getAkil_cardToken());
        direct.setGuid(bean.getTxnGuid());
        direct.setDefermentCount(selectedLTransactionPostponeSettingsObj.getDefermentCount());
        direct.setCashInterest(selectedLTransactionPostponeSettingsObj.getIsCashInterest());
        direct.setInterestRate(selectedLTransactionPostponeSettingsObj.getInterestRate());
        direct.setInstallmentFee(selectedLTransactionPostponeSettingsObj.getInstallmentFee());
        direct.setInstallmentFeeRate(selectedLTransactionPostponeSettingsObj.getInstallmentFeeRate());
        direct.setMinFeeAmount(selectedLTransactionPostponeSettingsObj.getMinFeeAmount());
        direct.setInstallCode(selectedLTransactionPostponeSettingsObj.getInstallCode());

        DirectTransactionFlow.PostponedSubmitViewModelObject sub = new DirectTransactionFlow.PostponedSubmitViewModelObject();
        // These three values were set in onPostponeClick, so this method depends on that call
        // having run first.
        sub.setVendor(card.getVendor());
        sub.setType(card.getType());
        sub.setCardType(card.getCardType());
        sub.setCardNo(card.getKkNO());
        sub.setTrxDateStr(bean.trxDateStr);
        sub.setCommissionAmount(selectedPostponeSettingsObj.getCommissionAmount());
        sub.setCashInterest(selectedLTransactionPostponeSettingsObj.getIsCashInterest());
        sub.setInterestRate(selectedLTransactionPostponeSettingsObj.getInterestRate());
        sub.setCardToken(card.getAkil_cardToken());
        sub.setTxnGuid(bean.getTxnGuid());
        sub.setInstallCode(selectedLTransactionPostponeSettingsObj.getInstallCode());

        // The waiting flag decides the type string: true gives "IslemErtelemeWaiting" and false
        // gives "IslemErteleme".
        String transactionType = bean.isWaiting() ? "IslemErtelemeWaiting" : "IslemErteleme";
        return new DirectTransactionFlow.SignFinans(
                new Gson().toJson(sub), transactionType, new Gson().toJson(direct));
    }

    /**
     * Overwrites the shared card, transaction and selected-option objects with the reply's fields,
     * so later code and the confirmation intent use the server's values.
     */
    private void applySubmitResult(DirectTransactionFlow.PostponedSubmitViewModelObject response){
        card.setVendor(response.getVendor());
        card.setType(response.getType());
        card.setCardType(response.getCardType());
        card.setKkNO(response.getCardNo());
        bean.setTxnGuid(response.getTxnGuid());
        selectedPostponeSettingsObj.setCommissionAmount(response.getCommissionAmount());
        selectedLTransactionPostponeSettingsObj.setIsCashInterest((String) response.isCashInterest());
        selectedLTransactionPostponeSettingsObj.setInterestRate(response.getInterestRate());
        card.setCardToken(response.getCardToken());
        bean.setTxnGuid(response.getTxnGuid());
        selectedLTransactionPostponeSettingsObj.setInstallCode(response.getInstallCode());
    }



    /**
     * Feeds the touch events that reach the RecyclerView into a GestureDetector and reports taps
     * and long presses on the child under the finger, together with that child's adapter position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true for the up
                    // event of a single tap, which is what onInterceptTouchEvent uses as its click
                    // signal.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported straight from the detector callback, using the
                    // child under the press point.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        private ClickListener clickListener;

        private GestureDetector gestureDetector;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Because of short-circuiting, events are fed to the detector only when a child lies
            // under the touch point and a listener is set; a tap in empty space is never seen.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so the RecyclerView still scrolls and
            // its children still get their own touches.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }



    /**
     * Callbacks for a tap and a long press, each with the view that was touched and its adapter
     * position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }



}
