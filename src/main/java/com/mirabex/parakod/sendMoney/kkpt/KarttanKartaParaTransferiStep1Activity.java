/*
 * Runs the first step of a card-to-card transfer: the user chooses a transfer type, sender card,
 * receiver card, amount, currency, payment type and description, and the screen queries the
 * transfer on the server before opening KarttanKartaParaTransferiOnayActivity. Sender cards are
 * loaded after the user continues past an information popup. When extras ext_0 and ext_1 are
 * present, the screen works in one-click mode: it prefills and locks the fields, picks the stored
 * card once the card list loads, and presses continue itself if the gate passes. YURTICI transfers
 * use TransferAndQueryFlow and, with the domestic feature flag on, are signed through
 * DirectTransactionFlow before confirmation; other types use TransferAndQueryV2Flow. Child screens
 * answer through onActivityResult, and field changes re-run updateContinueButton, which holds the
 * rules for enabling the continue button.
 */
package com.mirabex.parakod.sendMoney.kkpt;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.google.gson.Gson;
import com.mirabex.parakod.R;
import com.mirabex.parakod.customComponents.MaksimumEdittext;
import com.mirabex.parakod.customComponents.MaksimumRoundedButton;
import com.mirabex.parakod.customComponents.MaksimumTextView;
import com.mirabex.parakod.enums.CurrencyType;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.enums.SendMoneyPaymentType;
import com.mirabex.parakod.facelift.FaceLiftResponseListener;
import com.mirabex.parakod.flows.GetKKTPCardsFlow;
import com.mirabex.parakod.flows.GetPopUpContentFlow;
import com.mirabex.parakod.flows.IalaLimitUpdateKKPTFlow;
import com.mirabex.parakod.leftMenu.SlidingMenuFragment;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.sealSDK.transaction.flows.DirectTransactionFlow;
import com.mirabex.parakod.sendMoney.entities.KkptCardNumberFromQrRes;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestObj;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestV2;
import com.mirabex.parakod.sendMoney.flow.CheckRecipientCardNumberFlow;
import com.mirabex.parakod.sendMoney.flow.CheckRecipientCardNumberRequest;
import com.mirabex.parakod.sendMoney.flow.GetCardNumberFromQrFlow;
import com.mirabex.parakod.sendMoney.flow.TransferAndQueryFlow;
import com.mirabex.parakod.sendMoney.flow.TransferAndQueryV2Flow;
import com.mirabex.parakod.splash.features.FeatureUtility;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomTextWatcher;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.FourDigitCardFormatWatcher;
import com.mirabex.parakod.utils.MoneyTextWatcherV2;
import com.mirabex.parakod.utils.PopupContentEnum;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.walletObjects.GetMoneyTransferTypesResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.KKPTCardModel;
import com.mirabex.parakod.walletObjects.MoneyTransferType;
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest;
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest.TransferTypes;
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListResponse;
import com.mirabex.parakod.walletObjects.oneClick.OneClickKkptResponseObj;
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj;
import com.mirabex.parakod.walletObjects.oneClick.OneClickType;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.regex.Pattern;

public class KarttanKartaParaTransferiStep1Activity extends BaseWalletActivity {

   /**
    * Chosen payment type. It is filled by the payment type picker (result 1001) or, in one-click
    * mode, from the response's TransferType in readIntentExtras. While it is null,
    * updateContinueButton keeps the continue button disabled for both transfer types it checks.
    */
   public SendMoneyPaymentType    paymentType                        = null;
   /**
    * Holds the card-list flow so the listener in loadCards can read its response and header after
    * the call returns.
    */
   private GetKKTPCardsFlow       cardsFlow;
   /**
    * Set by executeTransferQuery. createSignRequest reads its request and response, so the V1
    * query has to succeed before signing starts.
    */
   private TransferAndQueryFlow   transferFlow;
   /**
    * Set to true when cards load in one-click mode, and cleared when the confirmation screen
    * returns with comingFromBtnChangeAmount. It is passed to the confirmation screen as
    * comingFromOneClickFirstTime.
    */
   private boolean                comingFromOneClick                 = false;
   /**
    * Part of the YURTDISI continue gate. checkRecipientCardNumber sets it from the server answer,
    * and one-click card loading sets it to true.
    */
   private boolean                cardHolderVerified                 = false;
   /**
    * Copied from the V1 query response just before signing. createSignRequest puts it on the
    * request before the request is serialized.
    */
   private String                 maskedCardHolderName;
   /**
    * Comes from extra ext_2, or in one-click mode from initTransferTypeFromOneClick and then
    * selectTransferType. Comparing its id with TransferTypes.YURTICI or YURTDISI selects the
    * visible fields, the receiver length, the request version and the continue rules.
    */
   public MoneyTransferType       transferType;
   /**
    * From extra ext_3. When it is null, the transfer type picker shows an error instead of
    * opening, and applyOneClickState skips the automatic query.
    */
   public GetMoneyTransferTypesResponse transferTypesResponse;
   /**
    * Currency of the amount. updateAmountWatcher falls back to TRY when none was chosen and forces
    * TRY for non-YURTDISI transfers; onContinueClicked parses its numeric code for V2 requests.
    */
   private CurrencyType           currencyType;
   /**
    * A non-null value puts the screen in one-click mode; many branches below test this field
    * rather than a separate flag.
    */
   public OneClickKkptResponseObj oneClickResponse;
   /**
    * Read alongside oneClickResponse (Id, CardToken, CurrencyCode, OneClickType,
    * RecipientHolderName), so one-click code expects both ext_0 and ext_1 to be present.
    */
   private OneClickObj            oneClickObj;
   /**
    * Holds the V2 query flow for its listener, as transferFlow does for V1.
    */
   private TransferAndQueryV2Flow transferV2Flow;
   /**
    * The money formatter currently attached to amountEdit. Each currency change removes this
    * instance before creating and adding a new one, so formatters for two currencies do not run on
    * the field together.
    */
   public MoneyTextWatcherV2      amountWatcher;
   /**
    * Plain copy of the server's transfer type list, passed to the transfer type picker as an
    * extra.
    */
   private ArrayList              transferTypes;
   /**
    * Built in applyOneClickState with just the card number. In one-click mode it stands in for
    * selectedCard in the intents and in the signing payload.
    */
   public KKPTCardModel           oneClickCard;
   /**
    * Set through onActivityResult request 1000, either from the card picker or from loadCards when
    * the list holds one card; in one-click mode it is set by token match. Its token and Dci value
    * fill the request fields.
    */
   public KKPTCardModel           selectedCard;

   /**
    * Packs what the confirmation screen needs into a KKPTDomesticDirectObj, switches the queried
    * request to APPROVE, and returns both as JSON for signing. submitDirectTransfer sends the
    * result and receives a KKPTDomesticDirectObj in its listener, which openConfirmation unpacks
    * into intent extras.
    */
   private DirectTransactionFlow.SignFinans createSignRequest() {
      DirectTransactionFlow.KKPTDomesticDirectObj obj = new DirectTransactionFlow.KKPTDomesticDirectObj();
      obj.setTransferRequest(transferFlow.getRequest());
      obj.setFromIALA(false);
      // The sender is the picked card in manual mode and the one-click card otherwise, the same
      // choice the unsigned path makes for the SenderCreditCard extra.
      obj.setSenderCreditCard(oneClickResponse == null ? selectedCard : oneClickCard);
      obj.setReceiveCCNo(receiverCardEdit.getText().toString());
      obj.setTransferObj(transferFlow.response);
      // True in manual mode and false in one-click mode, mirroring the isOneClickEnabled extra of
      // the other confirmation paths.
      obj.setOneClickEnabled(oneClickResponse == null);
      obj.setTransferType(transferType);
      if (oneClickResponse != null) {
         obj.setOneClick(true);
         obj.setComingFromOneClickFirstTime(comingFromOneClick);
      }

      TransferAndQueryFlow transferAndQueryFlow = TransferAndQueryFlow.getInstance();
      // The operation type and masked holder name are set before the Gson call below. The signed
      // request JSON therefore carries APPROVE and the name; serializing first would sign the
      // Search request instead.
      transferFlow.getRequest().setOperationType(TransferAndQueryRequestObj.OperationType.APPROVE);
      transferAndQueryFlow.setRequest(transferFlow.getRequest());
      transferFlow.getRequest().setMaskedCardHolderName(maskedCardHolderName);
      String dataToSign = new Gson().toJson(transferFlow.getRequest());
      // The wrapper JSON and the request JSON are returned separately, so the data to sign is the
      // request alone, not the confirmation extras around it.
      return new DirectTransactionFlow.SignFinans(new Gson().toJson(obj), "YurticiParaTransfer", dataToSign);
   }

   /**
    * Builds a manual-mode launch intent. It sets ext_2 and ext_3 but not ext_0 or ext_1, so
    * readIntentExtras leaves oneClickResponse null.
    */
   public static Intent createIntent(Context ctx, MoneyTransferType transferType, GetMoneyTransferTypesResponse transferTypesResponse) {
      return new Intent(ctx, KarttanKartaParaTransferiStep1Activity.class)
            .putExtra("ext_2", transferType)
            .putExtra("ext_3", transferTypesResponse);
   }

