/*
 * Lets the user choose a card from the "accounts" string list and returns its position to the
 * caller. onCreate wraps each string in an unselected KartBasvuruObject, in order, so a returned
 * position maps straight back to the caller's list. setupViews binds the header, the confirm
 * button (disabled at first) and a KartBasvuruMainAdapter that shares the same items list. A tap
 * records the position, marks only that item as selected and refreshes the adapter. onConfirm
 * returns the stored position as "EXTRA_ACCOUNT_INDEX" with RESULT_OK.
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
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KarttanKartaParaTransferiKartSecActivity extends BaseWalletActivity {

    private RecyclerView recyclerView;
    private ArrayList<KartBasvuruObject> items=new ArrayList<>();
    private KartBasvuruMainAdapter cardAdapter;
    private MaksimumRoundedButton confirmButton;
    private MaksimumTextView headerInfoView;
    /**
     * Starts at 0 and is only read by onConfirm. The button that triggers onConfirm is enabled
     * only by a tap, which also sets this field.
     */
    private int selectedIndex;
    private String selectedText;


    private void listeners() {
        confirmButton.setOnClickListener(this::onConfirm);


        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new KarttanKartaParaTransferiKartSecActivity.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Enabling comes first, so a later exception in this handler still leaves the
                // button enabled.
                setButtonEnabled(true);
                selectedIndex = position;
                // position comes from getChildAdapterPosition. A value of NO_POSITION (-1) would
                // make items.get throw IndexOutOfBoundsException.
                selectedText = items.get(position).getText();
                // Clearing every item before marking the tapped one keeps at most one item
                // selected. For example, with items A, B and C where A is selected, tapping C
                // clears A and then selects C.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected())
                        items.get(i).setSelected(false);
                }
                items.get(position).setSelected(true);
                // A full refresh is used because both the old and the new selected rows change.
                cardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    private void onConfirm(View view) {
        setResult(RESULT_OK, new Intent()
                .putExtra("EXTRA_ACCOUNT_INDEX", selectedIndex));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_kart_basvuru_hesap_sec);

        // Each string becomes one row in the same order. If the "accounts" extra is absent, the
        // list is null and accounts.size() throws.
        ArrayList<String> accounts = getIntent().getStringArrayListExtra("accounts");
        for (int i = 0; i < accounts.size(); i++) {

            KartBasvuruObject item = new KartBasvuruObject(accounts.get(i), false);
            items.add(item);
        }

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
        setToolBar(LoginStatusEnum.SearchTransaction, this.getString(R.string.send_money_header), "", toolbar);

        recyclerView = findViewById(R.id.recycler_view_accounts_list);

        headerInfoView = findViewById(R.id.headerInfoText);
        headerInfoView.setText("Paranın çekileceği kartınızı seçiniz. Kullanılabilir nakit limitiniz/bakiyeniz parantez içinde gösterilmektedir.");
        confirmButton = findViewById(R.id.btnDevam);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("DEVAM");
        setButtonEnabled(false);
        // The adapter gets this activity's items list itself, so the setSelected calls in the tap
        // handler show up once notifyDataSetChanged runs.
        cardAdapter = new KartBasvuruMainAdapter(getApplicationContext(), items);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cardAdapter);

    }

    /**
     * Turns raw touches into row clicks without consuming them. onSingleTapUp returning true makes
     * the GestureDetector report a tap on its up event, which fires onItemClick. Holds go to
     * onItemLongClick through onLongPress.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private KarttanKartaParaTransferiKartSecActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final KarttanKartaParaTransferiKartSecActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        // May pass RecyclerView.NO_POSITION (-1) if the child's adapter position
                        // is unknown. The long-click handler here ignores the call.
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
            // The detector only sees events that land on a row while a listener is set, because
            // the checks run left to right.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false lets the RecyclerView keep handling scrolling and lets the rows
            // receive touches.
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
