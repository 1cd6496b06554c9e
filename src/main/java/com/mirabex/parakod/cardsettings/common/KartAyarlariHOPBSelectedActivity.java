/*
 * Lets the user pick a new statement currency model for a card and returns that choice to the
 * activity that started it. The available models come from a serialized response passed as the
 * "ext_0" extra. The card's current posting model code is filtered out, and the rest become rows
 * in a RecyclerView. A custom touch listener turns taps into single-row selection, which enables
 * Continue. Continue then returns the chosen model's name and code as the activity result.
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
import com.mirabex.parakod.walletObjects.RetrieveStatementPostingModelCodesResponse;

import java.util.ArrayList;

public class KartAyarlariHOPBSelectedActivity extends BaseWalletActivity {

    private Toolbar toolbar;

    private RecyclerView recyclerView;
    private MaksimumTextView headerInfoText;
    private MaksimumRoundedButton continueButton;
    /**
     * Built once in initViews with every row unselected; the click handler then mutates the
     * entries in place and keeps at most one of them selected.
     */
    private ArrayList<KartBasvuruObject> items = new ArrayList<>();
    private KartBasvuruMainAdapter adapter;
    private Context context;
    /**
     * selectedName and selectedCode are set on each row tap and returned by Continue; before any
     * tap they are null and 0, but Continue is disabled then.
     */
    private String selectedName;
    private int selectedCode;
    private String postingModelCode;
    RetrieveStatementPostingModelCodesResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kart_ayarlari_hkt_gunsec);
        // initViews runs first so that continueButton and recyclerView exist before listeners are
        // attached to them.
        initViews();
        context = this;
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppConnectInternal.collectButtonClickEvent(view);

                // The result intent carries the model name under "selected" and the model code
                // under "selectedCode".
                Intent intent = new Intent();
                intent.putExtra("selected",selectedName);
                intent.putExtra("selectedCode",selectedCode);
                setResult(RESULT_OK,intent);
                finish();
            }
        });


        recyclerView.addOnItemTouchListener(new KartAyarlariHOPBSelectedActivity.RecyclerTouchListener(getApplicationContext(), recyclerView, new KartAyarlariHOPBSelectedActivity.ClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // getChildAdapterPosition can return NO_POSITION, for example while the adapter is
                // updating, so such taps are ignored.
                if(position == RecyclerView.NO_POSITION){
                    return;
                }

                // The button is disabled while the old selection is cleared and enabled again once
                // the tapped row is marked, so it ends up enabled after any valid tap.
                setContinueEnabled(false);

                // Example: with row 0 selected and row 2 tapped, row 0 is cleared, row 2 is
                // marked, and row 2's name and code replace the stored selection.
                for(int i = 0 ; i<items.size() ; i++){
                    if(items.get(i).isSelected()){
                        items.get(i).setSelected(false);
                        setContinueEnabled(false);
                    }
                }
                items.get(position).setSelected(true);

                if(items.get(position).isSelected() == true){
                    setContinueEnabled(true);
                }
                // Asks the adapter to rebind every row after the selection flags change, so the
                // old and new selection states both redraw.
                adapter.notifyDataSetChanged();

                selectedName = items.get(position).getText();
                selectedCode = items.get(position).getCode();

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));



    }

    public void setContinueEnabled(boolean b) {

        if(b){
        continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
        continueButton.setEnabled(true);
        continueButton.setClickable(true);
        }else{
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }

    /**
     * Callback contract used by RecyclerTouchListener to report which row view and adapter
     * position were tapped or long-pressed.
     */
    public static interface ClickListener{
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }

    public void initViews(){

        // When the intent has no extras, response stays null, no rows are built, and the parseInt
        // call below is never reached.
        if(getIntent().getExtras() != null){
            response = (RetrieveStatementPostingModelCodesResponse) getIntent().getSerializableExtra("ext_0");
            postingModelCode = getIntent().getExtras().getString("akil_postingModelCode");

        }
        recyclerView = findViewById(R.id.recyclerview_kart_basvur);
        headerInfoText = findViewById(R.id.headerInfoText);

        toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.hopb_header),"",toolbar);
        ((MaksimumTextView)toolbar.findViewById(R.id.toolbar_title)).setTextSize(16);

        continueButton = findViewById(R.id.btnDevam);
        // Continue starts disabled and is only enabled by a row tap.
        setContinueEnabled(false);

        headerInfoText.setText("Hesap özeti para birimi tercihinizi belirleyiniz.");

        if(response!= null){

            if(response.getStatementPostingModelCodeList() != null){

                if(response.getStatementPostingModelCodeList().size() >0){

                    // Integer.parseInt(postingModelCode) runs on every pass, so postingModelCode
                    // must be a numeric string whenever the list is non-empty, or a
                    // NumberFormatException is thrown. Example: with postingModelCode "2" and
                    // codes 1, 2, 3 in the list, rows are added for 1 and 3, in list order.
                    for(int i = 0 ; i < response.getStatementPostingModelCodeList().size(); i ++){

                        // The card's current posting model is not offered as a choice
                        if(Integer.parseInt(postingModelCode) != response.getStatementPostingModelCodeList().get(i).getModelCode()){
                            KartBasvuruObject tempClass = new KartBasvuruObject(response.getStatementPostingModelCodeList().get(i).getModelName(),false,response.getStatementPostingModelCodeList().get(i).getModelCode());
                            items.add(tempClass);
                        }



                    }

                }

            }
        }

        // The adapter is created after the loop, so it receives the already filtered list of rows.
        adapter = new KartBasvuruMainAdapter(getApplicationContext(),items);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

    }


    /**
     * Turns raw touches on the list into item callbacks: a GestureDetector classifies the touch as
     * a single tap or a long press, and findChildViewUnder locates the row under the touch point.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener{

        private GestureDetector gestureDetector;
        private KartAyarlariHOPBSelectedActivity.ClickListener listener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final KartAyarlariHOPBSelectedActivity.ClickListener clickListener){
            this.listener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The row is looked up at the press coordinates; a press on empty space yields
                    // null and produces no callback.
                    View child = recycleView.findChildViewUnder(e.getX(),e.getY());

                    if(child != null && clickListener != null){
                        clickListener.onItemLongClick(child, recycleView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(),e.getY());

            if(child != null && listener != null && gestureDetector.onTouchEvent(e)){
                // The position passed on may be NO_POSITION, which onItemClick checks for before
                // using it as an index.
                listener.onItemClick(child, rv.getChildAdapterPosition(child));
            }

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
