/*
 * Lets the user pick either a credit card (fragmentType 1) or an account (fragmentType 2) for a
 * cash advance. The type and a serialized list arrive through the arguments built by newInstance.
 * onCreate turns that list into display strings and restores any earlier choice from the shared
 * CashAdvanceObj held by the responder. onCreateView then wires the list and the select button. A
 * tapped row becomes the current selection, and the select button writes it into the
 * CashAdvanceObj and goes back. The exception is a card flagged by isDisplayYBandEk2, which first
 * goes through a request form activity, fetching customer cards if none are loaded; a RESULT_OK
 * from that form completes the choice.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow;
import com.mirabex.parakod.maximum_wallet.BaseFragment;
import com.mirabex.parakod.paybill.RecyclerOnClickListener;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.CashAdvanceObj;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.KKRNAHesVO;
import com.mirabex.parakod.walletObjects.KKRNakitAvansVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CashAdvanceCardOrAccountSelectionFragment extends BaseFragment {
    private List accountList;
    private List cardList;
    /**
     * CreditCardObj entries, taken from the hosting activity or fetched, used only to look up the
     * selected card by token before opening the request form.
     */
    private List creditCards;
    /**
     * 1 means cards and 2 means accounts; any other value sets no header text and makes row taps
     * and the select button do nothing.
     */
    private int fragmentType;
    private Button selectButton;
    private KKRNakitAvansVO selectedCard = null;
    private KKRNAHesVO selectedAccount = null;
    /**
     * Display string of the current selection; it is handed to the adapter so an earlier choice
     * can be shown, and it decides the initial button state.
     */
    private String selectedNumber;
    private CashAdvanceObj cashAdvance;
    /**
     * Built in the same order as cardList or accountList, so a row position indexes the source
     * list directly.
     */
    private List displayItems;

    /**
     * Relies on onCreate having already built displayItems and read fragmentType.
     */
    private void initViews(View view) {
        final RecyclerView rv_fragment_cash_advance_card_or_account = (RecyclerView) AppConnectInternal.findViewById(view, R.id.rv_cash_advance_card_or_account);

        TextView txt_card_or_acc_fragment_header = (TextView) AppConnectInternal.findViewById(view, R.id.txt_card_or_acc_fragment_header);
        this.selectButton = (Button) AppConnectInternal.findViewById(view,R.id.btnCashAdvanceSelect);

        // Uppercasing with the Turkish locale maps letters such as i to their Turkish capitals
        // instead of the default ones.
        Locale turkishLocale = new Locale("tr", "TR");
        if(fragmentType==1){
            responder.setHeaderText(getString(R.string.text_cash_advance_select_card_info));
            txt_card_or_acc_fragment_header.setText(getString(R.string.text_credit_kartlarim).toUpperCase(turkishLocale));
            this.selectButton.setText(getString(R.string.text_kart_sec).toUpperCase(turkishLocale));
        }
        else if(fragmentType==2){//account
            responder.setHeaderText(getString(R.string.text_cash_advance_select_account_info));
            txt_card_or_acc_fragment_header.setText(getString(R.string.text_my_accounts).toUpperCase(turkishLocale));
            this.selectButton.setText(getString(R.string.hesap_sec).toUpperCase(turkishLocale));
        }

        // With nothing to choose, the header is hidden and the button disabled; the
        // updateSelectButton call below still sets the final enabled state from selectedNumber.
        if (displayItems.size() == 0) {
            txt_card_or_acc_fragment_header.setVisibility(View.GONE);
            this.selectButton.setEnabled(false);
            this.selectButton.setClickable(false);
        }

        // Adapter setup is posted so it runs after the RecyclerView has been attached, not during
        // inflation.
        rv_fragment_cash_advance_card_or_account.post(() -> setupRecyclerView(rv_fragment_cash_advance_card_or_account));

        // Touches on a row are turned into selectItem calls carrying the adapter position.
        rv_fragment_cash_advance_card_or_account.addOnItemTouchListener(new RecyclerOnClickListener(getActivity(), rv_fragment_cash_advance_card_or_account, this::selectItem));

        if (selectedNumber != null && !selectedNumber.equals("")) {
            this.updateSelectButton(true);
        } else {
            this.updateSelectButton(false);
        }

        this.selectButton.setOnClickListener(v -> this.onSelectClicked(v));
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new StringSelectionAdapter(displayItems, selectedNumber));
    }

    /**
     * Any tap enables the button; the position indexes the list matching fragmentType, and the
     * same display string as buildDisplayItems is stored as selectedNumber.
     */
    private void selectItem(View view, int position) {
        this.updateSelectButton(true);
        if(fragmentType==1){
            selectedCard = (KKRNakitAvansVO) this.cardList.get(position);
            selectedNumber = selectedCard.getMaskedKkNoFieldWithLimit();
        }
        else if(fragmentType==2){
            selectedAccount = (KKRNAHesVO) this.accountList.get(position);
            selectedNumber = selectedAccount.getHesNoWithBranchCodeAndTypeField();
        }
    }

    /**
     * For cards, a missing choice only shows a toast; for accounts, whatever selectedAccount holds
     * is written back before leaving.
     */
    private void onSelectClicked(View view) {
        if(fragmentType==1){
            if (selectedCard == null) {
                Utility.showLongToast("L\u00fctfen kart se\u00e7iniz");
            }
            else {
                // Flagged cards need the request form first; if no CreditCardObj list is loaded
                // yet, the cards are fetched and the form opens from the fetch callback.
                if(this.selectedCard.isDisplayYBandEk2()){
                    if(Utility.isEmptyList(this.creditCards))
                        fetchCustomerCards();
                    else startCardRequestForm();
                }
                else{
                    cashAdvance.setCardInformation(selectedCard);
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            }
        }
        else if(fragmentType==2){//account
            cashAdvance.setAccountInformation(selectedAccount);
            if (getActivity() != null)
                getActivity().onBackPressed();
        }
    }

    /**
     * Only one list goes under FLAG_LIST, and cardList wins if both are non-null; onCreate later
     * reads that key as cards or accounts according to fragmentType.
     */
    public static CashAdvanceCardOrAccountSelectionFragment newInstance(int fragmentType,ArrayList cardList,ArrayList accountList) {
        CashAdvanceCardOrAccountSelectionFragment CashAdvanceCardOrAccountSelectionFragment = new CashAdvanceCardOrAccountSelectionFragment();
        Bundle args = new Bundle();

        args.putInt("FLAG_FRAGMENT_TYPE", fragmentType);

        if(cardList!=null){
            args.putSerializable("FLAG_LIST", cardList);
        }
        else if(accountList!=null) {
            args.putSerializable("FLAG_LIST", accountList);
        }
        CashAdvanceCardOrAccountSelectionFragment.setArguments(args);
        return CashAdvanceCardOrAccountSelectionFragment;
    }

    /**
     * Finds the first CreditCardObj whose token equals the selected card's token and opens the
     * form with that card's closed-card limit under request code 3; if no token matches, nothing
     * is launched.
     */
    private void startCardRequestForm(){
        for(int i=0;i<this.creditCards.size();i++){
            if (((CreditCardObj) this.creditCards.get(i)).getAkil_cardToken().equals(selectedCard.getCardToken())) {
                Intent intent = KrediKartiBilgTalepFormuBilgilendirmesiActivity.newIntent(this.getContext(),selectedCard);
                intent.putExtra("closedCardTnaLimit", ((CreditCardObj) this.creditCards.get(i)).akil_ClosedCardTnaLimit);
                startActivityForResult(intent, 3);//3 closedCard
                break;
            }
        }
    }

    /**
     * For example, type 1 with two cards yields two masked-number-with-limit strings at indexes 0
     * and 1, while a null source list leaves the items empty.
     */
    private void buildDisplayItems() {
        this.displayItems = new ArrayList<>();
        if(fragmentType==1 && this.cardList!=null){
            for (int i = 0; i < this.cardList.size(); i++) {
                this.displayItems.add(((KKRNakitAvansVO) this.cardList.get(i)).getMaskedKkNoFieldWithLimit());
            }
        }
        else if(fragmentType==2 && this.accountList!=null){
            for (int i = 0; i < this.accountList.size(); i++) {
                this.displayItems.add(((KKRNAHesVO) this.accountList.get(i)).getHesNoWithBranchCodeAndTypeField());
            }
        }
    }

    /**
     * Pink background with the button enabled when a choice exists, light gray and disabled
     * otherwise.
     */
    private void updateSelectButton(boolean available) {
        this.selectButton.setBackgroundResource(available ? R.drawable.rounded_pink_background : R.drawable.rounded_light_gray_background);
        this.selectButton.setEnabled(available);
        this.selectButton.setClickable(available);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK commits the card, whatever the request code; the only activity started
        // from here for a result uses code 3.
        if (resultCode == Activity.RESULT_OK) {
            cashAdvance.setCardInformation(selectedCard);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, fragmentType stays 0 and displayItems is never built.
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("FLAG_FRAGMENT_TYPE");
            if(fragmentType==1){//card
                // Card mode expects the host to be CashAdvanceMainActivity; the cast throws if
                // another activity hosts it.
                this.creditCards = ((CashAdvanceMainActivity) getActivity()).getItems();
                cardList = (List) getArguments().getSerializable("FLAG_LIST");
            }
            else{
                accountList = (List) getArguments().getSerializable("FLAG_LIST");
            }

            this.buildDisplayItems();
        }

        // The CashAdvanceObj comes from the responder, so a selection made earlier is restored
        // when the fragment opens again.
        this.cashAdvance = (CashAdvanceObj) responder.getAdvanceObj();
        if(fragmentType==1){
            if (this.cashAdvance != null) {
                this.selectedCard = this.cashAdvance.getCardInformation();
            }

            if (this.selectedCard != null) {
                this.selectedNumber = this.selectedCard.getMaskedKkNoFieldWithLimit();
            }
        }
        else if(fragmentType==2){//account
            if (this.cashAdvance != null) {
                this.selectedAccount = this.cashAdvance.getAccountInformation();
            }

            if (this.selectedAccount != null) {
                this.selectedNumber = this.selectedAccount.getHesNoWithBranchCodeAndTypeField();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_advance_card_or_account_selection, container, false);
        initViews(view);
        return view;
    }

    /**
     * Shows loading, then runs the merged customer-cards flow.
     */
    public void fetchCustomerCards() {
        showLoading();
        final GetCustomerCardsMergedFlow flow = GetCustomerCardsMergedFlow.getInstance();
        flow.execute(new CustomWalletResponseStatusListener() {
            @Override
            public void Exception() {
                Utility.showErrorMessage(CashAdvanceCardOrAccountSelectionFragment.this.getActivity(), CashAdvanceCardOrAccountSelectionFragment.this.getString(R.string.error_desc), null);
            }

            @Override
            public void Success() {
                // Loading is hidden here only; on success the fetched cards replace creditCards
                // before the token lookup, otherwise the response error is shown.
                CashAdvanceCardOrAccountSelectionFragment.this.hideLoading();
                if (flow.response.success) {
                    creditCards = flow.response.getCards();
                    startCardRequestForm();
                } else {
                    Utility.showResponseError(CashAdvanceCardOrAccountSelectionFragment.this.getActivity(), flow.response.getrError(), null);
                }
            }

            @Override
            public void unAuthorized() {
                // An unauthorized result shows the flow's header error.
                Utility.showHeaderError(CashAdvanceCardOrAccountSelectionFragment.this.getActivity(), flow.errorResponse);
            }
        });
    }
}
