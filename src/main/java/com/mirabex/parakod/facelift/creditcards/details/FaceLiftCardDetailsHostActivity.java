package com.mirabex.parakod.facelift.creditcards.details;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.mirabex.parakod.R;
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsHostViewModel;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * The host of a card's detail page (the facelift card details fragment), opened with the page's
 * own keys ("keyCardResponse", ...). The card shown is kept for the screens opened from it
 * ({@link #getSelectedCard()}); a screen that changed the card sets {@link #refreshRequested()} to
 * true, which the host passes to the page through its view model's refreshEvent (the page then
 * loads the card's details again). The page gets the host's extras as its arguments.
 */
public class FaceLiftCardDetailsHostActivity extends BaseWalletActivity {

    private static CreditCardObj selectedCard;
    private static final MutableLiveData<Boolean> refreshRequested = new MutableLiveData<>();

    public static CreditCardObj getSelectedCard() {
        return selectedCard;
    }

    public static MutableLiveData<Boolean> refreshRequested() {
        return refreshRequested;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facelift_card_details_host);
        selectedCard = (CreditCardObj) getIntent().getSerializableExtra("keyCardResponse");
        if (savedInstanceState == null) {
            FaceLiftCardDetailsFragment page = new FaceLiftCardDetailsFragment();
            page.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, page).commit();
        }

        FaceLiftCardDetailsHostViewModel hostViewModel = new ViewModelProvider(this).get(FaceLiftCardDetailsHostViewModel.class);
        refreshRequested.observe(this, requested -> {
            if (Boolean.TRUE.equals(requested)) {
                refreshRequested.setValue(false);
                hostViewModel.getRefreshEvent().setValue(true);
            }
        });
    }
}
