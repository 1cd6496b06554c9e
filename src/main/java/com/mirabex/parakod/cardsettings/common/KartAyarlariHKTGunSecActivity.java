/*
 * Lets the user pick one day from a fixed list and hands it back to the screen that opened this
 * one. initViews builds the day rows, binds them to the adapter and starts the continue button
 * disabled. A tap on a row is caught by RecyclerTouchListener and passed to the ClickListener set
 * up in onCreate. That listener makes the row the only selected one, enables the button and stores
 * its day number. Continue returns that number in the "selectedDay" extra with RESULT_OK and
 * closes the screen.
 */
package com.mirabex.parakod.cardsettings.common;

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
import java.util.Arrays;
import java.util.List;

public class KartAyarlariHKTGunSecActivity extends BaseWalletActivity {
    private RecyclerView recyclerView;
    private Context context;
    private KartBasvuruMainAdapter adapter;
    private MaksimumTextView headerInfoText;
    private Toolbar toolbar;
    private MaksimumRoundedButton continueButton;
    private ArrayList dayList = new ArrayList();
    /**
     * Holds KartBasvuruObject rows whose text is a day number; the adapter is built on this same
     * list, so flag changes show after notifyDataSetChanged.
     */
    private ArrayList dayItems = new ArrayList();
    /**
     * Day number of the last tapped row; stays 0 until a tap, while the continue button is still
     * disabled.
     */
    private int selectedDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kart_ayarlari_hkt_gunsec);
        initViews();
        context = this;
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent();
                // The caller reads the choice from the int extra "selectedDay".
                intent.putExtra("selectedDay", selectedDay);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                setButtonEnabled(false);
                // Clears every earlier selection first so that at most one row is selected at a
                // time.
                for (int i = 0; i < dayItems.size(); i++) {
                    if (((KartBasvuruObject) dayItems.get(i)).isSelected()) {
                        ((KartBasvuruObject) dayItems.get(i)).setSelected(false);
                        setButtonEnabled(false);
                    }
                }

                ((KartBasvuruObject) dayItems.get(position)).setSelected(true);
                if (((KartBasvuruObject) dayItems.get(position)).isSelected()) {
                    setButtonEnabled(true);
                }
                // A full refresh redraws both the row that lost the selection and the row that
                // gained it.
                adapter.notifyDataSetChanged();
                // The row text is the day as a string, for example "23", parsed back to the int
                // 23.
                selectedDay = Integer.valueOf(((KartBasvuruObject) dayItems.get(position)).getText());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Switches the continue button between enabled with the pink background and disabled with the
     * light gray one; clickable follows enabled.
     */
    public void setButtonEnabled(boolean isEnabled) {
        if (isEnabled) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }

    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        headerInfoText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Hesap Kesim Günü", "", toolbar);
        continueButton = (MaksimumRoundedButton) findViewById(R.id.btnDevam);
        setButtonEnabled(false);
        headerInfoText.setText(str(R.string.str_select_new_hkt_date));
        // Indices 14-18 (days 18-22) are not offered
        List excluded = Arrays.asList(14, 15, 16, 17, 18);
        // Labels are i + 4 for i from 0 to 24, so days 4 to 28. Without the five excluded indices,
        // 20 rows remain: days 4 to 17 and 23 to 28.
        for (int i = 0; i < 25; i++) {
            if (!excluded.contains(i)) {
                // The addition runs before the string join, so i = 0 gives "4", not "40".
                dayItems.add(new KartBasvuruObject(i + 4 + "", false));
            }
        }
        adapter = new KartBasvuruMainAdapter(getApplicationContext(), dayItems);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Turns raw touches on the RecyclerView into row tap and long-press callbacks without
     * consuming them.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private KartAyarlariHKTGunSecActivity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final KartAyarlariHKTGunSecActivity.ClickListener clickListener) {
            this.clickListener = clickListener;
            // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent report true on
            // the up event of a tap, which triggers onItemClick; long presses call back directly.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Finds the row under the press point; presses between rows give null and are
                    // ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

            // Because of the short-circuit, the detector only sees events that land on a row, and
            // a tap fires onItemClick on its up event.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
            }
            // Returning false never intercepts, so the list keeps scrolling and the rows still get
            // their own touches.
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }
    }

    /**
     * Callbacks used by RecyclerTouchListener; position is the touched row's adapter position.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
