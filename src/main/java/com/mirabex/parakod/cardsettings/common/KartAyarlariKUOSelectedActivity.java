/*
 * Lists the card fee payment instruction types the user can switch to and returns the chosen one
 * to the caller. initViews takes the types and the current flag from the intent and builds the
 * list, leaving out the current type and the "N" type. RecyclerTouchListener turns single taps
 * into onItemClick. onItemClick keeps at most one item selected, records its name and code, and
 * enables continue. Continue returns those two values as the activity result.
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
import com.mirabex.parakod.walletObjects.RetrieveCardFeePaymentInstructionTypesResponse;

import java.util.ArrayList;

public class KartAyarlariKUOSelectedActivity extends BaseWalletActivity {

    private Context context;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private KartBasvuruMainAdapter adapter;
    private MaksimumTextView headerInfo;
    private MaksimumRoundedButton continueButton;
    private ArrayList items = new ArrayList();
    /**
     * Holds the serialized instruction types passed under "ext_0". It can be null, and the list is
     * then empty.
     */
    private RetrieveCardFeePaymentInstructionTypesResponse instructionTypes;
    /**
     * selectedName and selectedCode stay null until a row is tapped. Continue is disabled until
     * then, so the result carries values.
     */
    private String selectedName, selectedCode, headerTitle, instructionFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kart_ayarlari_hkt_gunsec);
        context = this;
        initViews();
        // Sends the last tapped item's name under "selected" and its code under "selectedCode",
        // with RESULT_OK.
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent();
                intent.putExtra("selected", selectedName);
                intent.putExtra("selectedCode", selectedCode);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // The touch listener is created with the application context and reports taps on this
        // activity's list.
        recyclerView.addOnItemTouchListener(new KartAyarlariKUOSelectedActivity.RecyclerTouchListener(getApplicationContext(), recyclerView, new KartAyarlariKUOSelectedActivity.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every selection first, so at most one row is ever marked.
                setContinueEnabled(false);
                for (int i = 0; i < items.size(); i++) {
                    if (((KartBasvuruObject) items.get(i)).isSelected()) {
                        ((KartBasvuruObject) items.get(i)).setSelected(false);
                        setContinueEnabled(false);
                    }
                }

                ((KartBasvuruObject) items.get(position)).setSelected(!((KartBasvuruObject) items.get(position)).isSelected());
                if (((KartBasvuruObject) items.get(position)).isSelected()) setContinueEnabled(true);
                adapter.notifyDataSetChanged();

                selectedName = ((KartBasvuruObject) items.get(position)).getText();
                selectedCode = ((KartBasvuruObject) items.get(position)).getCodeStr();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Pink and enabled for a valid choice, light gray and disabled otherwise. Both setEnabled and
     * setClickable are switched together.
     */
    public void setContinueEnabled(boolean choice) {
        if (choice) {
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
        // Extras are optional here; without them the header title is null and no rows are added.
        if (getIntent().getExtras() != null) {
            instructionTypes = (RetrieveCardFeePaymentInstructionTypesResponse) getIntent().getSerializableExtra("ext_0");
            headerTitle = getIntent().getExtras().getString("headerTitle");
            instructionFlag = getIntent().getExtras().getString("CrdFeePymtPntInstrFlag");
        }

        recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        headerInfo = findViewById(R.id.headerInfoText);
        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, headerTitle, "", toolbar);
        MaksimumTextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTextSize(16.0f);
        continueButton = findViewById(R.id.btnDevam);
        // Continue starts disabled until the user taps a row.
        setContinueEnabled(false);
        headerInfo.setText("Talimat tercihinizi seçiniz.");

        // List every instruction type except the current one and "N"
        if (instructionTypes != null) {
            if (instructionTypes != null && instructionTypes.getInstructionType() != null) {
                if (instructionTypes.getInstructionType().size() > 0) {
                    for (int i = 0; i < instructionTypes.getInstructionType().size(); i++) {
                        // instructionFlag must be non-null whenever the response has entries,
                        // since equals is called on it.
                        if (!instructionFlag.equals(instructionTypes.getInstructionType().get(i).getCode())) {
                            if (!"N".equals(instructionTypes.getInstructionType().get(i).getCode())) {
                                KartBasvuruObject object = new KartBasvuruObject(instructionTypes.getInstructionType().get(i).getName(), false,
                                        instructionTypes.getInstructionType().get(i).getCode());
                                items.add(object);
                            }
                        }
                    }
                }
            }
        }


        // The adapter shares the same items list, so the selection flags set in onItemClick show
        // up after notifyDataSetChanged.
        adapter = new KartBasvuruMainAdapter(getApplicationContext(), items);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Detects taps on RecyclerView rows through a GestureDetector and reports the row's view and
     * adapter position to a ClickListener.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private KartAyarlariKUOSelectedActivity.ClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final KartAyarlariKUOSelectedActivity.ClickListener listener) {
            this.listener = listener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                // Returning true marks a completed single tap. gestureDetector.onTouchEvent then
                // returns true for that event, and that is the condition onInterceptTouchEvent
                // checks.
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && listener != null) {
                        listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
            return false;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

    }

    /**
     * Callbacks for single taps and long presses on a row, each with the row's adapter position.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
