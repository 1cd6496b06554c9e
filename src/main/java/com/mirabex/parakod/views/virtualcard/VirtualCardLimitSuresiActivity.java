/*
 * Lets the user pick a usage duration for a virtual card limit from a single-choice list and hands
 * the chosen label back to the calling screen. onCreate reads a boolean extra that decides which
 * duration labels initialize puts into the list. initialize then wires the adapter, a tap listener
 * and the continue button. Each tap goes through RecyclerTouchListener to a ClickListener, which
 * records the label, moves the selection flag to the tapped row and enables the button. The button
 * returns the stored label as the "ext_0" result extra and closes the screen.
 */
package com.mirabex.parakod.views.virtualcard;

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

public class VirtualCardLimitSuresiActivity extends BaseWalletActivity {

    private Toolbar toolbar;
    private MaksimumTextView headerInfoText;
    private RecyclerView allTimeRecyclerView;
    private KartBasvuruMainAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. Rows are changed in place on each tap, and the adapter
     * shows those changes after notifyDataSetChanged.
     */
    private ArrayList<KartBasvuruObject> allTime = new ArrayList<>();
    private Context context;
    /**
     * Text of the last tapped row. It stays null until the first tap, which is also when the
     * continue button gets enabled.
     */
    private String selectedTime;
    private MaksimumRoundedButton btnDevam;
    // When set by the caller, only the durations of 24 hours and longer are offered
    private boolean showLongDurations;

    /**
     * Must run after setContentView and after showLongDurations is read, since it looks up views
     * and picks the list contents from that flag. With the flag set, the list holds five labels
     * from "24 Saat" to "1 Ay". Otherwise it holds twelve labels from "1 Saat" to "1 Ay".
     */
    private void initialize() {
        headerInfoText = (MaksimumTextView) findViewById(R.id.headerInfoText);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Süre Seçimi", "", toolbar);

        headerInfoText.setText("Sanal kart limiti kullanım süresi seçiniz.");


        allTimeRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_virtualcard_select_time);
        btnDevam = findViewById(R.id.btnDevam);

        if (showLongDurations) {
            allTime.add(new KartBasvuruObject("24 Saat", false));
            allTime.add(new KartBasvuruObject("48 Saat", false));
            allTime.add(new KartBasvuruObject("1 Hafta", false));
            allTime.add(new KartBasvuruObject("2 Hafta", false));
            allTime.add(new KartBasvuruObject("1 Ay", false));
        } else {
            allTime.add(new KartBasvuruObject("1 Saat", false));
            allTime.add(new KartBasvuruObject("2 Saat", false));
            allTime.add(new KartBasvuruObject("3 Saat", false));
            allTime.add(new KartBasvuruObject("4 Saat", false));
            allTime.add(new KartBasvuruObject("5 Saat", false));
            allTime.add(new KartBasvuruObject("6 Saat", false));
            allTime.add(new KartBasvuruObject("12 Saat", false));
            allTime.add(new KartBasvuruObject("24 Saat", false));
            allTime.add(new KartBasvuruObject("48 Saat", false));
            allTime.add(new KartBasvuruObject("1 Hafta", false));
            allTime.add(new KartBasvuruObject("2 Hafta", false));
            allTime.add(new KartBasvuruObject("1 Ay", false));


        }

        mAdapter = new KartBasvuruMainAdapter(getApplicationContext(), allTime);

        // context is assigned in onCreate before initialize is called, so that assignment has to
        // stay ahead of the call.
        LinearLayoutManager mLayoutManager
                = new LinearLayoutManager(context);

        allTimeRecyclerView.setLayoutManager(mLayoutManager);
        allTimeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        allTimeRecyclerView.setAdapter(mAdapter);

        allTimeRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), allTimeRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                setContinueButtonEnabled(true);
                selectedTime = allTime.get(position).getText();

                // Clearing every flag before setting the tapped one keeps at most one row
                // selected. For example, tapping row 2 after row 5 leaves only row 2 marked.
                for (int i = 0; i < allTime.size(); i++) {
                    if (allTime.get(i).isSelected()) {
                        allTime.get(i).setSelected(false);
                    }
                }

                allTime.get(position).setSelected(true);
                // A full refresh, so the previously selected row also redraws as unselected.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        btnDevam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent();
                // The label goes back under the same key the caller used to pass the flag in. The
                // button stays disabled until a row is tapped, so a click here follows at least
                // one selection.
                intent.putExtra("ext_0", selectedTime);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Starts disabled. The first row tap calls setContinueButtonEnabled(true).
        setContinueButtonEnabled(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_virtual_card_limit_suresi);
        // Read before initialize because the list contents depend on it. A missing extra gives
        // false, which selects the full twelve-entry list.
        showLongDurations = getIntent().getBooleanExtra("ext_0", false);
        initialize();
    }

    /**
     * Switches enabled, clickable and the background together: pink when usable, light gray
     * otherwise.
     */
    public void setContinueButtonEnabled(boolean isValid) {
        if (isValid) {
            btnDevam.setBackgroundResource(R.drawable.rounded_pink_background);
            btnDevam.setEnabled(true);
            btnDevam.setClickable(true);
        } else {
            btnDevam.setEnabled(false);
            btnDevam.setBackgroundResource(R.drawable.rounded_light_gray_background);
            btnDevam.setClickable(false);
        }
    }

    /**
     * Turns raw touches on the RecyclerView into row taps and long presses by feeding each
     * intercepted event through a GestureDetector.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private ClickListener clickListener;
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the tap-up
                    // event. That is how onInterceptTouchEvent tells a completed tap from other
                    // events.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses arrive through this detector callback rather than through the
                    // intercept path, so the row is looked up here from the press coordinates.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Only a tap-up over a row fires onClick, since the other default callbacks of the
            // detector return false. Touches on empty space find no child and are ignored.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Always returns false, so the listener never claims the gesture and the RecyclerView
            // keeps handling scrolling and child touches itself.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Callback pair invoked by RecyclerTouchListener, with the touched row view and its adapter
     * position.
     */
    public interface ClickListener {

        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

}
