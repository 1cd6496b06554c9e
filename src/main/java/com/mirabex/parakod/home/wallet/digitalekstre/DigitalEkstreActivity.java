/*
 * Lets the user approve or reject digital statements for cards passed in the intent as two lists,
 * card numbers and tokens, read by the same index. onCreate builds one row list with an all-cards
 * entry at index 0 followed by one row per card, selects every row and shows the list through the
 * inner adapter, which shares the same list object. Ticking the first row sets every row; ticking
 * a card row keeps the first row in step and updates the buttons. Approve sends the ticked card
 * rows' tokens through ApproveDigitalExtractFlow, and reject calls RejectDigitalExtractFlow.
 */
package com.mirabex.parakod.home.wallet.digitalekstre;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.flows.ApproveDigitalExtractFlow;
import com.mirabex.parakod.flows.RejectDigitalExtractFlow;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.KartInternetIzniObject;

import java.util.ArrayList;
import java.util.List;

public class DigitalEkstreActivity extends BaseWalletActivity {
    private RecyclerView recyclerView;
    private InternetIslemYetkisiAdapter2 adapter;
    /**
     * Index 0 is the all-cards entry and index i+1 holds card i of cardNumbers, so the size is
     * cardNumbers.size() + 1.
     */
    private ArrayList cards = new ArrayList<>();
    private MaksimumRoundedButton approveButton;
    private MaksimumRoundedButton rejectButton;
    private TextView warningText;
    private ArrayList cardNumbers = new ArrayList();
    private ArrayList cardTokens = new ArrayList();
    /**
     * Rebuilt on every approve from the ticked rows at index 1 and above.
     */
    private List selectedTokens = new ArrayList();
    private String ecomPermissionText;
    /**
     * Set true by the card-row listener when any card row is ticked, and reset to false at the end
     * of every checkbox change.
     */
    private boolean allSelected = true;
    private ApproveDigitalExtractFlow approveFlow;
    private RejectDigitalExtractFlow rejectFlow;


    /**
     * Reject sends no card tokens from this screen and shows no progress dialog. A successful
     * response finishes the activity; a failed one shows its description and passes finishRunnable
     * to the error dialog.
     */
    private void onRejectClicked(View view) {
        rejectFlow = RejectDigitalExtractFlow.getInstance();
        rejectFlow.rejectDigitalExtract(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                if (rejectFlow.response.isSuccess()) {
                    finish();
                } else {
                    Utility.showSimpleError(ctx, "", rejectFlow.response.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, rejectFlow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }
        });

    }

