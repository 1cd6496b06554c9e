/*
 * Shows the occupation options from the second card-application step as a selectable list and
 * returns the one that is tapped. Both step responses come from static fields of
 * KartBasvurKartTuruActivity, so that activity must fill them first. onCreate builds one row per
 * occupation type and pre-marks the row whose code matches the customer's saved occupation status.
 * A tap caught by RecyclerTouchListener marks that row, puts the chosen item, name and code into
 * the result intent with RESULT_OK, and finishes the activity.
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
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurCalismaSekliActivity extends BaseWalletActivity
{
    private MaksimumTextView headerText;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private Context context;

    private KartBasvuruMainAdapter adapter;
    private ArrayList occupationItems = new ArrayList();
    /**
     * Rows for the adapter, kept index for index with getOccupationalTypeList(), because a tapped
     * position is used to read both lists.
     */
    private ArrayList<KartBasvuruObject> occupationObjects = new ArrayList<KartBasvuruObject>();
    CreditCardApplicationStep2Res step2Response;
    CreditCardApplicationStep1Res step1Response;

    /**
     * True when the saved occupation matched one of the types while the list was built. A tap
     * clears it.
     */
    private boolean selectionMade;
    private String selectedCode;
    private String selectedName;
    private CreditCardApplicationStep2Res.BasicInfoBean selectedBasicInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);

        initViews();

        // A row starts selected only when the saved status equals its code, ignoring case. For
        // example, saved "ABC" with codes "XYZ" and "abc" gives rows false and true, and
        // selectedName and selectedCode come from the second. An empty or null status leaves every
        // row unselected. If several codes match, each is marked and the last one sets the name
        // and code.
        for(int i=0;i<step2Response.getOccupationalTypeList().size();i++)
        {
            if(!TextUtils.isEmpty(step1Response.getMbyCustomerInfo().getOccupationStatus()))
            {
                if (step1Response.getMbyCustomerInfo().getOccupationStatus().equalsIgnoreCase(step2Response.getOccupationalTypeList().get(i).getCode()))
                {
                    occupationObjects.add(new KartBasvuruObject(step2Response.getOccupationalTypeList().get(i).getName(), true));
                    selectedName = step2Response.getOccupationalTypeList().get(i).getName();
                    selectedCode = step2Response.getOccupationalTypeList().get(i).getCode();

                    selectionMade = true;
                }
                else
                {
                    occupationObjects.add(new KartBasvuruObject(step2Response.getOccupationalTypeList().get(i).getName(), false));
                }
            }
            else
            {
                occupationObjects.add(new KartBasvuruObject(step2Response.getOccupationalTypeList().get(i).getName(), false));
            }
        }

        // Taps are caught by a touch listener on the RecyclerView, which passes the adapter
        // position of the row under the finger.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                selectionMade = false;

                selectedBasicInfo = step2Response.getOccupationalTypeList().get(position);

                selectedName = step2Response.getOccupationalTypeList().get(position).getName();
                selectedCode = step2Response.getOccupationalTypeList().get(position).getCode();
                // Every row is cleared before the tapped one is marked, so at most one row stays
                // selected, even after the pre-marking in onCreate.
                for(int i=0;i<occupationObjects.size();i++)
                {
                    if(occupationObjects.get(i).isSelected())
                    {
                        occupationObjects.get(i).setSelected(false);
                    }
                }
                occupationObjects.get(position).setSelected(true);
                adapter.notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra("ext_2", selectedBasicInfo);
                intent.putExtra("ext_0", selectedName);
                intent.putExtra("ext_1", selectedCode);
                // The caller reads ext_0 as the name, ext_1 as the code and ext_2 as the whole
                // item. Finishing right away closes the screen after a single tap.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position)
            {

            }
        }));
    }

    public void initViews()
    {
        recyclerView = (RecyclerView)findViewById(R.id.recyclerview_kart_basvur);
        headerText = (MaksimumTextView)findViewById(R.id.headerInfoText);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Çalışma Şekliniz", "", toolbar);

        headerText.setText("Çalışma şeklinizi seçiniz.");

        // Both values are read on every creation, and onCreate dereferences both, so the other
        // activity must have set them before this one starts.
        step2Response = KartBasvurKartTuruActivity.step2Response;
        step1Response = KartBasvurKartTuruActivity.step1Response;
        adapter = new KartBasvuruMainAdapter(getApplicationContext(),occupationObjects);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }

    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Turns raw touches on a RecyclerView into item click and long-press callbacks without
     * consuming the touches itself.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener
    {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report the up event that ends a single
                    // tap, and onInterceptTouchEvent below takes that as a click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The row is found from the press coordinates and reported with that child's
                    // adapter position.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
        {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every event is passed to the detector, but a click is reported only when the
            // detector returns true for a completed tap over a row.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            // This method never intercepts, so scrolling and child touch handling stay with the
            // RecyclerView. That is why the two callbacks below can be left empty.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e)
        {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
        {

        }
    }
}
