/*
 * Shows a single-choice list of the name strings held in the shared step-two response and hands
 * the tapped one back to the activity that started it. onCreate reads the response from
 * KartBasvurKartTuruActivity's static field, builds the views, then fills the objects list that
 * the adapter was already given in initViews. A RecyclerTouchListener turns a tap on a row into
 * onItemClick, which marks that row, returns the name under "ext_0" with RESULT_OK and closes the
 * screen.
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

public class KartBasvurKartIsmiActivity extends BaseWalletActivity {

    private RecyclerView recyclerView;
    private KartBasvuruMainAdapter adapter;
    private Context context;
    private Toolbar toolbar;
    /**
     * Copied from KartBasvurKartTuruActivity's static field in onCreate, so that screen must have
     * set it before this one starts; both the rows and the returned name are read from it.
     */
    CreditCardApplicationStep2Res step2Response;
    private String selectedName;
    private ArrayList itemList = new ArrayList();
    /**
     * One row per entry of getAvailableNames(), added in the same order, so a row's adapter
     * position is also its index in that list.
     */
    private ArrayList<KartBasvuruObject> objects = new ArrayList<>();
    private MaksimumTextView headerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);
        step2Response = KartBasvurKartTuruActivity.step2Response;

        initViews();

        // The adapter already holds this same list object from initViews, so the rows added here
        // are in place before the RecyclerView first lays out. Each row starts unselected.
        for (int i = 0; i < step2Response.getAvailableNames().size(); i++) {
            objects.add(i, new KartBasvuruObject((String) step2Response.getAvailableNames().get(i), false));
        }

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView,
                new KartBasvurKartIsmiActivity.ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The tapped position indexes getAvailableNames() directly because the
                        // rows were built one-to-one from it.
                        selectedName = (String) step2Response.getAvailableNames().get(position);

                        L.log(getClass().toString(), "İsimBilgi", objects.get(position).toString());

                        // Clears any earlier selection so at most one row is marked before the
                        // tapped row is set.
                        for (int i = 0; i < objects.size(); i++) {
                            if (objects.get(i).isSelected()) {
                                objects.get(i).setSelected(false);
                            }
                        }
                        objects.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();

                        Intent intent = new Intent();

                        // Only the chosen name string is returned; setResult runs before finish()
                        // so the caller receives it.
                        intent.putExtra("ext_0", selectedName);

                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
    }

    /**
     * Sets up the toolbar, header text and RecyclerView, binding the adapter to the objects list
     * before onCreate fills it.
     */
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        headerInfo = findViewById(R.id.headerInfoText);

        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);

        setSupportActionBar(toolbar);

        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.isbank_kart_basvur), "", toolbar);

        headerInfo.setText("Kart ismi seçiniz.");

        adapter = new KartBasvuruMainAdapter(getApplicationContext(), objects);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Detects taps on rows without consuming touches. Every intercepted event goes to a
     * GestureDetector, and when that reports a single tap over a row, onItemClick receives the
     * row's adapter position; long presses reach onItemLongClick from the detector's callback.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private KartBasvurKartIsmiActivity.ClickListener clickListener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final KartBasvurKartIsmiActivity.ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true on the up
                    // event of a tap, which is what triggers onItemClick below.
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
            // Always false, so the RecyclerView still gets every event and keeps scrolling; this
            // listener only observes.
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
