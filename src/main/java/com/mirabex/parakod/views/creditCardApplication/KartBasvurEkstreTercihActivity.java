/*
 * Lists the statement currency options from the card application's step-2 response, sorted by
 * their order value, and returns the one the user taps. The response is read from a static field
 * of KartBasvurKartTuruActivity. Each option becomes a KartBasvuruObject holding its name, order
 * and code. A single tap marks the row, puts the name under "ext_0" and the code under "ext_1"
 * with RESULT_OK, and finishes at once. The nested RecyclerTouchListener and ClickListener turn
 * raw touch events into those row taps.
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
import java.util.Collections;
import java.util.Comparator;

public class KartBasvurEkstreTercihActivity extends BaseWalletActivity {

    /**
     * Read from KartBasvurKartTuruActivity's static field, so that screen must have set it before
     * this one opens.
     */
    CreditCardApplicationStep2Res step2Response;

    private RecyclerView recyclerView;

    private String selectedText,selectedCode;

    /**
     * Rows in display order; it is filled in onCreate after setupViews has created the adapter.
     */
    private final  ArrayList items =new ArrayList<>();

    private KartBasvuruMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kart_basvur_ev_bilgileri);

        step2Response=KartBasvurKartTuruActivity.step2Response;

        // setupViews runs before the loop, so the adapter is built while items is still empty.
        setupViews();

        for(int i = 0; i< step2Response.getExtreCurrencyList().size(); i++)
        {
            // Each row keeps the name as its text, the order for sorting and the code that is
            // returned to the caller.
            items.add(i,new KartBasvuruObject(
                    step2Response.getExtreCurrencyList().get(i).getName()
                    , step2Response.getExtreCurrencyList().get(i).getOrder()
                    , step2Response.getExtreCurrencyList().get(i).getCode()
                    ,false));
        }

        // Sorting after insertion changes row positions; orders 3, 1, 2 end up as 1, 2, 3. The tap
        // handler reads text and code from items, so it follows the sorted order rather than the
        // response list.
        Collections.sort(items, Comparator.comparing(KartBasvuruObject::getOrder));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),recyclerView , new ClickListener() {
            @Override
            public void onItemClick(View view,int position) {

                selectedText=((KartBasvuruObject)items.get(position)).getText();
                selectedCode=(((KartBasvuruObject)items.get(position)).getCodeStr());

                // Clearing earlier selections before marking the tapped row keeps a single row
                // selected.
                for (int i=0; i<items.size(); i++)
                {
                    if(((KartBasvuruObject)items.get(i)).isSelected())
                        ((KartBasvuruObject)items.get(i)).setSelected(false);
                }

                ((KartBasvuruObject)items.get(position)).setSelected(true);
                adapter.notifyDataSetChanged();

                // Selection returns immediately, with no separate continue step: the name goes
                // under "ext_0", the code under "ext_1", and the activity finishes.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ext_0", selectedText);
                returnIntent.putExtra("ext_1", selectedCode);
                setResult(RESULT_OK, returnIntent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }
    public void setupViews() {
        final Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(mToolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.cc_card_para_birimi), "", mToolbar);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        MaksimumTextView headerTitle=(MaksimumTextView) findViewById(R.id.headerInfoText);
        headerTitle.setText("Seçiniz");
        adapter=new KartBasvuruMainAdapter(getApplicationContext(), items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }
    /**
     * Converts touches on RecyclerView rows into ClickListener callbacks. Inside this file the
     * name resolves to this nested class, not to the utils listener used by the other screens.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;
        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // Because onSingleTapUp returns true, gestureDetector.onTouchEvent reports true on the
            // up event of a single tap, and that is what triggers onItemClick below.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
                @Override
                public void onLongPress(MotionEvent e) {
                    // A long press finds the row under the press point through the RecyclerView
                    // captured at construction.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // A touch that falls between rows finds no child view, so no callback fires.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never takes over the gesture, so the RecyclerView still scrolls and
            // taps are only observed.
            return false;
        }
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {
        }
        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
    }
    /**
     * Receives the touched row view and its adapter position for both a tap and a long press.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }
}
