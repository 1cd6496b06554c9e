/*
 * Lets the user choose one debt account from a list sent in the launching Intent, and returns the
 * chosen row position as the activity result. onCreate sets up the views and listeners, then turns
 * each DebtAccounts entry into an unselected KartBasvuruObject row. When Utility.isEmptyList
 * reports the list empty, the screen closes without a result. A tap on a row, detected by
 * RecyclerTouchListener, clears the other selections, marks that row, enables the confirm button
 * and stores the position. The confirm button sends that position back under EXTRA_ACCOUNT_INDEX.
 */
package com.mirabex.parakod.cardDebtPayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.interfaces.ClickListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.DebtAccounts;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;
import java.util.List;

public class KartBorcuHesapSecActivity extends BaseWalletActivity {

    private RecyclerView accountsList;

    private KartBasvuruMainAdapter adapter;
    /**
     * Raw list of KartBasvuruObject rows, one per received account and in the same order, so a row
     * position is also an index into the accounts the caller sent.
     */
    private ArrayList accountItems = new ArrayList<>();
    /**
     * Starts at 0, but the confirm button stays disabled until a row is tapped, so this value is
     * only returned after a real choice.
     */
    private int selectedIndex;
    private MaksimumRoundedButton confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kartborcuhesapsec);

        // initViews must run before listeners, because listeners uses confirmButton and
        // accountsList, which are only assigned in initViews.
        initViews();
        listeners();

        // The cast is unchecked, so the caller must put a List of DebtAccounts under this key.
        List<DebtAccounts> debtAccounts = (List<DebtAccounts>) getIntent().getSerializableExtra("EXTRA_ACCOUNTS");
        // finish() does not return, so the else branch is what keeps an empty list from reaching
        // the adapter. With no setResult call, the caller gets the default cancelled result.
        if (Utility.isEmptyList(debtAccounts))
            finish();
        else {

            for (DebtAccounts accounts : debtAccounts) {
                accountItems.add(new KartBasvuruObject(accounts.getFormattedTextWithCode(), false));
            }

            adapter = new KartBasvuruMainAdapter(this, accountItems);
            accountsList.setAdapter(adapter);
        }
    }

    /**
     * Enabled state, clickability and background change together, so the button never looks active
     * while it ignores taps.
     */
    public void setConfirmButtonState(boolean enabled) {
        confirmButton.setEnabled(enabled);
        confirmButton.setClickable(enabled);
        confirmButton.setBackgroundResource(enabled ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
    }


    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.borc_ode_title), "", toolbar);

        MaksimumTextView tvInfo =findViewById(R.id.headerInfoText);
        tvInfo.setText(R.string.borc_ode_choose_account);

        accountsList = findViewById(R.id.recycler_view_accounts_list);
        accountsList.setLayoutManager(new LinearLayoutManager(this));

        confirmButton = findViewById(R.id.btnOk);
        setConfirmButtonState(false);
    }

    public void listeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Only the position is returned. The caller maps it back to its own accounts list,
                // which works because the rows keep the same order.
                setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_ACCOUNT_INDEX", selectedIndex));
                finish();
            }
        });

        //component events
        accountsList.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), accountsList, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                selectedIndex = position;

                // Only one account can be selected at a time
                setConfirmButtonState(false);
                // Clears every selected flag before marking the tapped row, so at most one row is
                // selected. For example, after tapping row 2 and then row 0, only row 0 stays
                // marked.
                for (int i = 0; i < accountItems.size(); i++) {
                    if (((KartBasvuruObject) accountItems.get(i)).isSelected()) {
                        ((KartBasvuruObject) accountItems.get(i)).setSelected(false);
                        setConfirmButtonState(false);
                    }
                }
                ((KartBasvuruObject) accountItems.get(position)).setSelected(true);

                if (((KartBasvuruObject) accountItems.get(position)).isSelected()) {
                    setConfirmButtonState(true);
                }

                // A full refresh redraws both the newly selected row and the row that just lost
                // its selection.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }

        }));
    }


    // Turns single taps and long presses on list rows into ClickListener callbacks
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.listener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report the lifting touch
                    // of a single tap, and onInterceptTouchEvent uses that report to fire onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press point. A press on empty space yields null, and
                    // no callback is made.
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
            // Because of short-circuit evaluation, the detector only sees touches that land on a
            // row while a listener is set.
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onClick(child, rv.getChildAdapterPosition(child));
            }

            // Always returning false means this listener only observes the touches, and the
            // RecyclerView still receives them for scrolling.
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
