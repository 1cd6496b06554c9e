/*
 * Lets the user pick an education level for the card application from a list and returns the pick
 * to the calling activity. onCreate first calls initViews, which takes the step 1 and step 2
 * responses from static fields of KartBasvurKartTuruActivity and binds the shared items list to
 * the adapter. It then fills items from the step 2 education types, marking any entry whose code
 * equals the customer's stored level. A RecyclerTouchListener turns a tap into onItemClick, which
 * moves the selection mark, puts the chosen entry into the result intent and finishes.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurOgrenimDurumActivity extends BaseWalletActivity {

    private RecyclerView recyclerView;
    /**
     * Row models shown by the adapter, one KartBasvuruObject per education type and in the same
     * order as getEducationTypeList, so one row position indexes both lists.
     */
    private ArrayList items = new ArrayList();
    private KartBasvuruMainAdapter adapter;
    private CreditCardApplicationStep2Res step2Response;
    private CreditCardApplicationStep1Res step1Response;
    /**
     * Set in onCreate when the customer's stored level matches a listed code, and reset at the
     * start of each tap before it is tested.
     */
    private boolean educationMatched;
    private String selectedName;
    private String selectedCode;
    private CreditCardApplicationStep2Res.BasicInfoBean selectedInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);

        // Must run before the loop below, because it assigns step1Response and step2Response,
        // which the loop reads, and it links items to the adapter.
        initViews();

        /*
        Preselect the customer's known education level, if any
         */

        for (int i = 0; i < step2Response.getEducationTypeList().size(); i++) {
            // With no stored level, every row starts unselected. Example: a stored level "ab" and
            // a type whose code is "AB" match under the case-insensitive compare, so that row is
            // added as selected.
            if (!TextUtils.isEmpty(step1Response.getMbyCustomerInfo().getEducationLevel())) {
                if (step1Response.getMbyCustomerInfo().getEducationLevel().equalsIgnoreCase(step2Response.getEducationTypeList().get(i).getCode())) {
                    items.add(new KartBasvuruObject(step2Response.getEducationTypeList().get(i).getName(), true));
                    educationMatched = true;
                } else {
                    items.add(new KartBasvuruObject(step2Response.getEducationTypeList().get(i).getName(), false));
                }
            } else {
                items.add(new KartBasvuruObject(step2Response.getEducationTypeList().get(i).getName(), false));
            }
        }


        recyclerView.addOnItemTouchListener(new KartBasvurOgrenimDurumActivity.RecyclerTouchListener(getApplicationContext(), recyclerView, new KartBasvurOgrenimDurumActivity.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Resets the flag that onCreate may have set, before the flag is tested below.
                educationMatched = false;
                // The tapped position indexes the education type list directly, since items was
                // built from that list in the same order.
                selectedInfo = step2Response.getEducationTypeList().get(position);
                selectedName = step2Response.getEducationTypeList().get(position).getName();
                selectedCode = step2Response.getEducationTypeList().get(position).getCode();
                L.log(getClass().toString(), "OgrenimBilgi", items.get(position).toString());
                L.log(getClass().toString(), "OgrenimBilgi",step2Response.getEducationTypeList().get(position).getName());

                // Clears every existing mark, so that after the tapped row is marked at most one
                // row is selected.
                for (int i = 0; i < items.size(); i++) {
                    if (((KartBasvuruObject) items.get(i)).isSelected()) {
                        ((KartBasvuruObject) items.get(i)).setSelected(false);
                    }
                }
                ((KartBasvuruObject) items.get(position)).setSelected(true);
                // Redraws all rows so that both the cleared mark and the new mark are shown.
                adapter.notifyDataSetChanged();
                Intent intent = new Intent();

                // The caller reads the chosen entry under ext_2, its name under ext_0 and its code
                // under ext_1.
                intent.putExtra("ext_2",selectedInfo);
                intent.putExtra("ext_0", selectedName);
                intent.putExtra("ext_1", selectedCode);
                // When the flag is set, the caller gets RESULT_CANCELED with no intent; otherwise
                // it gets RESULT_OK with the three extras.
                if(educationMatched) {
                    setResult(RESULT_CANCELED);
                }
                else
                    setResult(RESULT_OK, intent);
                // Closes the picker right after a single tap, with no separate confirm step.
                finish();

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }


    /**
     * Finds the views, sets the toolbar title and header text, and loads both responses from
     * KartBasvurKartTuruActivity's static fields. It then attaches a vertical list adapter over
     * items, which is still empty at this point.
     */
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);

        MaksimumTextView headerText =  (MaksimumTextView) findViewById(R.id.headerInfoText);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Öğrenim Durumunuz", "", toolbar);
        headerText.setText(getResources().getString(R.string.ogrenim_durumu));


        step2Response = KartBasvurKartTuruActivity.step2Response;
        step1Response = KartBasvurKartTuruActivity.step1Response;

        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    /**
     * Callback that RecyclerTouchListener uses to report a tap or long press, passing the touched
     * row view and its adapter position.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Detects taps and long presses on rows without consuming any touches, so the RecyclerView
     * still scrolls normally.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private KartBasvurOgrenimDurumActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final KartBasvurOgrenimDurumActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true on the
                    // finger-up of a single tap. onInterceptTouchEvent uses that as its signal to
                    // fire onItemClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The detector delivers long presses itself, outside onInterceptTouchEvent, so
                    // the row under the press point is looked up here.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Every touch event passes through the detector, and only an event it reports as a
            // completed tap over a row triggers onItemClick.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // Never intercepts, so events keep flowing to the RecyclerView and its rows.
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
