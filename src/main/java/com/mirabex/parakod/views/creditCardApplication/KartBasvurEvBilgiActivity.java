/*
 * Shows the residence types from the step 2 credit card application response as a single-choice
 * list and returns the tapped one to the caller. onCreate reads the response from
 * KartBasvurKartTuruActivity.step2Response, initViews creates the adapter over the items list, and
 * populateItems then fills that list with one row per residence type, in response order.
 * RecyclerTouchListener turns a tap into ClickListener.onClick. That handler marks the tapped row,
 * sends its name and code back as ext_0 and ext_1 with RESULT_OK, and closes the screen.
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

public class KartBasvurEvBilgiActivity extends BaseWalletActivity {
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    /**
     * Rows shown by the adapter; row i is built from residence entry i, so one tap position
     * indexes both lists.
     */
    private ArrayList items = new ArrayList<>();
    private KartBasvuruMainAdapter adapter;
    private MaksimumTextView headerText;
    private String selectedName,selectedCode;
    CreditCardApplicationStep2Res response;

    private void populateItems(){

        // With no response the list stays empty and no rows are shown.
        if (this.response != null)
        {
            for (int i = 0; i < this.response.getTypeOfResidenceList().size(); i++) {
                KartBasvuruObject eel = new KartBasvuruObject(this.response.getTypeOfResidenceList().get(i).getName(),false);
                // Inserting at index i into a list that starts empty is an append, so rows keep
                // the response order.
                this.items.add(i,eel);
            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ev_bilgileri);
        // Must be set before populateItems, which builds the rows from it.
        this.response = KartBasvurKartTuruActivity.step2Response;
        initViews();
        // Runs after initViews, so the adapter built there already wraps the items list being
        // filled here.
        this.populateItems();

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tap position is used directly as the residence list index; for example,
                // tapping the third row (position 2) returns entry 2's name and code.
                selectedName = response.getTypeOfResidenceList().get(position).getName();
                selectedCode = response.getTypeOfResidenceList().get(position).getCode();

                L.logValue(getClass().toString(),"OturmaBilgisi",selectedName);

                // Clears any earlier mark so at most one row is marked when the adapter redraws.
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

                // The caller reads the chosen name under ext_0 and its code under ext_1.
                Intent intent = new Intent();
                intent.putExtra("ext_0", selectedName);
                intent.putExtra("ext_1", selectedCode);

                setResult(Activity.RESULT_OK,intent);
                finish();
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));


    }

    public void initViews(){
        headerText = (MaksimumTextView)findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction,getString(R.string.cc_card_title_residence), "", toolbar);
        headerText.setText("Seçiniz");

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }
    /**
     * Callback that RecyclerTouchListener fires with the touched row view and its adapter
     * position.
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
         * onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true on the
         * finger-up of a tap, and onInterceptTouchEvent fires onClick at that point. A long press
         * goes to onLongClick for the row under the finger.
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
            // The row is looked up on each event, so the reported position belongs to the row
            // under that event's coordinates.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));

            }
            // Returning false leaves every event with the RecyclerView, so scrolling and row
            // touches still work.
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
