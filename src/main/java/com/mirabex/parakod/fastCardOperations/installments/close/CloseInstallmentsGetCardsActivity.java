/*
 * Lists the user's cards that have installments to close and returns the chosen card to the caller
 * as the activity result. onCreate reads the selected transaction and an optional card from the
 * intent extras, sets up the views, then loadCards fetches the cards behind a progress dialog. On
 * a successful fetch each card becomes one row; if the passed card's token matches a fetched card,
 * the result is set and finish is called without waiting for a tap. Otherwise a single tap on a
 * row marks it selected, puts the card's number, token, level and label into the result intent and
 * finishes.
 */
package com.mirabex.parakod.fastCardOperations.installments.close;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetCardsForCloseInstallments;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.CloseInstallmentCardsObj;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class CloseInstallmentsGetCardsActivity extends BaseWalletActivity {
    private RecyclerView recyclerView;
    private MaksimumTextView headerInfoTextView;
    private KartBasvuruMainAdapter cardAdapter;
    /**
     * One label per fetched card, in response order, so row position i refers to response index i.
     */
    private ArrayList cardTitles = new ArrayList();
    private ArrayList unusedItems = new ArrayList();
    /**
     * Row objects handed to the adapter; each row's selected flag lives here.
     */
    private ArrayList cardItems = new ArrayList();
    private String selectedCardText;
    /**
     * Taken from getInstance; its response and header are read inside the callbacks passed to
     * execute.
     */
    public GetCardsForCloseInstallments cardsFlow;
    /**
     * Set only when the response reports success, and rows are added only after that, so any
     * tapped row has an entry here.
     */
    public CloseInstallmentCardsObj closeInstallmentCards;
    /**
     * Index into the response's card list, which equals the row position because rows are built in
     * the same order.
     */
    private int selectedIndex;
    private CreditCardObj creditCard;
    private GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean selectedTransactionValue;

    /**
     * Must run after setContentView, since findViewById searches the layout set there.
     */
    public void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        String title = "Taksit Kapatma";
        setToolBar(LoginStatusEnum.SearchTransaction, title, "", toolbar);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        headerInfoTextView = findViewById(R.id.headerInfoText);
        headerInfoTextView.setText("Lütfen taksitli işlemi mevcut kartlarınız arasında işlem yapmak istediğinizi seçiniz.");

        // A RecyclerView with no layout manager shows no rows, so this must be set before the
        // adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);
     


        // ext_1 may be absent, leaving creditCard null, in which case no card is picked
        // automatically.
        selectedTransactionValue = (GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean) getIntent().getSerializableExtra("ext_0");
        creditCard = (CreditCardObj) getIntent().getSerializableExtra("ext_1");
        // init comes before loadCards and before the touch listener is added, because both use
        // recyclerView.
        init();

        loadCards();

        // recycler touch event
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from getChildAdapterPosition of the tapped child view.
                selectedCardText = ((KartBasvuruObject) cardItems.get(position)).getText();
                selectedIndex = position;
                // uncheck the previous checked child
                for (int i = 0; i < cardItems.size(); i++) {
                    if (((KartBasvuruObject) cardItems.get(i)).isSelected()) {
                        ((KartBasvuruObject) cardItems.get(i)).setSelected(false);

                    }

                }

                ((KartBasvuruObject) cardItems.get(position)).setSelected(true);
                // Redraws every row so both the cleared and the newly set flags show.
                cardAdapter.notifyDataSetChanged();


                // The intent only carries result data; ext_3 is the same label as the row, e.g.
                // number N and amount A give "N (Taksit Top. A)".
                Intent intent = new Intent(CloseInstallmentsGetCardsActivity.this, HizliIslemCloseInstallmentStep1Activity.class);
                intent.putExtra("ext_0", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardNo());
                intent.putExtra("ext_1", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardToken());
                intent.putExtra("ext_2", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardLevel());
                intent.putExtra("ext_3", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardNo() + " (Taksit Top. " + closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getTotalInstallCloseAmountStr() + ")");

                // The result is set before finish so the caller receives it when this activity
                // closes.
                setResult(RESULT_OK, intent);
                finish();
                
            }

            @Override
            public void onLongPress(View view, int position) {

            }
        }));

    }

    public void loadCards() {
        // The dialog stays up until the Success callback dismisses it.
        showMdialog();
        cardsFlow = GetCardsForCloseInstallments.getInstance();
        cardsFlow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }

            @Override
            public void Success() {
                // Dismissed first, so every branch below runs with the dialog hidden.
                dismissMdialog();


                // cardsFlow.response is read only inside Success(). The same object is kept as
                // closeInstallmentCards for the click handler.
                if (cardsFlow.response.isSuccess()) {
                    closeInstallmentCards = cardsFlow.response;
                    // An empty card list shows the add-card warning text from resources instead of
                    // a list.
                    if (closeInstallmentCards.getCloseInstallmentCardsObj().size() > 0) {
                        for (int i = 0; i < closeInstallmentCards.getCloseInstallmentCardsObj().size(); i++) {


                            cardTitles.add(closeInstallmentCards.getCloseInstallmentCardsObj().get(i).getCardNo() + " (Taksit Top. " + closeInstallmentCards.getCloseInstallmentCardsObj().get(i).getTotalInstallCloseAmountStr() + ")");

                            // Cards are matched by token; on a match the result is set and finish
                            // is called, yet the loop continues and the rows below are still
                            // built.
                            if(creditCard != null && creditCard.getAkil_cardToken().equals(closeInstallmentCards.getCloseInstallmentCardsObj().get(i).getCardToken())){
                                selectedIndex = i;
                                Intent intent = new Intent(ctx, HizliIslemCloseInstallmentStep1Activity.class);
                                intent.putExtra("ext_0", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardNo());
                                intent.putExtra("ext_1", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardToken());
                                intent.putExtra("ext_2", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardLevel());
                                intent.putExtra("ext_3", closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getCardNo() + " (Taksit Top. " + closeInstallmentCards.getCloseInstallmentCardsObj().get(selectedIndex).getTotalInstallCloseAmountStr() + ")");

                                setResult(RESULT_OK, intent);
                                finish();
                            }

                        }

                        for (int i = 0; i < cardTitles.size(); i++) {
                            // Every row starts unselected.
                            KartBasvuruObject item = new KartBasvuruObject((String) cardTitles.get(i), false, "949");
                            cardItems.add(item);
                        }


                        // The adapter is created only after cardItems is fully filled.
                        cardAdapter = new KartBasvuruMainAdapter(ctx, cardItems);
                        recyclerView.setAdapter(cardAdapter);

                    } else {
                        String tr = ctx.getResources().getString(R.string.text_uyari_kart_ekle_info);
                        Utility.showErrorMessage(ctx, tr, finishRunnable);
                    }
                } else {
                    // A response that is not successful shows its own error object.
                    Utility.showResponseError(ctx, cardsFlow.response.getRError(), finishRunnable);
                }

            }

            @Override
            public void unAuthorized() {
                // Shows the error carried in the flow's header.
                Utility.showHeaderError(ctx, cardsFlow.header);
            }
        });


    }

    /**
     * Receives the row's view and its adapter position.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onLongPress(View view, int position);
    }

    /**
     * Feeds touches on the list to a GestureDetector to tell single taps from long presses.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here makes gestureDetector.onTouchEvent return true on the
                    // finger-up of a single tap, which is what triggers onItemClick below.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the point where the press was held.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongPress(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Every event goes to the detector, but a click is reported only when it reports a tap
            // and a row lies under the touch point.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Always false, so the list never takes over the gesture and keeps scrolling normally.
            return false;
        }

        /**
         * Empty because onInterceptTouchEvent never returns true, so no gesture is routed here.
         */
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