    private void onApproveClicked(View view) {
        // Starts at 1 because the all-cards entry reuses the first card's token, which would
        // otherwise be sent twice.
        selectedTokens.clear();
        for (int i = 1; i < cards.size(); i++) {
            if (((KartInternetIzniObject) cards.get(i)).isSelected()) {
                selectedTokens.add(((KartInternetIzniObject) cards.get(i)).getCardToken());
            }
        }
        showMdialog();
        approveFlow = ApproveDigitalExtractFlow.getInstance();
        approveFlow.populateRequest(selectedTokens, false);
        approveFlow.approveDigitalExtract(new CustomWalletResponseStatusListener() {
            @Override
            public void Success() {
                dismissMdialog();
                // A successful approval shows an info dialog that receives finishRunnable; a
                // failed response shows its description with no runnable.
                if (approveFlow.response.isSuccess()) {
                    Utility.showInfoDialog(ctx, "Bilgi", "Seçili kartınız için dijital hesap özeti talebiniz alınmıştır.", finishRunnable);
                } else {
                    Utility.showErrorMessage(DigitalEkstreActivity.this, approveFlow.response.getRError().getDescription(), null);
                }
            }

            @Override
            public void unAuthorized() {
                Utility.showHeaderError(ctx, approveFlow.errorResponse);
            }

            @Override
            public void Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable);
            }
        });
    }

    /**
     * Only the approve button's enabled and clickable flags change; the reject button only
     * switches between its two backgrounds.
     */
    private void setButtonsEnabled(boolean status) {
        approveButton.setBackgroundResource(status ? R.drawable.rounded_tekrar_gonder_pink_background : R.drawable.rounded_sag_ust_alt_light_grey_background);
        rejectButton.setBackgroundResource(status ? R.drawable.rounded_sol_ust_alt_dark_pink_background : R.drawable.rounded_sol_ust_alt_grey_background);
        approveButton.setEnabled(status);
        approveButton.setClickable(status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_digital_ekstre_onay);

        // setupViews runs first and creates the adapter over the still-empty cards list. Rows are
        // then added to that same list, and notifyDataSetChanged at the end displays them.
        setupViews();

        // Tokens are read at the same indexes as the numbers, so the token list must be at least
        // as long as the number list.
        cardNumbers = getIntent().getStringArrayListExtra("cards");
        cardTokens = getIntent().getStringArrayListExtra("cards_token_list");
        ecomPermissionText = getIntent().getStringExtra("ecomPermissionText");
        warningText.setText(Html.fromHtml(ecomPermissionText));

        // The first entry stands for all cards and toggles the others.
        for (int i = 0; i < cardNumbers.size(); i++) {
            if (i == 0) {
                // The all-cards entry borrows the first card's token. For two cards the list
                // becomes [all, card0, card1], with the first two rows carrying the same token.
                KartInternetIzniObject master = new KartInternetIzniObject("Tüm Kartlarım", (String) cardTokens.get(i), false);
                cards.add(master);
            }
            KartInternetIzniObject cardNumber = new KartInternetIzniObject((String) cardNumbers.get(i), (String) cardTokens.get(i), false);
            cards.add(cardNumber);
        }

        rejectButton.setOnClickListener((v) -> this.onRejectClicked(v));
        approveButton.setOnClickListener((v) -> this.onApproveClicked(v));

        // Every row starts selected and the buttons enabled, overriding the disabled state set in
        // setupViews. With no cards the list is empty and cards.get(0) throws, so at least one
        // card is expected.
        setButtonsEnabled(true);
        for (int i = 0; i < cardNumbers.size() + 1; i++) {
            ((KartInternetIzniObject) cards.get(i)).setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }

    public void setupViews() {
        recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        approveButton = findViewById(R.id.btnOnayla);
        rejectButton = findViewById(R.id.btnVazgec);
        warningText = findViewById(R.id.textview_warning);

        adapter = new InternetIslemYetkisiAdapter2(getApplicationContext(), cards);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        setButtonsEnabled(false);
    }

    public class InternetIslemYetkisiAdapter2 extends RecyclerView.Adapter<InternetIslemYetkisiAdapter2.MyViewHolder> {

        /**
         * This is the same list object as the activity's cards field, so changes the activity
         * makes show up after a notify.
         */
        private ArrayList cards;
        public Context context;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public MaksimumTextView cardNoText;
            public CheckBox checkBox;
            public View lineView;


            public MyViewHolder(View view) {
                super(view);
                cardNoText = (MaksimumTextView) AppConnectInternal.findViewById(view, R.id.text_kart_basvur);
                checkBox = (CheckBox) AppConnectInternal.findViewById(view, R.id.checkbox_kart_basvur);
                lineView = AppConnectInternal.findViewById(view, R.id.lineView);
            }
        }


        public InternetIslemYetkisiAdapter2(Context context, ArrayList<KartInternetIzniObject> cards) {
            this.cards = cards;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // The listener is removed first so that the previous binding's listener, which
            // captured another position, does not fire while the checkbox is set for this row.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(((KartInternetIzniObject) cards.get(position)).isSelected());
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                    ((KartInternetIzniObject) cards.get(position)).setSelected(isChecked);
                    // The all-cards row sets every row, itself included, to its new state, and the
                    // buttons are enabled only when it is ticked.
                    if (position == 0) {
                        if (isChecked) {
                            for (int i = 0; i < cardNumbers.size() + 1; i++) {
                                ((KartInternetIzniObject) cards.get(i)).setSelected(true);
                            }
                            setButtonsEnabled(true);
                        } else {
                            for (int i = 0; i < cardNumbers.size() + 1; i++) {
                                ((KartInternetIzniObject) cards.get(i)).setSelected(false);
                            }
                            setButtonsEnabled(false);
                        }
                    } else {
                        // normalCards copies the selection of the card rows only. With three
                        // cards, unticking the second gives [true, false, true]: allSelected
                        // becomes true, so the buttons stay enabled, and allTrue is false, so the
                        // all-cards row is cleared.
                        boolean[] normalCards = new boolean[cards.size() - 1];
                        for (int i = 1; i < cards.size(); i++) {
                            normalCards[i - 1] = ((KartInternetIzniObject) cards.get(i)).isSelected();
                            if (((KartInternetIzniObject) cards.get(i)).isSelected()) {
                                allSelected = true;
                            }
                        }
                        // allSelected is set true above when any card row is ticked; otherwise it
                        // keeps its last value, which is true before the first change and false
                        // after each change.
                        if (!allSelected) {
                            setButtonsEnabled(false);
                        } else {
                            setButtonsEnabled(true);
                        }
                        // The all-cards row is kept ticked exactly when every card row is ticked.
                        if (allTrue(normalCards)) {
                            ((KartInternetIzniObject) cards.get(0)).setSelected(true);
                        } else {
                            ((KartInternetIzniObject) cards.get(0)).setSelected(false);
                        }
                    }
                    allSelected = false;
                    // Rebinding every row refreshes all the checkboxes, including the all-cards
                    // row changed above.
                    adapter.notifyDataSetChanged();
                }
            });
            KartInternetIzniObject card = ((KartInternetIzniObject) cards.get(position));
            holder.cardNoText.setText(card.getCardNo());
            // This sets the same state as before the listener was attached, so CompoundButton sees
            // no change and the new listener does not fire.
            holder.checkBox.setChecked(card.isSelected());
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.internet_islem_yetki_item, parent, false);
            return new MyViewHolder(itemView);
        }
    }

    /**
     * Callbacks for RecyclerTouchListener, given the touched row view and its adapter position.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Returns true for an empty array, so with no card rows the all-cards row counts as fully
     * selected.
     */
    public static boolean allTrue(boolean[] array) {
        for (boolean b : array) if (!b) return false;
        return true;
    }

    /**
     * Reports taps and long presses on RecyclerView rows through a ClickListener, without taking
     * the touch events from the rows.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report the tap on the
                    // finger-up event, which onInterceptTouchEvent turns into onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press looks up the row under the press point and reports it only if a
                    // row is there and a listener was given.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false lets the RecyclerView keep passing events to its rows and keep
            // scrolling; the click is reported only as a side effect.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
