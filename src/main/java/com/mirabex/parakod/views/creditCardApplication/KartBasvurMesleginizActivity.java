/*
 * Lets the user pick one profession from a list of beans passed in the starting intent, with the
 * customer's current profession optionally preselected and a toolbar search field that filters the
 * rows. initViews must run first: it reads the step-one and step-two responses from
 * KartBasvurKartTuruActivity's static fields, takes the beans from the "ext_0" extra and creates
 * the adapter over items, which onCreate then fills with one row per bean. The adapter receives
 * setItems as a callback so it can replace items, and each row keeps its bean's index so a tap
 * maps back to the right bean. onItemClick returns the bean, its name and its code with RESULT_OK
 * and finishes.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirabex.parakod.R;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;
import java.util.List;

public class KartBasvurMesleginizActivity extends BaseWalletActivity {

    /**
     * professionList holds the BasicInfoBean elements from the intent; rows are created in its
     * order.
     */
    private List professionList, professionListRef;
    private RecyclerView recyclerView;
    private Context context;
    private KartBasvuruMeslekAdapter adapter;
    private String selectedName;
    private String selectedCode;
    CreditCardApplicationStep2Res step2Response;
    CreditCardApplicationStep1Res step1Response;

    /**
     * Row models, each carrying its bean's index in professionList; setItems can swap this
     * reference for another list.
     */
    private ArrayList<KartBasvuruObject> items = new ArrayList<>();
    /**
     * Bean of the last tapped row, returned whole under "ext_2".
     */
    private CreditCardApplicationStep2Res.BasicInfoBean selectedInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kart_basvur_ogrenim_durumu);

        // Has to come before the loop, because professionList and step1Response are both assigned
        // inside initViews.
        initViews();

        for (int i = 0; i < professionList.size(); i++) {
            // A row starts selected only when the customer's stored profession is non-empty and
            // equals that bean's code ignoring case, e.g. profession "x1" against code "X1";
            // selectedName and selectedCode are then filled as well. Every other row starts
            // unselected.
            if (!TextUtils.isEmpty(step1Response.getMbyCustomerInfo().getProfession())) {

                // Eğer default olarak seçili kalması isteniyor ise
                if (step1Response.getMbyCustomerInfo().getProfession().equalsIgnoreCase
                        (((CreditCardApplicationStep2Res.BasicInfoBean) professionList.get(i)).getCode())) {
                    items.add(new KartBasvuruObject(((CreditCardApplicationStep2Res.BasicInfoBean)
                            professionList.get(i)).getName(),
                            true, i, ""));

                    selectedName = ((CreditCardApplicationStep2Res.BasicInfoBean)
                            (professionListRef = professionList).get(i)).getName();
                    selectedCode = ((CreditCardApplicationStep2Res.BasicInfoBean)
                            professionList.get(i)).getCode();

                } else {
                    items.add(new KartBasvuruObject(((CreditCardApplicationStep2Res.BasicInfoBean) professionList.get(i)).getName(), false, i, ""));
                }
            } else {
                items.add(new KartBasvuruObject(((CreditCardApplicationStep2Res.BasicInfoBean) professionList.get(i)).getName(), false, i, ""));
            }
        }

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView,
                new ClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // position indexes the current items list, which setItems may have
                        // replaced; getPosition() gives the bean's index in professionList. If the
                        // items list in use held only the bean from index 5, a tap on row 0 would
                        // read professionList.get(5).
                        int realPosition = items.get(position).getPosition();

                        selectedInfo = (CreditCardApplicationStep2Res.BasicInfoBean) professionList.
                                get(realPosition);

                        selectedName = ((CreditCardApplicationStep2Res.BasicInfoBean)
                                professionList.get(realPosition)).getName();

                        selectedCode = ((CreditCardApplicationStep2Res.BasicInfoBean)
                                professionList.get(realPosition)).getCode();


                        // Leaves the tapped row as the only one marked selected.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isSelected()) {
                                items.get(i).setSelected(false);
                            }
                        }
                        items.get(position).setSelected(true);

                        adapter.notifyDataSetChanged();

                        Intent intent = new Intent();

                        // The whole bean goes under "ext_2", its name under "ext_0" and its code
                        // under "ext_1"; setResult precedes finish() so the caller receives them.
                        intent.putExtra("ext_2", selectedInfo);
                        intent.putExtra("ext_0", selectedName);
                        intent.putExtra("ext_1", selectedCode);

                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Switches between title and search field, keyed on whether the title is visible. Opening
     * swaps the icon to clear, shows and focuses the field, hides the title and toggles the
     * keyboard. Closing restores the search icon, hides the field and empties it, which fires
     * afterTextChanged and so calls adapter.filter with an empty string, then shows the title and
     * hides the keyboard.
     */
    private void toggleSearch(View view) {
        if (ActionBarTitleTextView.getVisibility() == View.VISIBLE) {
            ActionBarSearch.setImageResource(R.drawable.icon_clear_black);
            edittext_toolbar_search.setVisibility(View.VISIBLE);
            edittext_toolbar_search.requestFocus();
            ActionBarTitleTextView.setVisibility(View.GONE);

            Utility.toggleKeyboard(this);
        } else {
            ActionBarSearch.setImageResource(R.drawable.icon_search_color);
            edittext_toolbar_search.setVisibility(View.GONE);
            edittext_toolbar_search.setText("");
            ActionBarTitleTextView.setVisibility(View.VISIBLE);
            Utility.hideKeyboard(edittext_toolbar_search);
        }
    }

    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_kart_basvur);
        TextView headerInfo = findViewById(R.id.headerInfoText);

        Toolbar toolbar = findViewById(R.id.toolbar_pay_gray_filter_search);

        setSupportActionBar(toolbar);

        // Turns off the action bar's own title; the title text is passed to setToolBar instead.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);

        setToolBar(LoginStatusEnum.SearchTransaction, "Mesleğiniz", "", toolbar);

        headerInfo.setText("Mesleğinizi seçiniz.");

        // The search button and field come from the base activity; this screen shows the button
        // and hooks it to toggleSearch.
        ActionBarSearch.setVisibility(View.VISIBLE);
        ActionBarSearch.setOnClickListener(this::toggleSearch);
        edittext_toolbar_search.setBackgroundColor(Utility.getColorCompat(android.R.color.transparent));

        // Each edit re-filters the adapter with the field's full current text.
        edittext_toolbar_search.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });

        // These static fields must be set before this screen starts; step1Response drives the
        // preselection in onCreate.
        step2Response = KartBasvurKartTuruActivity.step2Response;
        step1Response = KartBasvurKartTuruActivity.step1Response;

        // The starting intent must carry extras with a Serializable list under "ext_0"; its
        // elements are later cast to BasicInfoBean.
        professionList = (List) getIntent().getExtras().getSerializable("ext_0");

        // setItems is handed to the adapter as a callback, giving it a way to replace the list
        // that onItemClick indexes.
        adapter = new KartBasvuruMeslekAdapter(items, this::setItems);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the items reference that onItemClick reads, so later taps resolve their position
     * against the new list.
     */
    public void setItems(ArrayList items) {
        this.items = items;
    }

    public interface ListOwner {
        void updateItems(ArrayList items);
    }

    public interface ClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Reports row taps without consuming touches: each intercepted event goes to a
     * GestureDetector, and a recognised single tap over a row calls onItemClick with that row's
     * adapter position; long presses reach onItemLongClick from the detector's callback.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private final ClickListener clickListener;
        private final GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {

            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true for the up
                    // event of a tap, which triggers the click below.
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
            // Always false, so the RecyclerView still receives and scrolls on every event.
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
