/*
 * Shows the additional card types handed in by the caller as a single-choice list and returns the
 * index of the chosen one. The caller supplies the types as a parcelable list under "ext_1", and
 * each becomes a row labelled with its sub card logo description. A tap marks one row and
 * remembers its position. The continue button, disabled until the first tap, returns that position
 * under "position" with RESULT_OK and finishes.
 */
package com.mirabex.parakod.views.creditCardApplication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.mirabex.parakod.utils.RecyclerTouchListener;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.walletObjects.AdditionalCardTypeListObj;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurEkKartKartTipActivity extends BaseWalletActivity {

    private MaksimumTextView toolbarTitle,headerInfoText,creditCardTitle;
    private Toolbar toolbar;

    private KartBasvuruMainAdapter adapter;
    private Context context;

    private RecyclerView recyclerView;
    private MaksimumRoundedButton continueButton;

    /**
     * Index into both cardTypes and items, since rows are built in list order; it only has meaning
     * after a tap, which is also what enables the button.
     */
    private int selectedPosition;

    /**
     * Raw ArrayList that holds KartBasvuruObject rows, so every read casts the element.
     */
    private ArrayList items=new ArrayList<>();

    private ArrayList<AdditionalCardTypeListObj> cardTypes=null;


    @Override
    protected void onCreate(Bundle savedInstanceState)    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ekkart_kartlist);

        setupViews();
    }

    /**
     * Keeps the button's enabled flag, clickable flag and background in step: a pink background
     * when enabled, light gray when disabled.
     */
    public void setContinueButtonEnabled(boolean enable) {
        if (enable) {
            continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            continueButton.setEnabled(true);
            continueButton.setClickable(true);
        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            continueButton.setClickable(false);
        }
    }

    public void setupViews() {
        toolbarTitle = (MaksimumTextView) findViewById(R.id.toolbar_title);
        headerInfoText=(MaksimumTextView) findViewById(R.id.headerInfoText);
        toolbar=(Toolbar) findViewById(R.id.toolbar_pay_gray_filter_search);
        headerInfoText.setText("Ek kart için kart tipi seçiniz.");
        creditCardTitle=(MaksimumTextView) findViewById(R.id.title_kredi_karti);
        // The credit card title in the shared layout is hidden because this screen lists card
        // types, not cards.
        creditCardTitle.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, "Kart Tipi Seçimi", "", toolbar);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerview_ekkart_list);
        continueButton=(MaksimumRoundedButton) findViewById(R.id.btnDevam);
        continueButton.setEnabled(false);
        setContinueButtonEnabled(false);
        continueButton.setText("DEVAM");

        // The extra must be present: if it is missing, cardTypes is null and the for-each loop
        // throws NullPointerException. An empty list gives no rows, so the button never enables.
        cardTypes=getIntent().getParcelableArrayListExtra("ext_1");
        for (AdditionalCardTypeListObj cardTypeListObj: cardTypes) {
            items.add(new KartBasvuruObject(cardTypeListObj.getSubCardLogoDescription(),false));
        }

        adapter=new KartBasvuruMainAdapter(this, items);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),recyclerView , new RecylerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                setContinueButtonEnabled(true);

                // Deselecting every row before marking the tapped one keeps a single row selected.
                for (int i=0; i<items.size(); i++) {
                   if (((KartBasvuruObject)items.get(i)).isSelected()) {
                       ((KartBasvuruObject)items.get(i)).setSelected(false);
                   }
                }

                ((KartBasvuruObject)items.get(position)).setSelected(true);
                adapter.notifyDataSetChanged();

                // Only the index is kept, so a later tap simply overwrites it.
                selectedPosition=position;
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The result carries only the index, so turning it back into a card type depends
                // on the order of the list sent as "ext_1".
                Intent returnIntent = new Intent();
                returnIntent.putExtra("position", selectedPosition);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

    }

}
