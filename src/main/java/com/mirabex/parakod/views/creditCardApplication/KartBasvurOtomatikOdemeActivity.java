/*
 * Shows the automatic payment options from the step 2 card application response as a list and
 * returns the tapped option's name and code to the caller. onCreate reads step2Response from a
 * static field of KartBasvurKartTuruActivity and calls initViews to bind the empty items list to
 * the adapter. It then adds one unselected row per option. A RecyclerTouchListener turns a tap
 * into onItemClick, which marks the row, sets RESULT_OK with the extras and finishes.
 */
package com.mirabex.parakod.views.creditCardApplication;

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
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurOtomatikOdemeActivity extends BaseWalletActivity {
    private RecyclerView recyclerView;
    private ArrayList items = new ArrayList();
    private KartBasvuruMainAdapter adapter;
    private String selectedName;
    private String selectedCode;
    /**
     * Taken from KartBasvurKartTuruActivity's static field, so that screen must have set it before
     * this one starts.
     */
    CreditCardApplicationStep2Res step2Response;
    private Toolbar toolbar;
    private MaksimumTextView headerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ev_bilgileri);


        // Must be assigned before the loop below, which reads the option list from it.
        step2Response = KartBasvurKartTuruActivity.step2Response;

        initViews();

        // Every row starts unselected. Inserting at index i into a list that starts empty appends,
        // so row i matches option i.
        for (int i = 0; i < step2Response.getCardAutomaticPaymentOptionList().size(); i++)
            items.add(i, new KartBasvuruObject(step2Response.getCardAutomaticPaymentOptionList().get(i).getName(),false));



        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tap position indexes the option list directly, because items mirrors that
                // list in order.
                selectedName = step2Response.getCardAutomaticPaymentOptionList().get(position).getName();
                selectedCode = step2Response.getCardAutomaticPaymentOptionList().get(position).getCode();

                // Unmarks any selected row, so only the tapped row stays marked.
                for (int i = 0; i < items.size(); i++) {
                    if (((KartBasvuruObject) items.get(i)).isSelected()) {
                        ((KartBasvuruObject) items.get(i)).setSelected(false);
                    }
                }
                ((KartBasvuruObject) items.get(position)).setSelected(true);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();
                // ext_0 carries the option name and ext_1 its code. No bean is attached, and a tap
                // always yields RESULT_OK.
                intent.putExtra("ext_0", selectedName);
                intent.putExtra("ext_1", selectedCode);
                setResult(RESULT_OK, intent);
                // If the user leaves without tapping, no result is set, so the caller receives
                // Activity's default RESULT_CANCELED.
                finish();

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        headerText =  (MaksimumTextView) findViewById(R.id.headerInfoText);

        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.cc_card_otm_odeme_title), "", toolbar);
        headerText.setText("Seçiniz");


        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Default name held before any tap. Each tap overwrites it, and it is only sent through
        // the intent built in onItemClick.
        selectedName = "Ödenmesi Gereken Asgari Tutar";

    }


    public interface ClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * The detector's onSingleTapUp returns true, so a finished tap fires onItemClick, and long
     * presses go to onLongClick with the row found under the press point.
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
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false leaves every event to the RecyclerView, so this listener only
            // observes touches.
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
