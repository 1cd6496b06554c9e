/*
 * Presents the entries of the shared step-two response's getExtreCurrencyList() as a single-choice
 * list and returns the tapped entry's name and code to the calling activity. onCreate reads the
 * response from KartBasvurKartTuruActivity's static field, sets up the toolbar, header and adapter
 * in initViews, then adds one unselected row per BasicInfoBean to the list the adapter already
 * holds. RecyclerTouchListener turns a tap into onItemClick, which marks the row, sets RESULT_OK
 * with both extras and finishes.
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
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurLimitliKartBilgiActivity extends BaseWalletActivity {

    private RecyclerView recyclerView;
    private KartBasvuruMainAdapter adapter;
    private Toolbar toolbar;
    CreditCardApplicationStep2Res step2Response;
    private String selectedName;
    private String selectedCode;
    /**
     * Row labels only: row i shows the name of element i of getExtreCurrencyList(), while the code
     * stays in the response until a tap reads it.
     */
    private ArrayList<KartBasvuruObject> items = new ArrayList<>();
    private MaksimumTextView titleText;
    private MaksimumTextView headerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ev_bilgileri);
        // Must be set by KartBasvurKartTuruActivity before this screen starts; the loop below and
        // every tap read from it.
        step2Response = KartBasvurKartTuruActivity.step2Response;

        initViews();

        // Every element is cast to BasicInfoBean, so the list has to hold only those beans.
        for (int i = 0; i < step2Response.getExtreCurrencyList().size(); i++) {
            items.add(i, new KartBasvuruObject(((CreditCardApplicationStep2Res.BasicInfoBean)
                    step2Response.getExtreCurrencyList().get(i)).getName(), false));
        }

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView,
                new ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Name and code are read from the response element at the tapped position,
                        // relying on rows and list elements sharing indexes.
                        selectedName = ((CreditCardApplicationStep2Res.BasicInfoBean)
                                step2Response.getExtreCurrencyList().get(position)).getName();
                        selectedCode = ((CreditCardApplicationStep2Res.BasicInfoBean)
                                step2Response.getExtreCurrencyList().get(position)).getCode();

                        // Clears any earlier mark so only the tapped row ends up selected.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isSelected()) {
                                items.get(i).setSelected(false);
                            }
                        }
                        items.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();

                        Intent intent = new Intent();

                        // "ext_0" carries the display name and "ext_1" the code; tapping row 1,
                        // for example, returns the name and code of element 1.
                        intent.putExtra("ext_0", selectedName);
                        intent.putExtra("ext_1", selectedCode);

                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
    }

    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        titleText = findViewById(R.id.toolbar_title);
        headerInfo = findViewById(R.id.headerInfoText);

        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);

        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.SearchTransaction, "Ekstre Tercihi", "", toolbar);

        // Runs after setToolBar, so whatever toolbar_title holds at that point is replaced with an
        // empty string.
        titleText.setText("");
        headerInfo.setText("Ekstre para birimini seçiniz.");

        // The adapter is bound to items here, before onCreate fills it, and shares that same list
        // object.
        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Reports row taps without consuming touches: intercepted events go to a GestureDetector, and
     * a recognised single tap over a row calls onItemClick with that row's adapter position; long
     * presses go to onItemLongClick from the detector's callback.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private ClickListener clickListener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // True here makes gestureDetector.onTouchEvent return true for the up event of
                    // a tap, which onInterceptTouchEvent uses as its click signal.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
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
            // Always false, so the RecyclerView keeps handling every event, including scrolls.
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
