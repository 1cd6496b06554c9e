/*
 * Fills the owning fragment's date labels and date chips from the fragment's current flow
 * response, using the fragment's package-level static accessors to reach its private state. Each
 * chip gets its index as id and this listener's clickListener. An empty response opens the
 * fragment's no-transactions dialog instead. Both fields must be set before the flow reports back,
 * because every callback dereferences fragment.
 */
package com.mirabex.parakod.facelift.creditcards.cardtransactions;

import android.view.View;

import com.mirabex.parakod.R;
import com.mirabex.parakod.customviews.CardTransactionDateObject;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;

import java.util.ArrayList;

class CurrentPeriodTransactionDatesListener extends CustomWalletResponseStatusListener {
    /**
     * Handler given to every chip built in Success; set it before the flow completes.
     */
    View.OnClickListener clickListener;
    FaceliftCreditCardCurrentPeriodTransactionsFragment fragment;

    @Override
    public void Exception() {
        Utility.showErrorMessage(fragment.getActivity(), fragment.getString(R.string.error_desc), fragment.errorListener);
    }

    @Override
    public void Success() {
        fragment.hideProgress();
        // Swaps in a new empty filtered list before the chips are rebuilt.
        FaceliftCreditCardCurrentPeriodTransactionsFragment.setFilteredTransactions(fragment, new ArrayList());
        if (FaceliftCreditCardCurrentPeriodTransactionsFragment.getFlow(fragment).response.getTFullList().size() > 0) {
            for (int i = 0; i < FaceliftCreditCardCurrentPeriodTransactionsFragment.getFlow(fragment).response.getTFullList().size(); i++) {
                // Entries are appended and the lists are not cleared here, so a second Success
                // adds a second set after the first.
                FaceliftCreditCardCurrentPeriodTransactionsFragment.getDateLabels(fragment)
                        .add(FaceliftCreditCardCurrentPeriodTransactionsFragment.getFlow(fragment).response
                        .getTFullList().get(i).getKey());
                CardTransactionDateObject object = new CardTransactionDateObject(fragment.activityContext,
                        FaceliftCreditCardCurrentPeriodTransactionsFragment.getFlow(fragment).response
                        .getTFullList().get(i).getKey(),
                        FaceliftCreditCardCurrentPeriodTransactionsFragment.getFlow(fragment).response
                        .getTFullList().get(i).getValue().size() + " İşlem");
                // The chip id is its index i, shared with dateLabels and the response list.
                object.setId(i);
                object.setOnClickListener(clickListener);
                object.markerView.setVisibility(View.INVISIBLE);
                FaceliftCreditCardCurrentPeriodTransactionsFragment.getDateObjects(fragment).add(object);
                // This runs on each pass but only ever touches chip 0, so the first date starts
                // marked as selected.
                FaceliftCreditCardCurrentPeriodTransactionsFragment.getDateObjects(fragment).get(0).selectedIndicator
                        .setVisibility(View.VISIBLE);
            }
        } else {
            FaceliftCreditCardCurrentPeriodTransactionsFragment.openNoTransactionsDialog(fragment);
        }
    }

    @Override
    public void unAuthorized() {
        Utility.showHeaderError(fragment.getActivity(), FaceliftCreditCardCurrentPeriodTransactionsFragment.getFlow(fragment).header);
    }
}
