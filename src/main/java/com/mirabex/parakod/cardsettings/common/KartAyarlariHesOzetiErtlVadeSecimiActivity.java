/*
 * Shows a list of term options and returns the one the user picks. Strings from the "accounts"
 * intent extra are each wrapped as an unselected KartBasvuruObject with " ay" appended, and the
 * adapter displays that shared items list. RecyclerTouchListener turns taps into
 * ClickListener.onItemClick calls. The handler then marks only the tapped row selected, records
 * its text and position, and enables the continue button. Pressing continue returns them to the
 * caller as "ext_0" and "ext_1" with RESULT_OK. items must be filled before initViews builds the
 * adapter, and initViews must run before the listeners are attached to the views it looks up.
 */
package com.mirabex.parakod.cardsettings.common;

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

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.views.creditCardApplication.KartBasvuruMainAdapter;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartAyarlariHesOzetiErtlVadeSecimiActivity extends BaseWalletActivity {
    private MaksimumTextView headerText;
    private Context context;
    /**
     * Raw list holding the strings read from the "accounts" extra; it is replaced in onCreate.
     */
    private ArrayList accounts=new ArrayList();
    private String selectedText;
    private int selectedIndex;

    private MaksimumRoundedButton continueButton;
    private Toolbar toolbar;
    private KartBasvuruMainAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter; its KartBasvuruObject entries are mutated in place when
     * the selection changes, so no new list is ever given to the adapter.
     */
    private ArrayList items=new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kart_ayarlari_hkt_gunsec);

        // The launching intent must carry a string list under "accounts", because the loop below
        // dereferences it directly.
        accounts= getIntent().getStringArrayListExtra("accounts");


        for (int i=0;i<accounts.size();i++){
            // The display text gets the suffix added, so an entry "3" becomes "3 ay", and that
            // suffixed text is what is returned later.
            KartBasvuruObject object=new KartBasvuruObject((String) accounts.get(i)+" ay",false);
            items.add(object);
        }


        // Runs after items is filled, so the adapter created inside starts with every option.
        initViews();

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the click to the AppConnect SDK before the result is built.
                AppConnectInternal.collectButtonClickEvent(view);

                // The continue button starts disabled and is enabled only by an item tap in this
                // class, so both fields are set whenever this runs.
                Intent data = new Intent();
                data.putExtra("ext_0",selectedText);
                data.putExtra("ext_1",selectedIndex);

                setResult(Activity.RESULT_OK, data);
                finish();

            }
        });


        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The first tap enables continue, and later taps keep it enabled.
                setContinueEnabled(true);

                selectedIndex = position;
                // Stores the suffixed text, for example "6 ay", not the raw extra value.
                selectedText=((KartBasvuruObject)items.get(position)).getText();

                // only the tapped item stays selected
                for(int i=0;i<items.size();i++){
                    if(((KartBasvuruObject)items.get(i)).isSelected()){
                        ((KartBasvuruObject)items.get(i)).setSelected(false);
                    }
                }

                ((KartBasvuruObject)items.get(position)).setSelected(true);
                // Rebinds every row so the previously selected row loses its highlight as well as
                // the new one gaining it.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }



    /**
     * Keeps the background, enabled state and clickable state in step, so a disabled button both
     * looks grey and ignores touches.
     */
    public void setContinueEnabled(boolean enabled) {
        if (enabled) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }


    public void initViews(){
        recyclerView=(RecyclerView)findViewById(R.id.recyclerview_kart_basvur);
        headerText=(MaksimumTextView)findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction,
                getResources().getString(R.string.hoe_header),
                "", toolbar);
        continueButton=(MaksimumRoundedButton)findViewById(R.id.btnDevam);
        // Starts disabled because nothing is selected yet.
        setContinueEnabled(false);

        headerText.setText("Hesap Özeti Erteleme işlemi için vade seçimi yapınız.");


         adapter=new KartBasvuruMainAdapter(getApplicationContext(), items);
        LinearLayoutManager llm=new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        setContinueEnabled(false);


    }


    /**
     * Feeds every touch seen by the RecyclerView into a GestureDetector and reports taps and long
     * presses by adapter position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private KartAyarlariHesOzetiErtlVadeSecimiActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final KartAyarlariHesOzetiErtlVadeSecimiActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true only for the up event of a single tap makes onTouchEvent
                    // below report exactly one click per tap, not one per raw motion event.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses are reported from the detector callback, because
                    // onInterceptTouchEvent only forwards single taps.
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
            // The child is looked up before the detector consumes the event. A touch between rows
            // finds no child and is ignored.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }

            // Never intercepts, so scrolling and the rows' own touch handling keep working.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    public static interface ClickListener {

        public void onItemClick(View view, int position);

        public void onItemLongClick(View view, int position);
    }

}
