/*
 * Lists the accounts of the step 2 credit card application response as one-tap choices and returns
 * the chosen account's branch code and number to the caller. onCreate reads the response from
 * KartBasvurKartTuruActivity.step2Response and closes at once if it is null. Otherwise it builds
 * one row per account, and initViews then attaches a KartBasvuruMainAdapter over those rows.
 * RecyclerTouchListener reports taps. The handler marks the tapped row, returns the two values as
 * int extras ext_0 and ext_1 with RESULT_OK, and finishes.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.app.Activity;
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
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurHesapSecActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private KartBasvuruMainAdapter adapter;
    private ArrayList items = new ArrayList<>();
    private ArrayList extraItems = new ArrayList<>();
    private MaksimumTextView headerText;
    CreditCardApplicationStep2Res response;

    /**
     * Held as ints, so the result extras are stored as int values, not strings.
     */
    private int selectedBranchCode ,selectedNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);


        // response comes from the previous screen; if it is not set, this screen closes.
        response = KartBasvurKartTuruActivity.step2Response;
        if (response == null) {
            finish();
            // finish() alone does not end onCreate; the return keeps the account loop and listener
            // setup from running with a null response.
            return;
        }
        L.logInfo(getClass().toString(),"Hesap Seçim:",""+response.getAccountList().size());
        for (int i = 0; i < response.getAccountList().size(); i++) {
            // The label joins branch code and number; for example, branch 123 and number 4567 show
            // as "123 - 4567 Vadesiz TL".
            KartBasvuruObject kartObject = new KartBasvuruObject(response.getAccountList().get(i).getNumber().getBranchCodeField() + " - " + response.getAccountList().get(i).getNumber().getNumberField() + " Vadesiz TL",false);
            items.add(i, kartObject);
        }
        // Called after the rows are built, so the adapter is created over a filled list.
        initViews();


        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tap position indexes the account list directly because row i was built from
                // account i.
                selectedBranchCode = response.getAccountList().get(position).getNumber().getBranchCodeField();
                selectedNumber = response.getAccountList().get(position).getNumber().getNumberField();

                // Clears every earlier mark so at most one row is marked after
                // notifyDataSetChanged.
                for (int i = 0; i < items.size(); i++) {
                    KartBasvuruObject temp =(KartBasvuruObject)items.get(i);

                    if (temp.isSelected())
                    {
                        temp.setSelected(false);
                    }

                }
                KartBasvuruObject tem =(KartBasvuruObject)items.get(position);
                tem.setSelected(true);
                adapter.notifyDataSetChanged();

                Intent intent = new Intent();
                // Both values are ints, so the caller must read them with getIntExtra.
                intent.putExtra("ext_0", selectedBranchCode);
                intent.putExtra("ext_1", selectedNumber);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));



    }

    public void initViews(){
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        headerText = (MaksimumTextView)findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction,getResources().getString(R.string.cc_card_attribute_account), "", toolbar);
        headerText.setText("Seçiniz");


        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fired by RecyclerTouchListener with the touched row view; onClick receives only positions
     * that passed the NO_POSITION check.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    // Turns taps and long presses on list rows into ClickListener calls without consuming the touch.
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

        private ClickListener clickListener;
        private GestureDetector gestureDetector;

        /**
         * onSingleTapUp returning true makes gestureDetector.onTouchEvent return true on the
         * finger-up of a tap, which is when onInterceptTouchEvent fires onClick. A long press goes
         * to onLongClick for the row under the finger.
         */
        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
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
            // The row is looked up on each event, so the position belongs to the row under that
            // event's coordinates.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                int position = rv.getChildAdapterPosition(child);
                // getChildAdapterPosition returns NO_POSITION (-1) when a row's adapter position
                // is not known, for example during an update. Such taps are dropped rather than
                // passed to onClick, where -1 would be used as a list index.
                if (position != RecyclerView.NO_POSITION) {
                    clickListener.onClick(child, position);
                }

            }
            // Returning false never consumes the event, so the RecyclerView keeps handling
            // scrolling itself.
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
