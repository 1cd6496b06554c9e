/*
 * Lets the user pick which existing credit card an additional card is requested for, then opens
 * the next step with that card. setupViews wires the screen, shows a progress dialog and runs
 * GetAddedCardApplicationCardsFlow, whose listener either fills cardItems from the response's card
 * list and attaches the adapter, or shows an error. A tap on the list leaves a single row selected
 * and stores the matching response entry in selectedCard. The continue button stays disabled until
 * a card is selected, so selectedCard is set whenever it can be pressed, and it is passed on as
 * the "cardObj" extra.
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
import com.mirabex.parakod.flows.GetAddedCardApplicationCardsFlow;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.utils.RecyclerTouchListener;
import com.mirabex.parakod.utils.RecylerViewClickListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CListObj;
import com.mirabex.parakod.walletObjects.GetAddedCardApplicationCardsRes;
import com.mirabex.parakod.walletObjects.KartBasvuruObject;

import java.util.ArrayList;

public class KartBasvurEkKartEkleActivity extends BaseWalletActivity {

    private MaksimumTextView toolbarTitle,headerInfoText;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private MaksimumRoundedButton continueButton;
    private GetAddedCardApplicationCardsFlow cardsFlow;
    /**
     * Set in Success and read later by the tap handler to map a row position back to a CListObj.
     */
    private GetAddedCardApplicationCardsRes cardsResponse;

    private KartBasvuruMainAdapter adapter;
    private Context context;

    private CListObj selectedCard;

    /**
     * One display row per entry of the response card list, in the same order, so a row position is
     * also an index into getCardList().
     */
    private ArrayList<KartBasvuruObject> cardItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        headerInfoText.setText("Ek kart talep edeceğiniz kredi kartınızı seçiniz.");

        setSupportActionBar(toolbar);
        setToolBar(LoginStatusEnum.SearchTransaction, getResources().getString(R.string.ek_kart_basvuru), "", toolbar);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerview_ekkart_list);
        continueButton=(MaksimumRoundedButton) findViewById(R.id.btnDevam);
        continueButton.setEnabled(false);
        setContinueButtonEnabled(false);
        continueButton.setText("KART SEÇ");
        // The progress dialog stays up while the flow runs and is dismissed in the Exception and
        // Success callbacks.
        showMdialog();
        cardsFlow=GetAddedCardApplicationCardsFlow.getInstance();
        cardsFlow.execute(new WalletResponseStatusListener() {
            @Override
            public void Exception() {
                // Handed to the error message so it can close this screen, since there is no card
                // list to show.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                };
                dismissMdialog();
                Utility.showErrorMessage(KartBasvurEkKartEkleActivity.this, "", runnable);
            }

            @Override
            public void Success() {
                dismissMdialog();
                cardsResponse=cardsFlow.getResponse();
                if (cardsResponse.isSuccess()) {
                    for (int i=0; i<cardsResponse.getCardList().size(); i++) {
                        // Each label is the card name, a line break, then the masked number and
                        // the limit; a card named Gold with limit 5000 reads "Gold", newline, its
                        // masked number and " (Kart Limiti 5000)".
                        cardItems.add(new KartBasvuruObject(cardsResponse.getCardList().get(i).getCardName() + "\n" + cardsResponse.getCardList().get(i).getCardNumberMasked() + " (Kart Limiti " + cardsResponse.getCardList().get(i).getCardLimit() + ")", false));
                    }

                    adapter=new KartBasvuruMainAdapter(KartBasvurEkKartEkleActivity.this, cardItems);

                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(adapter);

                    // With exactly one card, that card is preselected and the button enabled, so
                    // the user can continue without tapping; with zero cards the list is empty and
                    // the button stays disabled.
                    if (cardsResponse.getCardList().size() == 1) {
                        setContinueButtonEnabled(true);
                        cardItems.get(0).setSelected(true);
                        adapter.notifyDataSetChanged();
                        selectedCard = cardsResponse.getCardList().get(0);
                    }
                 } else {
                    // A response that is not successful shows the server's error description and
                    // passes finishRunnable along with it.
                    Utility.showSimpleError(KartBasvurEkKartEkleActivity.this, "", cardsResponse.getRError().getDescription(), finishRunnable);
                }
            }

            @Override
            public void unAuthorized() {
                // An unauthorized result is reported from the flow's response header rather than
                // from the response body.
                Utility.showHeaderError(KartBasvurEkKartEkleActivity.this, cardsFlow.responseHeader);
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),recyclerView , new RecylerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                setContinueButtonEnabled(true);

                // Clearing every earlier selection before marking the tapped row keeps at most one
                // row selected.
                for (int i=0; i<cardItems.size(); i++) {
                    if (cardItems.get(i).isSelected()) {
                        cardItems.get(i).setSelected(false);
                    }
                }

                cardItems.get(position).setSelected(true);
                adapter.notifyDataSetChanged();

                // The position indexes cardList directly because cardItems was built from it in
                // the same order.
                selectedCard = cardsResponse.getCardList().get(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                Intent intent = new Intent(KartBasvurEkKartEkleActivity.this, KartBasvurEkKartEkleStep2Activity.class);
                intent.putExtra("cardObj", selectedCard);
                startActivity(intent);
            }
        });

        // Logged once per setupViews call, whether or not the card list loads.
        Utility.trackEventWithItems("EKKARTBASVURUBASLANGIC");

    }

}
