package com.mirabex.parakod.facelift.creditcards.details;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.mirabex.parakod.R;
import com.mirabex.parakod.facelift.creditcards.details.viewmodels.FaceLiftCardDetailsHostViewModel;
import com.mirabex.parakod.facelift.creditcards.model.ContactlessItem;
import com.mirabex.parakod.facelift.creditcards.model.WatchContactlessItem;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.ArrayList;

/**
 * Holds the card detail page ({@link FaceLiftCardDetailsFragment}) of one card, given under the
 * page's own keys ("keyCardResponse", "keyCardResponseList", "keyContactlessItem",
 * "keyWatchContactlessItem", "availablePointForImeceCreditCard"). The card shown is kept for the
 * screens opened from it ({@link #getSelectedCard()}); a screen that changed the card sets
 * {@link #refreshRequested()} to true, and the page then loads the card's details again.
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
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facelift_card_details_host);
        selectedCard = (CreditCardObj) getIntent().getSerializableExtra("keyCardResponse");

        FaceLiftCardDetailsHostViewModel hostViewModel = new ViewModelProvider(this).get(FaceLiftCardDetailsHostViewModel.class);
        refreshRequested.observe(this, requested -> {
            if (Boolean.TRUE.equals(requested)) {
                refreshRequested.setValue(false);
                hostViewModel.getRefreshEvent().setValue(true);
            }
        });

        if (savedInstanceState == null) {
            String availablePoint = getIntent().getStringExtra("availablePointForImeceCreditCard");
            FaceLiftCardDetailsFragment fragment = FaceLiftCardDetailsFragment.Companion.newInstance(
                    selectedCard,
                    (ContactlessItem) getIntent().getParcelableExtra("keyContactlessItem"),
                    availablePoint == null ? "" : availablePoint,
                    (ArrayList<CreditCardObj>) getIntent().getSerializableExtra("keyCardResponseList"),
                    (WatchContactlessItem) getIntent().getSerializableExtra("keyWatchContactlessItem"));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
