/*
 * Lets the user choose a payment type and returns the chosen row position to the caller. onCreate
 * reads the "SelectedPaymentType" extra before setupViews, because the KktpPaymentTypeAdapter is
 * built from it. Unlike the screens that start with no choice, setupViews ends by selecting row 0
 * and enabling the confirm button, so confirming at once returns 0. Row taps, turned into clicks
 * by the nested touch listener, move the adapter's selection. onConfirm returns it as
 * "EXTRA_ACCOUNT_INDEX" with RESULT_OK and finishes.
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
import com.mirabex.parakod.enums.SendMoneyPaymentType;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sendMoney.adapter.KktpPaymentTypeAdapter;

public class KarttanKartaParaTransferiOdemeTipSecActivity extends BaseWalletActivity {

    private RecyclerView recyclerView;
    private KktpPaymentTypeAdapter paymentTypeAdapter;
    private MaksimumRoundedButton confirmButton;
    /**
     * Holds the value passed by the caller. It is only handed to the adapter and never changed
     * here.
     */
    private SendMoneyPaymentType selectedPaymentType;

    private void listeners() {
        confirmButton.setOnClickListener(this::onConfirm);
        // Taps are read in onInterceptTouchEvent and passed on, so the list keeps scrolling
        // normally.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {                                                      @Override
            public void onItemClick(View view, int position) {
                setButtonEnabled(true);
                // The adapter keeps the only copy of the selection. onConfirm reads it back from
                // there.
                paymentTypeAdapter.setSelectedIndex(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void onConfirm(View view) {
        setResult(RESULT_OK, new Intent()
                .putExtra("EXTRA_ACCOUNT_INDEX", paymentTypeAdapter.getSelectedIndex()));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kartborcuhesapsec);
        // The cast takes the Serializable extra as it is. If the key is absent, null goes to the
        // adapter.
        selectedPaymentType = (SendMoneyPaymentType) getIntent().getSerializableExtra("SelectedPaymentType");
        setupViews();
        listeners();
    }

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
        setToolBar(LoginStatusEnum.SearchTransaction, this.getString(R.string.str_odeme_header), "", toolbar);

        MaksimumTextView headerInfoView = findViewById(R.id.headerInfoText);
        headerInfoView.setText(getString(R.string.str_odeme));

        confirmButton = findViewById(R.id.btnOk);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(getString(R.string.str_odeme_btn));
        // This disabled state lasts only until the end of setupViews, which selects row 0 and
        // enables the button again.
        setButtonEnabled(false);

        // The adapter is built from the caller's payment type, so its rows depend on that value.
        paymentTypeAdapter = new KktpPaymentTypeAdapter(getApplicationContext(), selectedPaymentType);

        recyclerView = findViewById(R.id.recycler_view_accounts_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.ctx);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(paymentTypeAdapter);
        // Selecting row 0 after setAdapter gives a default choice, so the result is 0 when the
        // user confirms without tapping.
        paymentTypeAdapter.setSelectedIndex(0);
        setButtonEnabled(true);
    }

    /**
     * Turns raw touches into row clicks without consuming them. Because onSingleTapUp returns
     * true, the GestureDetector reports true on the up event of a tap, and then onItemClick gets
     * the child under the finger and its adapter position.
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
                    // The lookup uses the press point. A hold outside every row finds no child and
                    // is not reported.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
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
            // The checks run left to right, so the detector is only fed events over a row while a
            // listener is set.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so the RecyclerView and its rows still get
            // every event.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Callback for the touch listener. position is the adapter position of the touched row, and
     * can be RecyclerView.NO_POSITION (-1).
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
