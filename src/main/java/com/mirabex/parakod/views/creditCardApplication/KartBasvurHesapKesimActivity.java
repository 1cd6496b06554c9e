/*
 * Lets the user pick one entry, either from options passed in by the caller or from the extre
 * dates of the step 2 credit card application response, and returns it to the caller. onCreate
 * first tries to read a list of BasicInfoBean options from the ext_0 extra. If none arrive, rows
 * come from KartBasvurKartTuruActivity.step2Response.getExtreDates(), and taps are caught by
 * RecyclerTouchListener over a KartBasvuruMainAdapter. Otherwise rows come from the passed beans,
 * and taps are reported through an ExtreListAdapter callback. In both cases a tap marks the row,
 * puts two strings in ext_0 and ext_1, sets RESULT_OK and finishes.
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
import com.mirabex.parakod.walletObjects.CreditCardExtreDate;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurHesapKesimActivity  extends BaseWalletActivity {


    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private KartBasvuruMainAdapter adapter;
    private ArrayList items = new ArrayList<>();
    /**
     * Options passed in by the caller; when this ends up null or empty, the screen falls back to
     * the step 2 response.
     */
    private ArrayList savedBeans = new ArrayList<>();
    CreditCardApplicationStep2Res response;
    private String selectedName, selectedCode;

    private MaksimumTextView headerText;
    private ExtreListAdapter extreAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);


        // Runs before either branch, so recyclerView exists for the listener and adapters set up
        // below.
        initViews();


        // If the intent has no extras, getExtras() returns null and the exception is only logged,
        // so savedBeans keeps its initial empty list. A missing ext_0 key instead yields null.
        // Both cases take the fallback branch below.
        try{
            this.savedBeans=(ArrayList<CreditCardApplicationStep2Res.BasicInfoBean>) getIntent().getExtras().get("ext_0");
        }catch (Exception e){
            L.logException(e);
        }


        // Without passed-in options, list the statement dates of the step 2 response.
        if(this.savedBeans == null || this.savedBeans.isEmpty()) {

            response = KartBasvurKartTuruActivity.step2Response;

            // Row i is built from extre date i, so a tap position indexes both the rows and
            // getExtreDates().
            for (int i = 0; i < response.getExtreDates().size(); i++) {
                KartBasvuruObject temp = new KartBasvuruObject(response.getExtreDates().get(i).Description, false);
                items.add(i, temp);
            }

            // The listener is added before adapter is created. Taps can only arrive after onCreate
            // has set the adapter a few lines below.
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // Description is both the row label and the ext_0 value; StmtCode becomes
                    // ext_1.
                    selectedName = response.getExtreDates().get(position).Description;
                    selectedCode = response.getExtreDates().get(position).StmtCode;

                    L.logValue(getClass().toString(),"EkstraDate",response.getExtreDates().get(position).Description);

                    // Unmark every row first so only the tapped one is marked when the list
                    // redraws.
                    for (int i = 0; i < items.size(); i++) {
                        KartBasvuruObject temp = (KartBasvuruObject) items.get(i);
                        if (temp.isSelected()) {
                            temp.setSelected(false);
                        }
                    }

                    KartBasvuruObject tem = (KartBasvuruObject) items.get(position);
                    tem.setSelected(true);
                    adapter.notifyDataSetChanged();

                    Intent intent = new Intent();
                    intent.putExtra("ext_0", selectedName);
                    intent.putExtra("ext_1", selectedCode);

                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onLongClick(View view, int position) {
                }
            }));

            // This adapter is created only in the fallback branch; the other branch uses
            // extreAdapter instead.
            adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ctx);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
        else {
            // Each bean becomes a row built from its name, false and its code, in bean order, so
            // the callback position matches the bean index.
            for (int i = 0; i < savedBeans.size(); i++) {
                CreditCardApplicationStep2Res.BasicInfoBean temp = ((CreditCardApplicationStep2Res.BasicInfoBean) savedBeans.get(i));
                KartBasvuruObject kartObject = new KartBasvuruObject(temp.getName(), false,temp.getCode());
                items.add(i, kartObject);
            }

            // This branch needs no RecyclerTouchListener: the adapter calls this lambda with the
            // tapped position and that row's object.
            extreAdapter = new ExtreListAdapter(items, (position, extreObject) -> {

                // ext_0 gets the row's getCodeStr(), and ext_1 gets the string form of its
                // getText().
                selectedName = extreObject.getCodeStr();
                selectedCode = String.valueOf(extreObject.getText());

                for (int i = 0; i < items.size(); i++) {
                    KartBasvuruObject temp = (KartBasvuruObject) items.get(i);
                    if (temp.isSelected()) {
                        temp.setSelected(false);
                    }
                }
                KartBasvuruObject tem = (KartBasvuruObject) items.get(position);
                tem.setSelected(true);
                // Redraws through extreAdapter, the adapter attached in this branch.
                extreAdapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("ext_0", selectedName);
                intent.putExtra("ext_1", selectedCode);

                setResult(Activity.RESULT_OK, intent);
                finish();

            });

            RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(ctx);
            recyclerView.setLayoutManager(mLayoutManager3);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(extreAdapter);

        }

    }

    /**
     * Only binds the header and the toolbar; onCreate sets the list's adapter and layout manager
     * later, depending on the branch.
     */
    public void initViews()
    {
        recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        headerText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.cc_hkt_title), "", toolbar);
        headerText.setText("Seçiniz");

    }


    /**
     * Fired by RecyclerTouchListener with the touched row and the position from
     * getChildAdapterPosition.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
    // Turns taps and long presses on list rows into ClickListener calls without consuming the touch.
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private ClickListener clickListener;
        private GestureDetector gestureDetector;

        /**
         * onSingleTapUp returning true makes gestureDetector.onTouchEvent report the finger-up of
         * a tap, which triggers onClick in onInterceptTouchEvent. Long presses go to onLongClick.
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
            // The row is looked up per event, so the position belongs to the row under that event.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));

            }
            // Returning false never consumes the event, so the list keeps scrolling normally.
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
