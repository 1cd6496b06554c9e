/*
 * Lets the user pick one entry from a currency list passed in the "CurrencyTypes" extra and
 * returns the chosen position to the caller. setupViews builds the toolbar, the header text, the
 * list backed by KktpCurrencyAdapter, and a confirm button that starts disabled. listeners then
 * attaches the confirm handler and a touch listener that turns taps on rows into item clicks. A
 * tap enables the button and stores the position in the adapter, the only place the selection
 * lives. onConfirm reads it back, returns it as "EXTRA_ACCOUNT_INDEX" with RESULT_OK and finishes.
 */
package com.mirabex.parakod.sendMoney.kkpt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sendMoney.adapter.KktpCurrencyAdapter;

import java.util.ArrayList;
import java.util.List;

public class KarttanKartaParaTransferiCurrencySecActivity extends BaseWalletActivity {

    private RecyclerView recyclerView;
    private KktpCurrencyAdapter currencyAdapter;
    private MaksimumRoundedButton confirmButton;
    private MaksimumTextView headerInfoView;
    /**
     * Raw list that onCreate replaces with the intent extra. The adapter receives whatever this
     * holds when setupViews runs.
     */
    private List currencyTypes = new ArrayList<>();

    private void listeners() {
        confirmButton.setOnClickListener(this::onConfirm);
        // The touch listener is built with the application context rather than the activity. Only
        // the tap and long-press callbacks below reach this screen.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each tap re-enables the button and moves the adapter's selection. Tapping
                // another row later simply replaces the stored position.
                setButtonEnabled(true);
                currencyAdapter.setSelectedIndex(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void onConfirm(View view) {
        // The caller reads the adapter's selected index under this key. It equals the tapped
        // adapter position, because setButtonEnabled(true) only happens alongside
        // setSelectedIndex.
        setResult(RESULT_OK, new Intent()
                .putExtra("EXTRA_ACCOUNT_INDEX", currencyAdapter.getSelectedIndex()));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kartborcuhesapsec);

        // This must come before setupViews, which hands the list to the adapter. If the extra is
        // absent, null is passed on.
        currencyTypes = (List) getIntent().getSerializableExtra("CurrencyTypes");

        setupViews();
        listeners();
    }

    /**
     * Background, enabled and clickable state are always switched together, so the button's look
     * matches whether it responds.
     */
    public void setButtonEnabled(boolean enabled) {
        if (enabled) {
            confirmButton.setBackgroundResource(R.drawable.rounded_pink_background);
            confirmButton.setEnabled(true);
            confirmButton.setClickable(true);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            confirmButton.setClickable(false);
        }
    }

    public void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, this.getString(R.string.str_currency_selection), "", toolbar);

        headerInfoView = findViewById(R.id.headerInfoText);
        headerInfoView.setText(getString(R.string.str_currency_select));

        recyclerView = findViewById(R.id.recycler_view_accounts_list);

        currencyAdapter = new KktpCurrencyAdapter(getApplicationContext(), currencyTypes);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.ctx);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(currencyAdapter);

        confirmButton = findViewById(R.id.btnOk);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(getString(R.string.str_odeme_btn));
        // The button stays disabled until the first row tap, so onConfirm cannot run before a
        // selection is stored.
        setButtonEnabled(false);
    }

    /**
     * Turns raw touches into row clicks without consuming them. Every event the RecyclerView
     * offers goes through the GestureDetector. Because onSingleTapUp returns true, the detector
     * reports true on the up event of a single tap, and only then is onItemClick called with the
     * child under the finger. Holds are reported through onLongPress.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The child is looked up at the press coordinates. If the press is outside
                    // every row, it is null and nothing is reported.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a
                        // child whose adapter position is unknown, for example during a layout
                        // change.
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The conditions are checked in order, so the detector is only fed events that land on
            // a row while a listener is set.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView still scrolls and the
            // rows still receive their own touches.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Callback for the touch listener. position is the adapter position of the touched row.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