   /**
    * Fills the KKPT sender, receiver, amount, currency, payment type,
    * and description fields from the One-Click response data.
    */
   private void fillOneClickFields() {
      // Falls back to the screen's payment type when the one-click response carries none, before
      // its text is shown below.
      if (oneClickResponse.TransferType == null) oneClickResponse.TransferType = paymentType;
      paymentTypeEdit.setText(oneClickResponse.TransferType.toString(ctx));
      try {
         String receiverCard = oneClickResponse.RecipientCardNumber;
         receiverCardEdit.setText(receiverCard);
      } catch (ArrayIndexOutOfBoundsException e) {
         receiverCardEdit.setText(oneClickResponse.RecipientCardNumber);
      }

      // The one-click values are locked so the automatic query in applyOneClickState runs with
      // exactly the stored data.
      transferTypeEdit.setEnabled(false);
      receiverCardEdit.setEnabled(false);
      qrImage.setEnabled(false);
      senderCardEdit.setText(oneClickCard.getCardNo());
      senderCardEdit.setEnabled(false);
      descriptionEdit.setText(oneClickResponse.Description);
      descriptionEdit.setEnabled(false);
      amountEdit.setEnabled(false);
      paymentTypeEdit.setEnabled(false);
      // A MoneySend one-click takes its currency from CurrencyCode, compared here by the .val of
      // both types. Every other one-click type falls to the else branch and uses TL.
      if (oneClickObj.OneClickType.val == OneClickType.MoneySend.val) {
         receiverNameEdit.setText(oneClickObj.RecipientHolderName);
         // Maps numeric codes to CurrencyType: 840 to USD, 978 to EUR, 826 to GBP and 949 to TRY.
         // Any other code leaves the amount field empty, the watcher unchanged, and currencyType
         // as applyOneClickState set it.
         switch (oneClickObj.CurrencyCode) {
            case 840:
               currencyType = CurrencyType.USD;
               // The old watcher is removed, and the new one is added only after setText. The
               // preformatted amount from Utility.formatAmount is therefore written without either
               // watcher reformatting it; the same order is used in every case below.
               amountEdit.removeTextChangedListener(amountWatcher);
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance("USD"));
               String oneClickAmount = Utility.formatAmount(ctx, oneClickResponse.Amount);
               amountEdit.setText(oneClickAmount);
               amountEdit.addTextChangedListener(amountWatcher);
               String currentCurrency = currencyType.name();
               currencyEdit.setText(currentCurrency);
               break;
            case 978:
               currencyType = CurrencyType.EUR;
               amountEdit.removeTextChangedListener(amountWatcher);
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance("EUR"));
               String oneClickAmountEur = Utility.formatAmount(ctx, oneClickResponse.Amount);
               amountEdit.setText(oneClickAmountEur);
               amountEdit.addTextChangedListener(amountWatcher);
               String euroCurrency = currencyType.name();
               currencyEdit.setText(euroCurrency);
               break;
            case 826:
               currencyType = CurrencyType.GBP;
               amountEdit.removeTextChangedListener(amountWatcher);
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance("GBP"));
               String oneClickAmountGbp = Utility.formatAmount(ctx, oneClickResponse.Amount);
               amountEdit.setText(oneClickAmountGbp);
               amountEdit.addTextChangedListener(amountWatcher);
               String poundCurrency = currencyType.name();
               currencyEdit.setText(poundCurrency);
               break;
            case 949:
               currencyType = CurrencyType.TRY;
               amountEdit.removeTextChangedListener(amountWatcher);
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07);
               String oneClickAmountTry = Utility.formatAmount(ctx, oneClickResponse.Amount);
               amountEdit.setText(oneClickAmountTry);
               amountEdit.addTextChangedListener(amountWatcher);
               // TRY is shown as "TL" by replacing the enum name.
               String turkishCurrency = currencyType.name().replace("TRY", "TL");
               currencyEdit.setText(turkishCurrency);
               break;
         }

      } else {
         currencyType = CurrencyType.TRY;
         amountEdit.removeTextChangedListener(amountWatcher);
         amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07);
         String oneClickAmountTry = Utility.formatAmount(ctx, oneClickResponse.Amount);
         amountEdit.setText(oneClickAmountTry);
         amountEdit.addTextChangedListener(amountWatcher);
         String turkishCurrency = currencyType.name().replace("TRY", "TL");
         currencyEdit.setText(turkishCurrency);
      }
      // The QR button and the card drop-down arrow are hidden because the receiver and sender are
      // fixed in one-click mode.
      qrImage.setVisibility(View.GONE);
      findViewById(R.id.ivSelectCardDownArrow).setVisibility(View.INVISIBLE);
      // Re-runs the continue gate with the prefilled values.
      updateContinueButton();
   }

   /**
    * Re-populates the amount field formatting when currency type changes between TRY, USD, EUR and GBP.
    */
   private void updateAmountWatcher() {
      // Only YURTDISI transfers keep a chosen foreign currency; any other type is forced to TRY,
      // overwriting an earlier choice.
      if (transferType.getId() == TransferTypes.YURTDISI.getId()) {
         if (currencyType != null) {
            amountEdit.setEnabled(true);
            if (currencyType == CurrencyType.USD) {
               amountEdit.removeTextChangedListener(amountWatcher);
               // Currency.getInstance takes the enum name, so the USD, EUR and GBP names also
               // serve as currency codes; for EUR this builds the watcher with Currency "EUR".
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance(currencyType.name()));
               amountEdit.addTextChangedListener(amountWatcher);
            } else if (currencyType == CurrencyType.EUR) {
               amountEdit.removeTextChangedListener(amountWatcher);
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance(currencyType.name()));
               amountEdit.addTextChangedListener(amountWatcher);
            } else if (currencyType == CurrencyType.GBP) {
               amountEdit.removeTextChangedListener(amountWatcher);
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance(currencyType.name()));
               amountEdit.addTextChangedListener(amountWatcher);
            } else {
               // Reached for TRY, which uses the watcher constructor without a currency.
               amountEdit.removeTextChangedListener(amountWatcher);
               amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07);
               amountEdit.addTextChangedListener(amountWatcher);
            }
         } else {
            // No currency has been picked yet, so the field is enabled and defaults to TRY.
            amountEdit.setEnabled(true);
            currencyType = CurrencyType.TRY;
            amountEdit.removeTextChangedListener(amountWatcher);
            amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07);
            amountEdit.addTextChangedListener(amountWatcher);
         }
      } else {
         currencyType = CurrencyType.TRY;
         amountEdit.removeTextChangedListener(amountWatcher);
         amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07);
         amountEdit.addTextChangedListener(amountWatcher);
      }
   }

   /**
    * Enables the receiver card field only when a sender card is selected.
    */
   private void updateReceiverCardEnabled() {
      // Called for YURTDISI from bindViews and after a card is picked. checkRecipientCardNumber
      // needs the selected card's token, so the receiver field stays locked until a card exists.
      if (selectedCard == null) {
         receiverCardEdit.setEnabled(false);
         receiverCardEdit.setClickable(false);
      } else {
         receiverCardEdit.setEnabled(true);
         receiverCardEdit.setClickable(true);
      }
   }

   /**
    * Auto-assigns the transfer type from a one-click response.
    */
   private void initTransferTypeFromOneClick() {
      // Builds a placeholder transfer type before the views are bound, so bindViews can read its
      // id and title for the toolbar. selectTransferType later replaces it with the matching
      // server entry. A one-click type other than MoneySend or KKPT leaves the placeholder without
      // id or title.
      if (oneClickResponse != null) {
         transferType = new MoneyTransferType();
         if (oneClickObj.OneClickType == OneClickType.MoneySend) {
            transferType.setId(1);
            transferType.setTitle("Yurt Dışı Kartlara Para Transferi");
         } else if (oneClickObj.OneClickType == OneClickType.KKPT) {
            transferType.setId(2);
            transferType.setTitle("Yurt İçi Kartlara Para Transferi");
         }
      }
   }

   /**
    * Enables or disables the sender card field based on whether a transfer type is selected.
    */
   private void updateSenderCardEnabled() {
      // In onCreate's order this runs after bindViews has disabled the field, so it re-enables the
      // sender card once a type is known.
      if (transferType != null) {
         senderCardEdit.setEnabled(true);
      } else {
         senderCardEdit.setEnabled(false);
      }
   }

   /**
    * Sets the transfer type from the list for a OneClick MoneySend or KKPT and loads the cards.
    */
   private void selectTransferType(List transferTypeList) {
      if (oneClickObj.OneClickType == OneClickType.MoneySend) {
         // The else branch resets transferType on every non-matching entry, and break stops at the
         // first match. The loop therefore ends with the first YURTDISI entry or null, while an
         // empty list leaves the earlier value in place.
         for (int i = 0; i < transferTypeList.size(); i++)
            if (((MoneyTransferType) transferTypeList.get(i)).getId() == TransferTypes.YURTDISI.getId()) {
               transferType = (MoneyTransferType) transferTypeList.get(i);
               break;
            } else transferType = null;
         // The rows are shown only when a matching type was found in the list.
         if (transferType != null) {
            transferTypeEdit.setText(transferType.getTitle());
            yurtDisiDescriptionLayout.setVisibility(View.VISIBLE);
            yurtDisiGroup.setVisibility(View.VISIBLE);
            senderCardLayout.setVisibility(View.VISIBLE);
            receiverCardLayout.setVisibility(View.VISIBLE);
            amountLayout.setVisibility(View.VISIBLE);
            paymentTypeLayout.setVisibility(View.VISIBLE);
            descriptionLayout.setVisibility(View.VISIBLE);
         }
         // Cards are requested after the search whichever way it ended.
         loadCards();
      } else if (oneClickObj.OneClickType == OneClickType.KKPT) {
         // Same search as above, looking for the YURTICI entry.
         for (int i = 0; i < transferTypeList.size(); i++)
            if (((MoneyTransferType) transferTypeList.get(i)).getId() == TransferTypes.YURTICI.getId()) {
               transferType = (MoneyTransferType) transferTypeList.get(i);
               break;
            } else transferType = null;
         if (transferType != null) {
            transferTypeEdit.setText(transferType.getTitle());
            // Unlike the MoneySend branch, this hides the YURTDISI rows and also shows the
            // receiver name and currency rows.
            yurtDisiDescriptionLayout.setVisibility(View.GONE);
            yurtDisiGroup.setVisibility(View.GONE);
            senderCardLayout.setVisibility(View.VISIBLE);
            receiverCardLayout.setVisibility(View.VISIBLE);
            amountLayout.setVisibility(View.VISIBLE);
            paymentTypeLayout.setVisibility(View.VISIBLE);
            descriptionLayout.setVisibility(View.VISIBLE);
            receiverNameLayout.setVisibility(View.VISIBLE);
            currencyLayout.setVisibility(View.VISIBLE);
         }
         loadCards();
      }
   }

   /**
    * Static flag set in onCreate and cleared in onDestroy. As a public static it is readable from
    * other classes and shared by every instance of this screen.
    */
   public static boolean isActive;

   /**
    * Refreshes the fields for the selected transfer type and collects the selectable transfer types.
    * In one-click mode the transfer type is selected and the cards are loaded.
    */
   private void loadTransferTypes() {
      // With no transfer type, nothing is refreshed and no types are collected.
      if (transferType != null) {
         refreshFieldsForType();
         if (transferTypesResponse != null) {
            // The server list is copied into a new ArrayList for the picker intent.
            transferTypes = new ArrayList();
            for (int i = 0; i < transferTypesResponse.getMoneyTransferTypeList().size(); i++) {
               MoneyTransferType moneyTransferType = (MoneyTransferType) transferTypesResponse.getMoneyTransferTypeList().get(i);
               transferTypes.add(moneyTransferType);
            }
            // In one-click mode the matching type is picked from the full list, which also starts
            // loadCards.
            if (oneClickResponse != null) {
               selectTransferType(transferTypesResponse.getMoneyTransferTypeList());
               updateContinueButton();
            }
         }
      }
   }

   /**
    * Updates fields related to transfer type.
    * updateAmountWatcher();
    * updateSenderCardEnabled();
    * updateFieldVisibility(transferType);
    */
   private void refreshFieldsForType() {
      updateAmountWatcher();
      updateSenderCardEnabled();
      // loadTransferTypes calls this only with a non-null transferType, which
      // updateFieldVisibility dereferences.
      updateFieldVisibility(transferType);
   }

   /**
    * Shows the fields of the given transfer type and sets the receiver card length.
    */
   private void updateFieldVisibility(MoneyTransferType type) {
      if (type.getId() == TransferTypes.YURTICI.getId()) {
         senderCardLayout.setVisibility(View.VISIBLE);
         receiverCardLayout.setVisibility(View.VISIBLE);
         amountLayout.setVisibility(View.VISIBLE);
         paymentTypeLayout.setVisibility(View.VISIBLE);
         descriptionLayout.setVisibility(View.VISIBLE);
         yurtDisiGroup.setVisibility(View.GONE);
         yurtDisiDescriptionLayout.setVisibility(View.GONE);
         MaksimumEdittext edittext = receiverCardEdit;
         // The limit counts characters, not digits. With a space after every four digits, 16
         // digits take 19 characters; in the other branch 19 digits take 23 (groups 4-4-4-4-3 plus
         // four spaces).
         edittext.setMaxLength(edittext, 19);
      } else {
         senderCardLayout.setVisibility(View.VISIBLE);
         receiverCardLayout.setVisibility(View.VISIBLE);
         amountLayout.setVisibility(View.VISIBLE);
         paymentTypeLayout.setVisibility(View.VISIBLE);
         descriptionLayout.setVisibility(View.VISIBLE);
         yurtDisiGroup.setVisibility(View.VISIBLE);
         yurtDisiDescriptionLayout.setVisibility(View.VISIBLE);
         MaksimumEdittext edittext = receiverCardEdit;
         edittext.setMaxLength(edittext, 23);
      }
   }

   /**
    * Sender cards of the current transfer type as returned by the server, each a KKPTCardModel;
    * this list is passed to the card picker.
    */
   private ArrayList cards;
   /**
    * Display strings built per card in loadCards.
    */
   private ArrayList cardLabels;
   /**
    * The last successful card-list response.
    */
   private RetrieveMoneyTransferCardListResponse cardListResponse;

   /**
    * Loads the sender cards for the selected transfer type.
    * In one-click mode the one-click card is selected and the flow continues automatically.
    */
   private void loadCards() {
      // A progress dialog is shown here and dismissed when the listener's Success runs.
      showMdialog();
      cardsFlow = GetKKTPCardsFlow.getInstance();
      cardsFlow.setTransferType(transferType);
      RetrieveMoneyTransferCardListRequest req = new RetrieveMoneyTransferCardListRequest();
      // The request carries only the transfer type id; the flow is given the whole type as well.
      req.setMoneyTransferType(transferType.getId());
      cardsFlow.getCards(req, new CustomWalletResponseStatusListener() {

         @Override
         public void Success() {
            dismissMdialog();
            if (cardsFlow.response.isSuccess()) {
               cardListResponse = cardsFlow.response;
               cardLabels = new ArrayList();
               // YURTICI cards come from getYDCards, and every other type's cards come from
               // CardList.
               if (transferType.getId() == TransferTypes.YURTICI.getId()) {
                  // With no card the transfer cannot start, so a message is shown with
                  // finishRunnable as its callback and the listener returns.
                  if (Utility.isEmptyList(cardListResponse.getYDCards())) {
                     Utility.showMessageDialog(ctx, getString(R.string.text_no_available_cards), finishRunnable);
                     return;
                  }
                  cards = (ArrayList) cardListResponse.getYDCards();
                  // A single card is selected at once by calling onActivityResult with request
                  // 1000 and the extra key the card picker returns, so the normal selection code
                  // fills the field. The arrow and field are turned off because there is nothing
                  // to choose.
                  if (cards.size() == 1) {
                     findViewById(R.id.ivSelectCardDownArrow).setVisibility(View.INVISIBLE);
                     senderCardEdit.setEnabled(false);
                     onActivityResult(1000, Activity.RESULT_OK, (new Intent().putExtra("EXTRA_ACCOUNT_INDEX", (Serializable) cards.get(0))));
                  }
               } else {
                  if (Utility.isEmptyList(cardListResponse.CardList)) {
                     Utility.showMessageDialog(ctx, getString(R.string.text_no_available_cards), finishRunnable);
                     return;
                  }
                  cards = (ArrayList) cardListResponse.CardList;
                  if (cards.size() == 1) {
                     findViewById(R.id.ivSelectCardDownArrow).setVisibility(View.INVISIBLE);
                     senderCardEdit.setEnabled(false);
                     onActivityResult(1000, Activity.RESULT_OK, (new Intent().putExtra("EXTRA_ACCOUNT_INDEX", (Serializable) cards.get(0))));
                  }
               }

               for (int i = 0; i < cards.size(); i++) { //Add card to KKTPCardLabels
                  KKPTCardModel card = (KKPTCardModel) cards.get(i);
                  String avBalance = Utility.formatBalance(card.getCashAvailableLimit());
                  String balanceTitle = card.isCreditCard() ? "K.Limit" : "Bakiye";
                  // The label is the last nine characters of the card number plus the balance. For
                  // a 19-character number "1234 5678 9012 3456", substring(10, 19) gives "9012
                  // 3456". Credit cards are labelled K.Limit and others Bakiye.
                  cardLabels.add(card.getCardNo().substring(card.getCardNo().length() - 9, card.getCardNo().length()) + " (" + balanceTitle + " " + Utility.addTlSymbol(ctx, avBalance) + ")");
               }
               // In one-click mode the recipient counts as verified, so the YURTDISI gate does not
               // wait for checkRecipientCardNumber.
               if (oneClickResponse != null) {
                  comingFromOneClick = true;
                  cardHolderVerified = true;
                  updateContinueButton();

                  //Select OneClick card
                  for (int i = 0; i < cards.size(); i++) {
                     // Matches the stored card token. With several matches the last one wins; with
                     // none, selectedCard keeps whatever the single-card shortcut above may have
                     // set.
                     if (((KKPTCardModel) cards.get(i)).getCardToken().equals(oneClickObj.CardToken)) {
                        selectedCard = (KKPTCardModel) cards.get(i);
                     }
                  }

                  //Continue automatically with the one-click card
                  if (!continueButton.isEnabled()) {
                     Utility.showMessageDialog(ctx, getString(R.string.error_desc), finishRunnable);
                  } else {
                     continueButton.performClick();
                  }
               }
            } else Utility.showMessageDialog(ctx, cardsFlow.response.getRError().getDescription(), finishRunnable);
         }

         @Override
         public void unAuthorized() {
            // An unauthorized answer goes to the shared handler with the flow's header.
            Utility.handleUnauthorized(ctx, cardsFlow.header);
         }

         @Override
         public void Exception() {
            Utility.showMessageDialog(ctx, getString(R.string.error_desc), finishRunnable);
         }
      });
   }

   /**
    * Assembles a V1 query request; keyType is stored through setCardType. The card type is the
    * third argument here but comes late in buildTransferRequestV2's list, so each caller has to
    * follow its own method's order.
    */
   public TransferAndQueryRequestObj buildTransferRequest(TransferAndQueryRequestObj.OperationType operationType, String encCardSender, String keyType, String encCardRecipient, String amount, String message, SendMoneyPaymentType transferType, String imei) {
      TransferAndQueryRequestObj obj = new TransferAndQueryRequestObj();
      obj.setOperationType(operationType);
      obj.setEncCardSender(encCardSender);
      obj.setCardType(keyType);
      obj.setEncCardRecipient(encCardRecipient);
      obj.setAmount(amount);
      obj.setMessageSender(message);
      obj.setTransferType(transferType);
      obj.setImei(imei);
      return obj;
   }

   /**
    * Assembles a V2 request. The operation type and transfer type enums are stored as their
    * getValue results, and paymentType and currencyCode go in as plain ints.
    */
   public TransferAndQueryRequestV2 buildTransferRequestV2(int paymentType, TransferAndQueryRequestObj.OperationType operationType, String encCardSender, String encCardRecipient, String recipientTckn, String amount, String message, String keyType, SendMoneyPaymentType transferType, String imei, int currencyCode, String recipientHolderName) {
      TransferAndQueryRequestV2 req = new TransferAndQueryRequestV2();
      req.setOperationType(operationType.getValue());
      req.setPaymentType(paymentType);
      req.setTcknRecipient(recipientTckn);
      req.setEncCardSender(encCardSender);
      req.setCardType(keyType);
      req.setEncCardRecipient(encCardRecipient);
      req.setAmount(amount);
      req.setMessageSender(message);
      req.setTransferType(transferType.getValue());
      req.setImei(imei);
      req.setCurrencyCode(currencyCode);
      req.setRecipientHolderName(recipientHolderName);
      return req;
   }

   /**
    * Executes TransferAndQuery V1 (national transfers).
    */
   private void executeTransferQuery(TransferAndQueryRequestObj obj, boolean fromOneClick) {
      // The progress dialog stays up until Success runs.
      showMdialog();
      transferFlow = TransferAndQueryFlow.getInstance();
      // Marks the request with the stored one-click id before it is attached to the flow.
      if (fromOneClick) {
         obj.OneClickId = oneClickObj.Id;
         obj.IsFromOneClick = true;
      }
      transferFlow.setRequest(obj);
      transferFlow.execute(new CustomWalletResponseStatusListener() {

         @Override
         public void Success() {
            dismissMdialog();
            if (transferFlow.response.isSuccess()) {
               // The one-click commission message replaces the one in the query response, so the
               // confirmation screen shows the stored text.
               if (oneClickResponse != null) {
                  transferFlow.response.setCommissionMessage(oneClickResponse.CommissionMessage);
               }
               // With the feature flag on, the queried request is signed in submitDirectTransfer
               // and the confirmation opens from that result. Otherwise the confirmation opens
               // here with extras built from this screen's fields.
               if (FeatureUtility.INSTANCE.isKkptDomesticEnabled()) {
                  // Saved before submitDirectTransfer because createSignRequest reads it.
                  maskedCardHolderName = transferFlow.response.getMaskedCardHolderName();
                  submitDirectTransfer();
               } else {
                  Intent intent = new Intent(ctx, KarttanKartaParaTransferiOnayActivity.class);
                  intent.putExtra("TransferRequest", transferFlow.getRequest());
                  intent.putExtra("isFromIALA", false);
                  intent.putExtra("SenderCreditCard", oneClickResponse == null ? selectedCard : oneClickCard);
                  intent.putExtra("recieveCCNo", receiverCardEdit.getText().toString());
                  intent.putExtra("TransferObj", transferFlow.response);
                  intent.putExtra("isOneClickEnabled", oneClickResponse == null);
                  intent.putExtra("TransferType", transferType);
                  if (fromOneClick) {
                     intent.putExtra("oneClick", fromOneClick);
                     intent.putExtra("comingFromOneClickFirstTime", comingFromOneClick);
                     if (!continueButton.isEnabled())
                        Utility.showMessageDialog(ctx, getString(R.string.error_desc), finishRunnable);
                  }
                  // Request 1005: onActivityResult handles the confirmation's answer, which can
                  // reopen the amount for editing or close this screen.
                  startActivityForResult(intent, 1005);
               }
            } else {
               // Error code W911 opens the limit dialog, whose confirm button calls
               // requestIalaLimitUpdate; other errors show their description in an info dialog.
               if (transferFlow.response.getRError().getCode().equalsIgnoreCase("W911")) {
                  showLimitDialog(transferFlow.response.getRError().getDescription());
               } else
                  Utility.showInfoDialog(ctx, "", transferFlow.response.getRError().getDescription(), null);
            }
         }

         @Override
         public void unAuthorized() {
            Utility.handleUnauthorized(ctx, transferFlow.errorResponse);
         }

         @Override
         public void Exception() {
            Utility.showMessageDialog(ctx, getString(R.string.error_desc), null);
         }
      });
   }

   /**
    * Runs the V2 query used for non-YURTICI transfers. Unlike V1 there is no feature flag, signing
    * or W911 handling, so success opens the confirmation screen directly.
    */
   private void executeTransferV2(TransferAndQueryRequestV2 obj, boolean fromOneClick) {
      showMdialog();
      if (fromOneClick) {
         // One-click marking as in executeTransferQuery, using the V2 field names.
         obj.oneClickId = oneClickObj.Id;
         obj.isFromOneClick = true;
      }
      transferV2Flow = TransferAndQueryV2Flow.getInstance();
      transferV2Flow.setRequest(obj);
      transferV2Flow.execute(new CustomWalletResponseStatusListener() {
         @Override
         public void unAuthorized() {
            Utility.handleUnauthorized(ctx, transferV2Flow.errorResponse);
         }

         @Override
         public void Exception() {
            Utility.showMessageDialog(ctx, getString(R.string.error_desc), null);
         }

         @Override
         public void Success() {
            dismissMdialog();
            if (transferV2Flow.response.isSuccess()) {
               Intent intent = new Intent(ctx, KarttanKartaParaTransferiOnayActivity.class);
               intent.putExtra("TransferRequest", transferV2Flow.getRequest());
               intent.putExtra("isFromIALA", false);
               intent.putExtra("SenderCreditCard", oneClickResponse == null ? selectedCard : oneClickCard);
               intent.putExtra("recieveCCNo", receiverCardEdit.getText().toString());
               intent.putExtra("TransferObj", transferV2Flow.response);
               intent.putExtra("isOneClickEnabled", oneClickResponse == null);
               intent.putExtra("TransferType", transferType);
               if (fromOneClick) {
                  intent.putExtra("oneClick", fromOneClick);
                  intent.putExtra("comingFromOneClickFirstTime", comingFromOneClick);
               }
               startActivityForResult(intent, 1005);
            } else {
               // A failed response shows the server description under the title "Hata".
               Utility.showInfoDialog(ctx, "Hata", transferV2Flow.response.getRError().getDescription(), null);
            }
         }
      });
   }

   /**
    * Signs the queried domestic transfer and opens the confirmation screen with the result.
    */
   private void submitDirectTransfer() {
      // The progress dialog is closed in each of the three listener outcomes below.
      showMdialog();
      new DirectTransactionFlow().sendSignDirect(createSignRequest(), DirectTransactionFlow.KKPTDomesticDirectObj.class,
            new FaceLiftResponseListener<DirectTransactionFlow.KKPTDomesticDirectObj>() {
         @Override
         public void onSuccess(DirectTransactionFlow.KKPTDomesticDirectObj obj) {
            dismissMdialog();
            // A null result closes the dialog and leaves the screen unchanged, with nothing
            // opened.
            if (obj == null) {
               return;
            }
            openConfirmation(obj);
         }

         @Override
         public void onFail() {
            dismissMdialog();
            Utility.showMessageDialog(KarttanKartaParaTransferiStep1Activity.this, "", null);
         }

         @Override
         public void onUnauthorized(HeaderErrorResponse response) {
            dismissMdialog();
            // An unauthorized answer shows the header's error text through showErrorWithReturn.
            Utility.showErrorWithReturn(KarttanKartaParaTransferiStep1Activity.this, response.getErrorText());
         }
      });
   }

   /**
    * Uses the same extra keys as the other confirmation paths, but takes every value from the
    * signed object rather than from the views.
    */
   private void openConfirmation(DirectTransactionFlow.KKPTDomesticDirectObj obj) {
      Intent intent = new Intent(ctx, KarttanKartaParaTransferiOnayActivity.class);
      intent.putExtra("TransferRequest", obj.getTransferRequest());
      intent.putExtra("isFromIALA", obj.isFromIALA());
      intent.putExtra("SenderCreditCard", obj.getSenderCreditCard());
      intent.putExtra("recieveCCNo", obj.getReceiveCCNo());
      intent.putExtra("TransferObj", obj.getTransferObj());
      intent.putExtra("isOneClickEnabled", obj.isOneClickEnabled());
      intent.putExtra("TransferType", obj.getTransferType());
      // The one-click extras depend on this screen's oneClickResponse, not on the object's
      // isOneClick flag.
      if (oneClickResponse != null) {
         intent.putExtra("oneClick", obj.isOneClick());
         intent.putExtra("comingFromOneClickFirstTime", obj.isComingFromOneClickFirstTime());
      }
      startActivityForResult(intent, 1005);
   }

   //region Views
   private RelativeLayout        yurtDisiDescriptionLayout;
   /**
    * Also looked up early by readIntentExtras, before bindViews assigns it again.
    */
   private RelativeLayout        descriptionInfoLayout;
   private RelativeLayout        senderCardLayout, receiverCardLayout, amountLayout, paymentTypeLayout, descriptionLayout, receiverNameLayout, currencyLayout;
   /**
    * All eight are assigned in bindViews; the methods that touch them rely on bindViews having
    * run.
    */
   private MaksimumEdittext      senderCardEdit, amountEdit, descriptionEdit, paymentTypeEdit, transferTypeEdit, receiverCardEdit, receiverNameEdit, currencyEdit;
   private Group                 yurtDisiGroup;
   private MaksimumRoundedButton continueButton;
   private ImageView             qrImage;
   //endregion Views

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_kkpt1);
      // The transfer type extras are read first because the init steps below use transferType.
      transferType = (MoneyTransferType) getIntent().getSerializableExtra("ext_2");
      transferTypesResponse = (GetMoneyTransferTypesResponse) getIntent().getSerializableExtra("ext_3");

      isActive = true;
      // The app-wide currentOperation value is cleared when this screen opens.
      getApp().currentOperation = "";
      // Order matters. readIntentExtras sets oneClickResponse, which initTransferTypeFromOneClick
      // and bindViews test. bindViews assigns the views used by listeners and applyOneClickState.
      // listeners runs before applyOneClickState so prefilled text already triggers the gate
      // watchers. The popup is requested last; its continue button calls loadCards.
      readIntentExtras();
      initTransferTypeFromOneClick();
      bindViews();
      listeners();
      applyOneClickState();
      loadPopUpContent();
   }

   /**
    * Fills the fields from the one-click data and queries the transfer;
    * without one-click card data only the transfer types are loaded.
    */
   private void applyOneClickState() {
      // One-click mode without a stored card number falls through to the plain loadTransferTypes
      // call at the end.
      if (oneClickResponse != null && !Utility.isNullOrEmpty(oneClickResponse.CardNumber)) {
         oneClickCard = new KKPTCardModel();
         oneClickCard.setCardNo(oneClickResponse.CardNumber);
         // CurrencyType.code is a string, so it is parsed before the comparison with the int
         // CurrencyCode. For example "978" becomes 978 and selects EUR; an unlisted code gives
         // TRY.
         if (oneClickObj.CurrencyCode == Integer.valueOf(CurrencyType.USD.code).intValue()) {
            currencyType = CurrencyType.USD;
         } else if (oneClickObj.CurrencyCode == Integer.valueOf(CurrencyType.EUR.code).intValue()) {
            currencyType = CurrencyType.EUR;
         } else if (oneClickObj.CurrencyCode == Integer.valueOf(CurrencyType.GBP.code).intValue()) {
            currencyType = CurrencyType.GBP;
         } else {
            currencyType = CurrencyType.TRY;
         }
         // The fields are filled first so the query below can read the formatted amount back from
         // amountEdit.
         fillOneClickFields();
         loadTransferTypes();
         if (transferTypesResponse != null) {
            // The amount passes through cleanAmountText, the card type argument is left empty, and
            // the sender is the stored card token.
            TransferAndQueryRequestObj req = buildTransferRequest(TransferAndQueryRequestObj.OperationType.Search, oneClickResponse.CardToken, "", oneClickResponse.RecipientCardNumber, cleanAmountText(amountEdit.getText().toString()), oneClickResponse.Description, oneClickResponse.TransferType, Utility.getAndroidId(ctx));
            executeTransferQuery(req, true);
         }
         // Returning here keeps loadTransferTypes from running a second time.
         return;
      }
      loadTransferTypes();
   }

   public void showLimitDialog(String errorMessage) {
      CustomDialogClass cdd = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonNoImage, "Limit Artışı", errorMessage, getResources().getString(R.string.text_vazgec_buyuk), getResources().getString(R.string.text_onayla_buyuk), 0);
      cdd.setCancelable(false);
      cdd.show();
      // The first button just closes the dialog. The second closes it and requests the limit
      // update, whose success opens the confirmation screen.
      cdd.firstButton.setOnClickListener(_view -> {
         cdd.dismiss();
      });
      cdd.secondButton.setOnClickListener(_view -> {
         cdd.dismiss();
         requestIalaLimitUpdate();
      });
   }

   //region Button Control
   public void updateContinueButton() {
      // Without a transfer type the button is disabled. A type whose id is neither YURTICI nor
      // YURTDISI leaves the button's current state untouched.
      if (transferType != null) {
         if (transferType.getId() == TransferTypes.YURTICI.getId()) { // Yurt içi

            // Payment type Other needs a description of at least 20 characters after trimming, and
            // the early return skips the other checks.
            if (paymentType == SendMoneyPaymentType.Other && descriptionEdit.getText().toString().trim().length() < 20) {
               continueButton.setClickable(false);
               continueButton.setEnabled(false);
               continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
               return;
            }

            // YURTICI rule: an amount above zero, a receiver of 16 or 19 digits once spaces are
            // removed, a payment type, a sender card and a non-empty description. Dots are
            // stripped before parsing, so "1.250" is parsed from "1250".
            if (Utility.parseAmount(amountEdit.getText().toString().replace(".", "")) > 0
                  && (receiverCardEdit.getText().toString().replaceAll(" ", "").length() == 16
                  || receiverCardEdit.getText().toString().replaceAll(" ", "").length() == 19)
                  && paymentType != null &&
                  !Utility.isNullOrEmpty(senderCardEdit.getText().toString()) && descriptionEdit.getText().toString().length() > 0) {
               continueButton.setEnabled(true);
               continueButton.setClickable(true);
               continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            }

            else if (Utility.parseAmount(amountEdit.getText().toString().replace(".", "")) > 0
                  && (receiverCardEdit.getText().toString().replaceAll(" ", "").length() == 15
                  || receiverCardEdit.getText().toString().replaceAll(" ", "").length() == 18)
                  && paymentType != null &&
                  !Utility.isNullOrEmpty(senderCardEdit.getText().toString()) && descriptionEdit.getText().toString().length() > 0) {
               // The second branch accepts 15 or 18 digits under the same other conditions. 15
               // digits is what the 18-character limit in onReceiverCardTextChanged allows for
               // numbers starting with 3 (groups 4-4-4-3 plus three spaces).
               continueButton.setEnabled(true);
               continueButton.setClickable(true);
               continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            }

            else {
               continueButton.setClickable(false);
               continueButton.setEnabled(false);
               continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            }

         } else if (transferType.getId() == TransferTypes.YURTDISI.getId()) { // Yurt dışı
            // The YURTDISI rule adds a verified card holder, a currency and a receiver name, and
            // accepts only 16 or 19 digits.
            if (cardHolderVerified &&
                  Utility.parseAmount(amountEdit.getText().toString().replace(".", "")) > 0 &&
                  (receiverCardEdit.getText().toString().replaceAll(" ", "").length() == 16
                        || receiverCardEdit.getText().toString().replaceAll(" ", "").length() == 19) &&
                  paymentType != null &&
                  currencyType != null &&
                  receiverNameEdit.getText().toString().length() > 0 &&
                  !Utility.isNullOrEmpty(senderCardEdit.getText().toString()) &&
                  descriptionEdit.getText().toString().length() > 0) {
               continueButton.setEnabled(true);
               continueButton.setClickable(true);
               continueButton.setBackgroundResource(R.drawable.rounded_pink_background);
            } else {
               continueButton.setClickable(false);
               continueButton.setEnabled(false);
               continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            }
         }
      } else {
         continueButton.setClickable(false);
         continueButton.setEnabled(false);
         continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
      }
   }
   //endregion Button Control

   public String cleanAmountText(String raw) {
      // Removes currency symbols, signs, dots and char 160, the no-break space. Each pattern is
      // quoted because replaceAll takes a regex, and ".", "$" and "+" are regex metacharacters.
      // Example: " 1.250,50 ₺" becomes "1250,50".
      return raw.trim().replaceAll(Pattern.quote("₺"), "")
             .replaceAll(Pattern.quote("TL"), "")
             .replaceAll(Pattern.quote("€"), "")
             .replaceAll(Pattern.quote("$"), "")
             .replaceAll(Pattern.quote("-"), "")
             .replaceAll(Pattern.quote("+"), "")
             .replaceAll(Pattern.quote("."), "")
             .replaceAll(Pattern.quote((char) 160 + ""), "")
             .trim();
   }

   public void requestIalaLimitUpdate() {
      showMdialog();
      // Uses the shared Companion instance; its limitUpdatedResponse is read once Success runs.
      IalaLimitUpdateKKPTFlow ialaLimitUpdateKKPTFlow = IalaLimitUpdateKKPTFlow.Companion.getInstance();
      ialaLimitUpdateKKPTFlow.sendRequest(new CustomWalletResponseStatusListener() {
         @Override
         public void Exception() {
            dismissMdialog();
            Utility.showMessageDialog(ctx, "", () -> {
            });
         }

         @Override
         public void Success() {
            dismissMdialog();

            // After a successful limit update, the confirmation opens with isFromIALA true and the
            // limit response as TransferObj. It also gets a fresh Search request built from the
            // current fields, the same way onContinueClicked does for YURTICI.
            if (ialaLimitUpdateKKPTFlow.limitUpdatedResponse.isSuccess()) {
               Intent i = new Intent(ctx, KarttanKartaParaTransferiOnayActivity.class);
               i.putExtra("isFromIALA", true);
               TransferAndQueryRequestObj req = buildTransferRequest(TransferAndQueryRequestObj.OperationType.Search, oneClickResponse == null ? selectedCard.getCardToken() : oneClickResponse.CardToken, selectedCard.getCardDci(), receiverCardEdit.getText().toString().replaceAll("\\s+", ""), cleanAmountText(amountEdit.getText().toString()), descriptionEdit.getText().toString(), paymentType, Utility.getAndroidId(ctx));
               i.putExtra("TransferRequest", req);
               i.putExtra("SenderCreditCard", oneClickResponse == null ? selectedCard : oneClickCard);
               i.putExtra("recieveCCNo", receiverCardEdit.getText().toString());
               i.putExtra("TransferObj", ialaLimitUpdateKKPTFlow.limitUpdatedResponse);
               i.putExtra("isOneClickEnabled", oneClickResponse == null);
               i.putExtra("TransferType", transferType);
               startActivityForResult(i, 1005);
            } else {
               Utility.showErrorDialog(ctx, ialaLimitUpdateKKPTFlow.limitUpdatedResponse.getRError().getDescription(), null);
            }

         }

         @Override
         public void unAuthorized() {
            dismissMdialog();
            Utility.handleUnauthorized(ctx, ialaLimitUpdateKKPTFlow.errorResponse);
         }
      });
   }

   //region Bind Views
   /**
    * Initializes view references and applies initial field visibility state.
    */
   public void bindViews() {
      Toolbar tb = findViewById(R.id.toolbar_pay_gray_filter_search);
      setSupportActionBar(tb);
      // The toolbar title comes from transferType, so bindViews needs a non-null transferType.
      setToolBar(LoginStatusEnum.SearchTransaction, transferType.getTitle(), "", tb);

      MaksimumTextView headerInfoText = findViewById(R.id.headerInfoText);
      // The header text differs between manual and one-click mode.
      headerInfoText.setText(getString(oneClickResponse == null ? R.string.send_money_title : R.string.send_money_one_click_title));
      senderCardEdit = findViewById(R.id.edit_sender_card);
      paymentTypeEdit = findViewById(R.id.edit_payment_type);
      amountEdit = findViewById(R.id.edit_tutar);
      continueButton = findViewById(R.id.btnDevam);
      qrImage = findViewById(R.id.ivKkptQr);
      amountEdit.setBackgroundColor(getResources().getColor(android.R.color.transparent));
      descriptionEdit = findViewById(R.id.edit_aciklama);
      receiverCardEdit = findViewById(R.id.edit_receiver_card_no);
      transferTypeEdit = findViewById(R.id.edit_transfer_type);
      transferTypeEdit.requestFocus();
      receiverNameEdit = findViewById(R.id.edit_receiver_name);
      currencyEdit = findViewById(R.id.edit_currency_selection);
      yurtDisiGroup = findViewById(R.id.yurt_disi_kktp_group);
      yurtDisiDescriptionLayout = findViewById(R.id.rl_yurtdisi_aciklama);
      descriptionInfoLayout = findViewById(R.id.rl_aciklama_info);
      senderCardLayout = findViewById(R.id.relative_sender_card);
      receiverCardLayout = findViewById(R.id.relative_receiver_card_no);
      amountLayout = findViewById(R.id.relative_tutar);
      paymentTypeLayout = findViewById(R.id.relative_payment_type);
      descriptionLayout = findViewById(R.id.relative_aciklama);
      receiverNameLayout = findViewById(R.id.relative_receiver_name);
      currencyLayout = findViewById(R.id.relative_currency_selection);
      // The sender card field starts disabled and unfocusable. updateSenderCardEnabled re-enables
      // it, and taps then reach its click listener, which opens the card picker.
      senderCardEdit.setClickable(false);
      senderCardEdit.setEnabled(false);
      senderCardEdit.setFocusable(false);
      // In one-click mode the watcher is attached later, in fillOneClickFields, with the stored
      // currency.
      if (oneClickResponse == null) {
         amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07);
         amountEdit.addTextChangedListener(amountWatcher);
      }
      // YURTDISI locks the receiver field until a sender card is chosen.
      if (transferType.getId() == TransferTypes.YURTDISI.getId()) {
         updateReceiverCardEnabled();
      }
      // The button is disabled through the custom setter, then the gate runs on the empty fields.
      continueButton.setEnabledCustom(false);
      updateContinueButton();
   }
   //endregion Bind Views

   //region Listeners Bind Wrappers
   private void onAmountFocusChanged(View v, boolean hasFocus) {
      // On losing focus, the amount is rewritten with two decimals and the current currency's
      // symbol. The watcher is detached meanwhile so it does not reformat the result. An empty
      // field is left alone.
      if (!hasFocus) {
         if (Utility.isNullOrEmpty(amountEdit.getText().toString())) return;
         double amount = Double.valueOf(Utility.normalizeAmount(amountEdit.getText().toString() + ""));
         amountEdit.removeTextChangedListener(amountWatcher);
         // DecimalFormat "#.00" keeps exactly two fraction digits using the default locale's
         // separator; for example 1250.5 becomes "1250.50" where that separator is a dot.
         DecimalFormat df = new DecimalFormat("#.00");
         // TL is the default symbol; the chain below replaces it for EUR, USD and GBP by comparing
         // codes.
         String amountText = Utility.addTlSymbol(ctx, df.format(amount));
         if (currencyType.code.equals(CurrencyType.TRY.code)) {
            amountText = Utility.addTlSymbol(ctx, df.format(amount));
         } else if (currencyType.code.equals(CurrencyType.EUR.code))
            amountText = Utility.addEuroSymbol(ctx, df.format(amount));
         else if (currencyType.code.equals(CurrencyType.USD.code))
            amountText = Utility.addDollarSymbol(ctx, df.format(amount));
         else if (currencyType.code.equals(CurrencyType.GBP.code))
            amountText = Utility.addPoundSymbol(ctx, df.format(amount));
         amountEdit.setText(amountText);
         amountEdit.addTextChangedListener(amountWatcher);
      }
   }

   /**
    * For domestic transfers limits the receiver card to 18 characters when it starts with 3, otherwise to 19.
    */
   private void onReceiverCardTextChanged(boolean formatted) {
      // Yurt içi, Yurt dışı yazılma düzeni kontrolü
      if (transferType.getId() == TransferTypes.YURTICI.getId()) {
         // setFilters replaces the field's whole filter array. A leading 3 gives an 18-character
         // limit (15 digits with three spaces); any other leading digit gives 19 (16 digits with
         // three spaces).
         if (receiverCardEdit.getText().length() > 0 && receiverCardEdit.getText().charAt(0) == '3') {
            receiverCardEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            updateContinueButton();
         } else if (receiverCardEdit.getText().length() > 0 && receiverCardEdit.getText().charAt(0) != '3') {
            receiverCardEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            updateContinueButton();
         }
      }

      if (Utility.isNullOrEmpty(receiverCardEdit.getText().toString())) {
         updateContinueButton();
      } else {
         updateContinueButton();
      }
   }

   /**
    * Triggers recipient card holder name verification when focus leaves the receiver card field (Yurt Dışı only).
    */
   private void onReceiverCardFocusChanged(View v, boolean hasFocus) {
      // length() also counts spaces. So 16 digits shown as 19 characters pass the "> 16" test,
      // while 13 digits shown as "1234 5678 9012 3" (16 characters) do not. The check runs for
      // YURTDISI only.
      if (!hasFocus && receiverCardEdit.length() > 16 && transferType.getId() == TransferTypes.YURTDISI.getId()) {
         checkRecipientCardNumber();
      }
   }

   /**
    * Builds the transfer request and initiates the appropriate transaction flow (V1 or V2).
    */
   private void onContinueClicked(View v) {
      // YURTICI goes through V1 with the one-click token or the picked card's token. All
      // whitespace is removed from the receiver, and the amount passes through cleanAmountText.
      if (transferType.getId() == TransferTypes.YURTICI.getId()) {
         TransferAndQueryRequestObj req = buildTransferRequest(TransferAndQueryRequestObj.OperationType.Search, oneClickResponse == null ? selectedCard.getCardToken() : oneClickResponse.CardToken, selectedCard.getCardDci(), receiverCardEdit.getText().toString().replaceAll("\\s+", ""), cleanAmountText(amountEdit.getText().toString()), descriptionEdit.getText().toString(), paymentType, Utility.getAndroidId(ctx));
         executeTransferQuery(req, oneClickResponse != null);
      } else {
         // Other types go through V2 with payment type 501, the sender from selectedCard and the
         // currency code parsed from its string, so "840" becomes 840.
         TransferAndQueryRequestV2 req = buildTransferRequestV2(501, TransferAndQueryRequestObj.OperationType.Search, selectedCard.getCardToken(), receiverCardEdit.getText().toString().replaceAll("\\s+", ""), "", cleanAmountText(amountEdit.getText().toString()), descriptionEdit.getText().toString(), selectedCard.getCardDci(), paymentType, Utility.getAndroidId(ctx), Integer.parseInt(currencyType.code), receiverNameEdit.getText().toString());
         executeTransferV2(req, oneClickResponse != null);
      }
   }

   private void onPaymentTypeClicked(View v) {
      // Clearing focus first fires the receiver field's focus listener, so for YURTDISI the card
      // holder check can start before the picker opens.
      receiverCardEdit.clearFocus();
      Intent i = new Intent(ctx, KarttanKartaParaTransferiOdemeTipSecActivity.class);
      i.putExtra("SelectedPaymentType", paymentType);
      startActivityForResult(i, 1001);
   }

   private void onSenderCardClicked(View v) {
      // Passes the list loaded by loadCards; the chosen card comes back as request 1000.
      Intent i = KarttanKartaParaTransferiKartSecActivityV2.createIntent(ctx, cards, false);
      startActivityForResult(i, 1000);
   }

   private void onTransferTypeClicked(View v) {
      // The picker gets the copied list. Without a type response, a message is shown with
      // finishRunnable instead.
      if (transferTypesResponse != null) {
         Intent i = new Intent(ctx, KarttanKartaParaTransferiTransferTipSecActivity.class);
         i.putExtra("TransferTypes", transferTypes);
         startActivityForResult(i, 1003);
      } else {
         Utility.showMessageDialog(ctx, getString(R.string.text_failed_get_transfer_types), finishRunnable);
      }
   }

   private void onCurrencyClicked(View v) {
      // Same focus clearing as for the payment type picker, so a pending receiver check can run
      // first.
      receiverCardEdit.clearFocus();
      Intent i = new Intent(ctx, KarttanKartaParaTransferiCurrencySecActivity.class);
      ArrayList newList = new ArrayList();
      // Every CurrencyType value is offered; the choice comes back as request 1004.
      newList.addAll(Arrays.asList(CurrencyType.values()));

      i.putExtra("CurrencyTypes", newList);
      startActivityForResult(i, 1004);
   }

   private void onQrScanClicked(View v) {
      if (transferType.getId() == TransferTypes.YURTDISI.getId()) {
         // YURTDISI scanning waits for a sender card because the receiver check needs its token.
         // Without camera permission the permission is requested, and onPermissionsGranted clicks
         // the QR image again to resume. A type that is neither YURTICI nor YURTDISI does nothing.
         if (selectedCard == null) return;
         if (checkPermissions(Manifest.permission.CAMERA))
            startActivityForResult(KkptScanQrActivity.newIntent(ctx), 1002);
         else requestPermissions(new String[]{Manifest.permission.CAMERA});
      } else if (transferType.getId() == TransferTypes.YURTICI.getId()) {
         if (checkPermissions(Manifest.permission.CAMERA))
            startActivityForResult(KkptScanQrActivity.newIntent(ctx), 1002);
         else requestPermissions(new String[]{Manifest.permission.CAMERA});
      }
   }
   //endregion Listeners Bind Wrappers

   //region Listeners Bind Methods
   /**
    * Applies amount formatting, text change watchers, and click listeners to all interactive views.
    */
   public void listeners() {
      amountEdit.setOnFocusChangeListener((v, hasFocus) -> onAmountFocusChanged(v, hasFocus));

      // Every receiver card edit goes through this watcher into onReceiverCardTextChanged, which
      // sets the length limit and re-runs the gate.
      receiverCardEdit.addTextChangedListener(new FourDigitCardFormatWatcher(formatted -> onReceiverCardTextChanged(formatted)));


      receiverCardEdit.setOnFocusChangeListener((v, hasFocus) -> onReceiverCardFocusChanged(v, hasFocus));

      descriptionEdit.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void afterTextChanged(Editable s) {
            // Mirrors updateContinueButton's 20-character rule for payment type Other, disabling
            // the button directly while the trimmed text is shorter.
            if (paymentType == SendMoneyPaymentType.Other) {
               if (descriptionEdit.getText().toString().trim().length() >= 20) {
                  updateContinueButton();
               } else {
                  continueButton.setClickable(false);
                  continueButton.setEnabled(false);
                  continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
               }
            } else {
               updateContinueButton();
            }
         }
      });

      receiverNameEdit.addTextChangedListener(new TextWatcher() {
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void afterTextChanged(Editable s) {
            // The receiver name is part of the YURTDISI gate, so each edit re-runs it.
            updateContinueButton();
         }
      });

      continueButton.setOnClickListener(v -> onContinueClicked(v));
      paymentTypeEdit.setOnClickListener(v -> onPaymentTypeClicked(v));
      senderCardEdit.setOnClickListener(v -> onSenderCardClicked(v));

      transferTypeEdit.setOnClickListener(v -> onTransferTypeClicked(v));

      currencyEdit.setOnClickListener(v -> onCurrencyClicked(v));

      // Added once and never removed. The removeTextChangedListener calls elsewhere target
      // amountWatcher, so this gate watcher survives currency changes.
      amountEdit.addTextChangedListener(new CustomTextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            updateContinueButton();
         }
      });
      // A tap can also come from onPermissionsGranted after the camera permission is granted.
      qrImage.setOnClickListener(v -> onQrScanClicked(v));
   }
   //endregion Listeners Bind Methods

   //region Listeners Methods
   /**
    * Validates the recipient card number via API and enables the continue button on success.
    */
   private void checkRecipientCardNumber() {
      showMdialog();
      // Sends the selected sender card token and the receiver number with its spaces removed.
      CheckRecipientCardNumberRequest req = new CheckRecipientCardNumberRequest(selectedCard.getCardToken(), receiverCardEdit.getText().
            toString().replace(" ", ""));
      CheckRecipientCardNumberFlow checkRecipientCardNumberFlow = new CheckRecipientCardNumberFlow();

      checkRecipientCardNumberFlow.checkCardNumber(req, new CustomWalletResponseStatusListener() {

         @Override
         public void Success() {
            dismissMdialog();
            if (checkRecipientCardNumberFlow.getResponse().isSuccess()) {
               // A successful response with no message text marks the holder verified. Otherwise
               // the flag is cleared and the message is shown; after the dialog, focus returns to
               // the receiver field and the gate runs again.
               if (checkRecipientCardNumberFlow.getResponse().getMessage().equals("")) {
                  cardHolderVerified = true;
                  updateContinueButton();
               } else {
                  cardHolderVerified = false;
                  Utility.showMessageDialog(ctx, checkRecipientCardNumberFlow.getResponse().getMessage(), () -> {
                     receiverCardEdit.requestFocus();
                     updateContinueButton();
                  });
               }
            } else
               Utility.showMessageDialog(ctx, checkRecipientCardNumberFlow.getResponse().getRError().getDescription(), null);
         }

         @Override
         public void unAuthorized() {
            Utility.handleUnauthorized(ctx, checkRecipientCardNumberFlow.getHeaderError());
         }

         @Override
         public void Exception() {
            Utility.showMessageDialog(ctx, getString(R.string.error_desc), null);
         }

      });
   }

   /**
    * Resolves the receiver card number from the scanned QR data.
    */
   private void handleQrResult(String qrData) {
      // The scanned text is sent to the server, which resolves it to a card number.
      showMdialog();
      GetCardNumberFromQrFlow cardNumberFromQrFlow = GetCardNumberFromQrFlow.getInstance();
      cardNumberFromQrFlow.fetchCardNumber(qrData, new CustomWalletResponseStatusListener() {
         @Override
         public void Exception() {
            Utility.showMessageDialog(ctx, getString(R.string.error_desc), null);
         }

         @Override
         public void Success() {
            dismissMdialog();
            KkptCardNumberFromQrRes res = cardNumberFromQrFlow.response;
            if (res.isSuccess()) {
               // Setting the text triggers the receiver watcher, so the length limit and the gate
               // update.
               receiverCardEdit.setText(Utility.formatCardNumber(res.getCardNumber()));
            } else {
               Utility.showErrorMessage(ctx, cardNumberFromQrFlow.response.getRError(), null);
            }
         }

         @Override
         public void unAuthorized() {
            Utility.handleUnauthorized(ctx, cardNumberFromQrFlow.errorResponse);
         }
      });
   }
   //endregion Listeners Methods

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent i) {
      super.onActivityResult(requestCode, resultCode, i);
      // Cancelled child screens change nothing.
      if (resultCode != Activity.RESULT_OK) return;
      if (requestCode == 1000) {
         // Card picker result, also produced directly by loadCards when there is one card.
         selectedCard = (KKPTCardModel) i.getSerializableExtra("EXTRA_ACCOUNT_INDEX");
         senderCardEdit.setText(selectedCard.setSelectedCardText(this));
         // Picking a card replaces the description with the customer's full name from
         // SlidingMenuFragment.customerInfo.
         descriptionEdit.setText(SlidingMenuFragment.customerInfo.getFullName());
         updateContinueButton();
         if (transferType.getId() == TransferTypes.YURTDISI.getId()) {
            updateReceiverCardEnabled();
         }
      } else if (requestCode == 1001) {
         // The payment type picker returns its value under the same EXTRA_ACCOUNT_INDEX key as the
         // card picker.
         paymentType = (SendMoneyPaymentType) i.getSerializableExtra("EXTRA_ACCOUNT_INDEX");
         paymentTypeEdit.setText(paymentType.toString(ctx));
         // Other shows the description info row, and the button stays disabled until the trimmed
         // description has 20 characters.
         if (paymentType == SendMoneyPaymentType.Other) {
            descriptionInfoLayout.setVisibility(View.VISIBLE);
            if (descriptionEdit.getText().toString().trim().length() >= 20) {
               updateContinueButton();
            } else {
               continueButton.setClickable(false);
               continueButton.setEnabled(false);
               continueButton.setBackgroundResource(R.drawable.rounded_light_gray_background);
            }
         } else {
            descriptionInfoLayout.setVisibility(View.GONE);
            updateContinueButton();
         }
      } else if (requestCode == 1002) {
         // QR scan result, resolved to a card number by handleQrResult.
         String qrData = i.getStringExtra("QRDATA");
         handleQrResult(qrData);
      } else if (requestCode == 1004) {
         currencyType = (CurrencyType) i.getSerializableExtra("EXTRA_ACCOUNT_INDEX");
         // Display names by numeric code: 949 as TL, 978 as Euro, 840 as Dolar, 826 as Pound, and
         // anything else as the enum name.
         switch (currencyType.code) {
            case "949":
               currencyEdit.setText(currencyType.name().replace("TRY", "TL"));
               break;
            case "978":
               currencyEdit.setText(currencyType.name().replace("EUR", "Euro"));
               break;
            case "840":
               currencyEdit.setText(currencyType.name().replace("USD", "Dolar"));
               break;
            case "826":
               currencyEdit.setText(currencyType.name().replace("GBP", "Pound"));
               break;
            default:
               currencyEdit.setText(currencyType.name());
               break;
         }
         // The amount is cleared before updateAmountWatcher swaps formatters, so no value typed
         // for the old currency is kept.
         amountEdit.setText("");
         updateAmountWatcher();
      } else if (requestCode == 1005) {
         // Confirmation result. comingFromBtnChangeAmount unlocks amount, description and payment
         // type, keeps the card and name fields locked, resets comingFromOneClick, and writes the
         // one-click amount back in the current currency's format.
         if (i.hasExtra("comingFromBtnChangeAmount")) {
            if ((Boolean) i.getSerializableExtra("comingFromBtnChangeAmount")) {
               amountEdit.setEnabled(true);
               descriptionEdit.setEnabled(true);
               paymentTypeEdit.setEnabled(true);
               senderCardEdit.setEnabled(false);
               receiverNameEdit.setEnabled(false);
               receiverCardEdit.setEnabled(false);
               comingFromOneClick = false;
               if (currencyType != null) {
                  if (currencyType == CurrencyType.USD) {
                     amountEdit.removeTextChangedListener(amountWatcher);
                     amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance("USD"));
                     String oneClickAmount = Utility.formatDollarAmount(ctx, oneClickResponse.Amount);
                     amountEdit.setText(oneClickAmount);
                     amountEdit.addTextChangedListener(amountWatcher);
                  } else if (currencyType == CurrencyType.EUR) {
                     amountEdit.removeTextChangedListener(amountWatcher);
                     amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance("EUR"));
                     String oneClickAmountEUR = Utility.formatEurAmount(ctx, oneClickResponse.Amount);
                     amountEdit.setText(oneClickAmountEUR);
                     amountEdit.addTextChangedListener(amountWatcher);
                  } else if (currencyType == CurrencyType.GBP) {
                     amountEdit.removeTextChangedListener(amountWatcher);
                     amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07, java.util.Currency.getInstance("GBP"));
                     String oneClickAmountGBP = Utility.formatGbpAmount(ctx, oneClickResponse.Amount);
                     amountEdit.setText(oneClickAmountGBP);
                     amountEdit.addTextChangedListener(amountWatcher);
                  } else {
                     amountEdit.removeTextChangedListener(amountWatcher);
                     amountWatcher = new MoneyTextWatcherV2(amountEdit, 1E07);
                     String oneClickAmountTRY = Utility.formatAmount(ctx, oneClickResponse.Amount);
                     amountEdit.setText(oneClickAmountTRY);
                     amountEdit.addTextChangedListener(amountWatcher);
                  }
               }
            }
         } else if (i.hasExtra("closeMoneySend")) {
            // closeMoneySend set to true ends this screen as well.
            if ((Boolean) i.getSerializableExtra("closeMoneySend"))
               finish();
         }
      }
   }

   //region Intent & Initialization
   /**
    * Reads intent extras for OneClick responses and applies the payment type visibility state.
    */
   private void readIntentExtras() {
      // The presence of ext_0 decides one-click mode, and ext_1 is read with it.
      if (getIntent() != null && getIntent().getSerializableExtra("ext_0") != null) {
         oneClickResponse = (OneClickKkptResponseObj) getIntent().getSerializableExtra("ext_0");
         oneClickObj = (OneClickObj) getIntent().getSerializableExtra("ext_1");
         // Views are bound later in bindViews, so look the info layout up here
         descriptionInfoLayout = findViewById(R.id.rl_aciklama_info);
         // The payment type comes from the one-click response and sets the description info row as
         // a picker result would.
         paymentType = oneClickResponse.TransferType;
         if (paymentType == SendMoneyPaymentType.Other)
            descriptionInfoLayout.setVisibility(View.VISIBLE);
         else descriptionInfoLayout.setVisibility(View.GONE);
      }
   }

   /**
    * Loads and shows the KKPT information popup; continuing from it loads the cards.
    */
   private void loadPopUpContent() {
      // Requests the popup text stored under PopupContentEnum.KKPTPopUpContent.
      showMdialog();
      GetPopUpContentFlow popUpContentFlow = GetPopUpContentFlow.Companion.getInstance();
      popUpContentFlow.setRequestKey(PopupContentEnum.KKPTPopUpContent.getKey());
      popUpContentFlow.fetchPopUpContent(new CustomWalletResponseStatusListener() {
         @Override
         public void Exception() {
            Utility.showMessageDialog(ctx, getString(R.string.error_desc), null);
         }
         @Override
         public void Success() {
            dismissMdialog();
            // With no message, nothing is shown and loadCards is not called from here.
            if (popUpContentFlow.getResponse().getMessage() != null) {

               CustomDialogClass cc = new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonWithImage, getString(R.string.text_informing), popUpContentFlow.getResponse().getMessage(), getResources().getString(R.string.text_close_big), getResources().getString(R.string.text_devam_buyuk), 1);
               cc.show();
               cc.setCancelable(false);
               // The first button leaves through onBackPressed; the second dismisses the popup and
               // loads the cards.
               cc.firstButton.setOnClickListener(_view -> KarttanKartaParaTransferiStep1Activity.this.onBackPressed());
               cc.secondButton.setOnClickListener(_view -> {
                  cc.dismiss();
                  loadCards();
               });
            }
         }

         @Override
         public void unAuthorized() {
            Utility.handleUnauthorized(ctx, popUpContentFlow.getErrorResponse());
         }
      });
   }
   //endregion Intent & Initialization

   @Override protected void onDestroy() {
      super.onDestroy();
      // Clears the static flag set in onCreate.
      isActive = false;
   }
   @Override public void onPermissionsGranted(String[] permissions) {
      super.onPermissionsGranted(permissions);
      // A granted camera permission replays the QR tap, so the scan starts without a second tap.
      if (permissions.length > 0 && permissions[0].equals(Manifest.permission.CAMERA))
         qrImage.performClick();
   }
   @Override protected void onResume() {
      super.onResume();
      // The refreshRequired flag on the confirmation screen class is reset here with no other work
      // done.
      if (KarttanKartaParaTransferiOnayActivity.refreshRequired) {
         KarttanKartaParaTransferiOnayActivity.refreshRequired = false;
      }
   }
}
