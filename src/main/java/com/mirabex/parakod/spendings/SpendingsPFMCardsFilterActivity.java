/*
 * Shows the cards passed in through the "lCards" extra as a checkable list and returns the chosen
 * ones to the caller. onCreate builds the toolbar and views, reads the card list, attaches the
 * button handlers and then adds one row per card. Each row's check icon toggles its card in two
 * lists, selectedIds and selectedNames, and after every toggle the continue button and
 * remove-filter text are switched on or off. Continue returns both lists as result extras;
 * remove-filter empties them and rebuilds the rows.
 */
package com.mirabex.parakod.spendings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.customviews.CardTransactionFilterObject;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.SpendingsFilterLCardObj;

import java.util.ArrayList;

public class SpendingsPFMCardsFilterActivity extends BaseWalletActivity {

    private LinearLayout parentLayout;
    private Button continueButton;
    private MaksimumTextView removeFilterView, titleView;
    /**
     * Holds SpendingsFilterLCardObj items read from the extras in onCreate; stays null until then,
     * and the click handlers look cards up by index at click time.
     */
    public ArrayList cards = null;
    /**
     * Entries are added and removed together, so both lists keep the same selection; names are
     * stored as raw card name, a space, then card number.
     */
    private ArrayList selectedIds = new ArrayList(), selectedNames = new ArrayList();



    private void initUI(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Kartlar", "", toolbar);

        parentLayout = findViewById(R.id.parent_linear);
        continueButton = findViewById(R.id.button_devam);
        removeFilterView = findViewById(R.id.text_remove_filter);

        titleView = findViewById(R.id.text_title);
        titleView.setText("KART SEÇİMİ");

        // Nothing is selected at start. INVISIBLE hides the remove-filter text but keeps its
        // layout space, unlike GONE.
        setContinueEnabled(false);
        removeFilterView.setVisibility(View.INVISIBLE);
    }

    private void listeners(){
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                Intent intent = new Intent();
                // "ext_0" carries the selected card unique ids and "ext_1" the matching
                // name-and-number labels, both in the order they were checked.
                intent.putStringArrayListExtra("ext_0",selectedIds);
                intent.putStringArrayListExtra("ext_1",selectedNames);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        removeFilterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                //tum kartlari kaldir
                selectedIds.clear();
                selectedNames.clear();
                // Old rows are removed before the loop below adds new ones, so the list is not
                // shown twice.
                parentLayout.removeAllViewsInLayout();
                setContinueEnabled(false);
                removeFilterView.setVisibility(View.INVISIBLE);
                //tum kartlari listele
                for(int i = 0; i<cards.size(); i++){
                    // Rows are recreated from cards with the same arguments used at startup. The
                    // label collapses runs of two or more whitespace characters and trims, e.g.
                    // "Gold  Card " shows as "Gold Card".
                    CardTransactionFilterObject cardFilter = new CardTransactionFilterObject(ctx,((SpendingsFilterLCardObj)cards.get(i)).getCardName().replaceAll("\\s{2,}", " ").trim(),((SpendingsFilterLCardObj)cards.get(i)).getCardNo(),"","",false);
                    cardFilter.detailView.setVisibility(View.GONE);
                    parentLayout.addView(cardFilter);
                    // A per-iteration copy of i, because the anonymous listener can only capture
                    // an effectively final local.
                    int cardIndex = i;
                    cardFilter.checkImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            // Toggles by unique id: a present id is removed with its label,
                            // otherwise both are added, and the icon is switched to match.
                            if(selectedIds.contains(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardUniqueId())){
                                selectedIds.remove(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardUniqueId());
                                // The label is rebuilt from the untrimmed name, so it matches the
                                // string added below: "Gold  Card " with number "1234" gives "Gold
                                // Card  1234", not the shown label.
                                selectedNames.remove(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardName()+" "+((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardNo());
                                cardFilter.checkImage.setImageResource(R.drawable.uncheck);
                            }else{
                                selectedIds.add(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardUniqueId());
                                selectedNames.add(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardName()+" "+((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardNo());
                                cardFilter.checkImage.setImageResource(R.drawable.check);
                            }
                            //seçim var mı yok mu kontrolü
                            if(selectedIds.size() > 0){
                                setContinueEnabled(true);
                                removeFilterView.setVisibility(View.VISIBLE);
                            }else{
                                setContinueEnabled(false);
                                removeFilterView.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    private void addCardViews(){
        for(int i = 0; i<cards.size(); i++){
            // Same row construction as the remove-filter handler; each row shows only the name and
            // number, with its detail view hidden.
            CardTransactionFilterObject cardFilter = new CardTransactionFilterObject(ctx,((SpendingsFilterLCardObj)cards.get(i)).getCardName().replaceAll("\\s{2,}", " ").trim(),((SpendingsFilterLCardObj)cards.get(i)).getCardNo(),"","",false);
            cardFilter.detailView.setVisibility(View.GONE);
            parentLayout.addView(cardFilter);

            int cardIndex = i;
            cardFilter.checkImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    // Toggle logic matches the rebuilt rows: selection is keyed on
                    // getCardUniqueId, and the label must be built identically for remove to find
                    // it.
                    if(selectedIds.contains(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardUniqueId())){
                        selectedIds.remove(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardUniqueId());
                        selectedNames.remove(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardName()+" "+((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardNo());
                        cardFilter.checkImage.setImageResource(R.drawable.uncheck);
                    }else{
                        selectedIds.add(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardUniqueId());
                        selectedNames.add(((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardName()+" "+((SpendingsFilterLCardObj)cards.get(cardIndex)).getCardNo());
                        cardFilter.checkImage.setImageResource(R.drawable.check);
                    }
                    //seçim var mı yok mu kontrolü
                    if(selectedIds.size() > 0){
                        setContinueEnabled(true);
                        removeFilterView.setVisibility(View.VISIBLE);
                    }else{
                        setContinueEnabled(false);
                        removeFilterView.setVisibility(View.INVISIBLE);
                    }

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_spendings_without_filter);
        initUI();
        // The card list is read after initUI, which the row views need, and before addCardViews,
        // which iterates it; the remove-filter listener reads cards only when clicked.
        Bundle bundle = getIntent().getExtras();
        cards = bundle.getParcelableArrayList("lCards");
        listeners();
        addCardViews();
    }

    /**
     * Sets enabled, clickable and background together so the pink or gray look always matches
     * whether the button reacts to taps.
     */
    public void setContinueEnabled(boolean flag){
        if(flag){
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        }else{
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }

}
