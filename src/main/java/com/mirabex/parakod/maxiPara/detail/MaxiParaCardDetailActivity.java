/*
 * Shows the detail screen for a single prepaid-style card passed in through the launching intent,
 * and loads its balance, points, expiry date and card number from the server. On creation the
 * screen binds its views, attaches click handlers, then runs a chain of server calls: the
 * card-transactions call fills the screen and triggers the operations-menu call, which reveals the
 * hidden root and builds the operations bottom sheet. Revealing the card number runs a second
 * chain, a switch call and then a dynamic CVV call. Returning from the settings menu reloads the
 * card list and replaces the current card. The back button reports changes to the caller or goes
 * to the home page, depending on the launch flags.
 */
package com.mirabex.parakod.maxiPara.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.mirabex.parakod.R;
import com.mirabex.parakod.atmQr.view.deposit.selectCard.MaxiParaDepositSelectCardActivity;
import com.mirabex.parakod.atmQr.view.withDraw.MaxiParaWithDrawSelectCardActivity;
import com.mirabex.parakod.cardDetail.TransactionsDebitActivityV2;
import com.mirabex.parakod.cardDetail.cardSkt.popup.CardDetailSKTPopUpActivity;
import com.mirabex.parakod.cardDetail.data.CardOperationsMenu;
import com.mirabex.parakod.cardDetail.flow.FDSForDebitAndMaxiparaCardSwichFlow;
import com.mirabex.parakod.cardDetail.flow.GetCardOperationsMenuFlow;
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity;
import com.mirabex.parakod.dcvv.CreateDCVV2Flow;
import com.mirabex.parakod.dcvv.CreateDCVV2Request;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.LoginStatusEnum;
import com.mirabex.parakod.flows.GetCustomerCardsMergedFlow;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.home.wallet.CardDetailBottomSheetFragment;
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Res;
import com.mirabex.parakod.maxiPara.flow.GetDebitCardTransactionsFlowV4;
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity;
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaInstructionMainActivity;
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaTalimatGoruntuleIptalActivity;
import com.mirabex.parakod.maxiPuan.MaxipuanBilgileriActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.methods.DecimalFormatter;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.PreferenceConnector;
import com.mirabex.parakod.utils.SimpleEncryption;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.signup.BrowserActivity;
import com.mirabex.parakod.walletObjects.CreditCardListResponseObject;
import com.mirabex.parakod.walletObjects.CreditCardObj;

import java.util.List;

public class MaxiParaCardDetailActivity extends BaseWalletActivity {

  /**
   * Card shown on screen, read from the intent in onCreate and replaced by refreshCards with the
   * matching card from a reloaded list.
   */
  private CreditCardObj creditCard;
  /**
   * Last successful card-list response from refreshCards; only assigned, not read elsewhere on
   * this screen.
   */
  private CreditCardListResponseObject cardListResponse;
  /**
   * Built only in showOperationsBottomSheet, after the operations menu loads, so it stays null
   * until then.
   */
  private CardDetailBottomSheetFragment bottomSheetFragment;
  /**
   * When true, the back button returns RESULT_OK to the caller instead of using the default back
   * behaviour.
   */
  private boolean hasResultChange;
  private boolean isListHce;
  /**
   * This flag and isFromSfu make the back button open the home page instead of simply going back.
   */
  private boolean isFromResult;
  private boolean isForMyChild;
  private boolean isFromSfu;

  private LinearLayout operationsLayout;
  private LinearLayout transactionsLayout;
  private LinearLayout gamingLayout;
  private LinearLayout settingsLayout;
  private LinearLayout maxiPuanInfoLayout;

  private TextView sktText;
  private TextView balanceText;
  private TextView maxiPointText;
  private TextView gamingPointText;
  private TextView maxiMobilePointText;

  /**
   * Shared flow whose request and response are read again later by bindCardDetails and
   * toggleFdsCardSwitch, so it must be prepared and run before either of them.
   */
  private GetDebitCardTransactionsFlowV4 cardTransactionsFlow;

  private CompoundButton cardNoCheckBox;
  private TextView cardNumberText;
  private TextView cvvText;
  private ViewGroup cardNoContent;
  private ViewGroup cardNoContainer;
  private ImageView cvvInfoIcon;
  private TextView cvvInfoText;

  /**
   * Sets the toolbar title and subtitle from the card and looks up every view used later, so it
   * must run before listeners(). The subtitle falls back to the card brand when there is no
   * second-line title. The last four digits are added to the title only when getKkNO is non-null,
   * e.g. product "X" and digits "1234" give "X, 1234".
   */
  public void init() {

    final String subtitle;
    if (creditCard.cardSecondLineTitle() != null) {
      subtitle = creditCard.cardSecondLineTitle();
    } else {
      subtitle = creditCard.getCardBrand();
    }

    final String title;
    if (creditCard.getKkNO() != null) {
      title = creditCard.getAkil_productName() + ", " + creditCard.getLastFourDigit();
    } else {
      title = creditCard.getAkil_productName();
    }

    final Toolbar toolbar = findViewById(R.id.toolbar_card_details);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    setToolBar(LoginStatusEnum.CardDetails, title, subtitle, toolbar);

    sktText = findViewById(R.id.textview_skt);
    balanceText = findViewById(R.id.textview_card_bakiye);
    maxiPointText = findViewById(R.id.textview_maxi_puan);
    gamingPointText = findViewById(R.id.textview_maxi_gaming);
    operationsLayout = findViewById(R.id.linear_kart_islemler);
    transactionsLayout = findViewById(R.id.linear_kart_hareketler);
    gamingLayout = findViewById(R.id.linear_gaming);
    settingsLayout = findViewById(R.id.linear_settings);
    maxiMobilePointText = findViewById(R.id.textview_mm_maxipuan);
    maxiPuanInfoLayout = findViewById(R.id.llPuannBilgileriRow);

    cardNoCheckBox = findViewById(R.id.chcCardNo);
    cardNumberText = findViewById(R.id.tvCardNo);
    cvvText = findViewById(R.id.tvCvv);
    cardNoContent = findViewById(R.id.rlvCardNoContent);
    cardNoContainer = findViewById(R.id.rlvCardNo);
    cvvInfoIcon = findViewById(R.id.ivCvvInfo);
    cvvInfoText = findViewById(R.id.tvCvvInfo);
    // The action-bar settings icon is swapped to a help image only when the help flag is on. Its
    // click handler is still set in listeners and may be replaced in bindCardDetails.
    if (ApplicationConstants.showMaxiParaHelp) {
      ActionBarSettings.setVisibility(View.VISIBLE);
      ActionBarSettings.setImageResource(R.drawable.help);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 1000 comes back from either card-settings launch. The card list is reloaded whatever
    // the result code, and hasResultChange takes its value from the returned boolean extra, which
    // overwrites the true value set before the launch.
    if (requestCode == 1000) {
      hasResultChange = data != null && data.getBooleanExtra("ext_0", false);
      refreshCards();
    } else if (requestCode == 1006 && resultCode == RESULT_OK) {
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    if (hasResultChange) {
      setResult(RESULT_OK, new Intent());
      finish();
    } else if (isFromResult || isFromSfu) {
      startActivity(HomePageActivity.createIntent(ctx));
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_maxipara_card_details);
    // The card extra is required: init reads it at once, and a missing extra would fail there.
    creditCard = (CreditCardObj) getIntent().getSerializableExtra("CreditCardValue");
    isListHce  = getIntent().getBooleanExtra("isListHCE", false);
    isFromResult = getIntent().getBooleanExtra("isFromResult", false);
    isForMyChild = getIntent().getBooleanExtra("isForMyChild", false);
    isFromSfu = getIntent().getBooleanExtra("isFromSFU", false);
    // Order matters: init binds the views that listeners attaches handlers to, and
    // loadCardTransactions fills them later, once the response arrives.
    init();
    listeners();
    loadCardTransactions();
  }

  /**
   * Only builds the sheet and sets its item handler; it is shown later, when the operations row is
   * tapped.
   */
  private void showOperationsBottomSheet(final List<CardOperationsMenu> menuItems) {
    bottomSheetFragment =
        CardDetailBottomSheetFragment.newInstance("KART İŞLEMLERİM", menuItems);

    bottomSheetFragment.setOnItemClickListener(
        (adapterPosition, item) -> handleOperationSelected(adapterPosition, item));
  }

  /**
   * Runs after a successful transactions response. When the expiry flag is set, it opens the
   * expiry popup with request code 1006 and returns before anything on screen is filled in.
   */
  private void bindCardDetails() {
    final GetDebitCardTransactionsV4Res response = cardTransactionsFlow.response;

    if (response.isSktExpired) {
      startActivityForResult(
          CardDetailSKTPopUpActivity.Companion.createIntent(this.ctx,
              creditCard.getAkil_cardToken(),
              cardTransactionsFlow.response.sktAddress,
              cardTransactionsFlow.response.addressId),1006);
      return;
    }


    // For prepaid cards this replaces the settings handler set in listeners, so the action-bar
    // icon opens the contract instead. It runs after listeners because the response arrives
    // asynchronously.
    if (response.prepaidCardInfo != null) {
      ActionBarSettings.setOnClickListener(view -> openContractBrowser(view));
    }

    final GetDebitCardTransactionsV4Res.Balance balance = cardTransactionsFlow.response.balance;
    if (balance != null) {
      balanceText.setText(balance.StringValue);
    }
    // The numeric point totals are turned into strings before DecimalFormatter formats them.
    maxiPointText.setText(DecimalFormatter.format(String.valueOf(cardTransactionsFlow.response.totalMaxiPoint)));
    maxiMobilePointText.setText(DecimalFormatter.format(String.valueOf(cardTransactionsFlow.response.totalMaximumMobilePoint)));

    sktText.setText(cardTransactionsFlow.response.expireDate);

    // The gaming row stays hidden unless the server marks the gaming points to be shown.
    if (cardTransactionsFlow.response.totalGamingPoint.isShow) {
      gamingLayout.setVisibility(View.VISIBLE);
      gamingPointText.setText(cardTransactionsFlow.response.totalGamingPoint.poolPointStr);
    }

    // The share dialog appears only when the stored status flag is true and help is enabled.
    // showShareDialog clears the flag, so the dialog is shown once per flag set.
    if (Utility.getBooleanPreference(getApplicationContext(), "maxipara_application_status", false)
        && ApplicationConstants.showMaxiParaHelp) {
      showShareDialog();
    }

    // A non-empty encrypted visible card number takes priority. Otherwise prepaid card data is
    // shown as received, including the CVV. With neither, the card-number block stays hidden.
    if (cardTransactionsFlow.response.visibleCard != null
        && !Utility.isNullOrEmpty(cardTransactionsFlow.response.visibleCard.visibleCardNumber)) {
      cardNoContainer.setVisibility(View.VISIBLE);

      final String key = PreferenceConnector.getEncryptionKey();
      // The decryption key is the stored encryption key repeated twice, e.g. key "ab" gives
      // "abab".
      final String secretKey = key + key;

      final SimpleEncryption simpleEncryption = new SimpleEncryption(secretKey);
      final String cardnumber = simpleEncryption.decrypt(cardTransactionsFlow.response.visibleCard.visibleCardNumber);
      cardNumberText.setText(Utility.formatCardNumber(cardnumber));
    } else if (cardTransactionsFlow.response.prepaidCardInfo != null) {
      cardNoContainer.setVisibility(View.VISIBLE);
      cardNumberText.setText(cardTransactionsFlow.response.prepaidCardInfo.cardNo);
      cvvText.setText(cardTransactionsFlow.response.prepaidCardInfo.cvv);
    }
  }

  /**
   * The first three options pass only the card token as an extra, while the QR options pass the
   * whole card object. Types not listed open nothing, but the sheet is still dismissed.
   */
  private void handleOperationSelected(final int adapterPosition, final CardOperationsMenu item) {
    switch (item.getType()) {
      case AnindaParaYukle:
        startActivity(MaxiParaYukleSelectCardAndAmountActivity.createIntent(ctx)
            .putExtra("cardToken", creditCard.getAkil_cardToken()));
        break;
      case TalimatTanimla:
        startActivity(MaxiParaInstructionMainActivity.createIntent(ctx)
            .putExtra("cardToken", creditCard.getAkil_cardToken()));
        break;
      case TalimatGoruntuleIptal:
        startActivity(MaxiParaTalimatGoruntuleIptalActivity.createIntent(ctx)
            .putExtra("cardToken", creditCard.getAkil_cardToken()));
        break;
      case QrParaYatir:
        startActivity(MaxiParaDepositSelectCardActivity.createIntent(ctx, creditCard));
        break;
      case QrParaCek:
        startActivity(MaxiParaWithDrawSelectCardActivity.createIntentForCard(ctx, creditCard));
        break;
    }

    // Dismisses the sheet after every choice, so the user comes back to the detail screen, not the
    // menu.
    bottomSheetFragment.dismiss();
  }


  /**
   * Only attached when prepaidCardInfo is present, so the contract fields it reads come from that
   * prepaid data.
   */
  private void openContractBrowser(View view) {
    startActivity(BrowserActivity.createIntent(
        ctx, cardTransactionsFlow.response.prepaidCardInfo.contract.ContractName,
        cardTransactionsFlow.response.prepaidCardInfo.contract.ContractContent));
  }

  /**
   * Sets hasResultChange before launching, so pressing back reports a change even if no result
   * comes back. Unlike openCardSettingsMenu, it sends isHCE=true and takes the list flag from
   * ApplicationConstants rather than from this activity's intent.
   */
  private void openCardSettingsFromActionBar(View view) {
    hasResultChange = true;
    CreditCardObj card = creditCard;
    Intent menuIntent = new Intent(ctx, CsMainMenuActivity.class);
    menuIntent.putExtra("isHCE", true);
    menuIntent.putExtra("creditCardObj", card);
    menuIntent.putExtra("isListHCE", ApplicationConstants.isListHceCard);
    startActivityForResult(menuIntent, 1000);
  }


  private void goBackClick(View v) {
    onBackPressed();
  }

  private void openTransactions(View v) {
    Intent intent = new Intent(ctx, TransactionsDebitActivityV2.class);
    intent.putExtra("ext_0", creditCard);
    startActivity(intent);
  }

  private void showOperationsSheetClick(View v) {
    // Relies on bottomSheetFragment having been created by showOperationsBottomSheet, which
    // happens only after the operations menu has loaded and the root is shown.
    bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getClass().getName());
  }

  private void onSettingsRowClick(View v) {
    openCardSettingsMenu();
  }

  private void openMaxiPuanInfo(View v) {
    startActivity(MaxipuanBilgileriActivity.createIntent(ctx));
  }

  /**
   * Copies the displayed number without spaces, e.g. "1234 5678" becomes "12345678", then confirms
   * with a short toast.
   */
  private void copyCardNumber(View v) {
    ClipData clip =
        ClipData.newPlainText("Clip2", cardNumberText.getText().toString().trim().replace(" ", ""));
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(clip);
    Toast.makeText(this, "Kart numarası panoya kopyalandı", Toast.LENGTH_SHORT).show();
  }

  /**
   * Tapping the header forwards to the checkbox, so both routes go through onCardNoToggled.
   */
  private void onCardNoHeaderClick(View v) {
    cardNoCheckBox.performClick();
  }

  /**
   * Checking starts the switch-then-CVV chain and the content becomes visible only after both
   * succeed. Unchecking just hides the content. Each failure path in that chain unchecks the box
   * again so it matches what is shown.
   */
  private void onCardNoToggled(View v) {
    if (cardNoCheckBox.isChecked()) {
      toggleFdsCardSwitch();
    } else {
      cardNoContent.setVisibility(View.GONE);
    }
  }

  private void showCvvInfo(View v) {
    Utility.showPopupTooltip(ctx, str(R.string.dcvvCardPopupInfo), cvvInfoIcon, 9, 1, 0);
  }

  private void onShareClick(View v) {
    shareCard();
  }

  /**
   * The view argument is unused; it only lets this method serve as a click handler.
   */
  private static void dismissDialog(CustomDialogClass cdc, View v) {
    cdc.dismiss();
  }


  /**
   * Launched from the settings row with this activity's own list flag; the result comes back under
   * request code 1000.
   */
  private void openCardSettingsMenu() {
    CreditCardObj card = creditCard;
    Intent menuIntent = new Intent(ctx, CsMainMenuActivity.class);
    menuIntent.putExtra("creditCardObj", card);
    menuIntent.putExtra("isListHCE", isListHce);
    startActivityForResult(menuIntent, 1000);
  }

  private void shareCard() {
    final String shareMenu = getString(R.string.shareMenu);
    final String shareTitle = getString(R.string.shareTitle);
    final String shareMsg = getString(R.string.shareMessage);
    startActivity(Utility.createShareIntent(ctx, shareTitle, shareMsg, shareMenu));
  }

  /**
   * Reloads all customer cards and looks for the current one. A refreshed card matches when its
   * token plus currency code contains the current token plus currency code, e.g. "T1"+"949" gives
   * "T1949".
   */
  private void refreshCards() {
    showMdialog();
    GetCustomerCardsMergedFlow flow = GetCustomerCardsMergedFlow.getInstance();
    flow.execute(new CustomWalletResponseStatusListener() {
      @Override
      public void Exception() {
        Utility.showErrorDialog(ctx, getString(R.string.error_desc), null);
      }

      @Override
      public void Success() {
        dismissMdialog();
        if (flow.response.success) {
          cardListResponse = flow.response;

          boolean isFound = false;
          // the last matching card from the refreshed list replaces the current one
          for (CreditCardObj card : cardListResponse.getCards()) {
            final String currentCard = card.getAkil_cardToken() + card.getAkil_currencyCode();
            final String previousCard =
                creditCard.getAkil_cardToken() + creditCard.getAkil_currencyCode();

            if (currentCard.contains(previousCard)) {
              isFound = true;
              creditCard = card;
            }
          }

          if (!isFound) {
            Utility.showErrorDialog(ctx, getString(R.string.error_desc), finishRunnable);
          }
        } else {
          // A failed response shows a dialog that cannot be cancelled, so the only way out is its
          // button, which closes the screen.
          final CustomDialogClass cdc =
              new CustomDialogClass(ctx, DialogStatusEnum.OneButtonWithImage, "Hata",
                  flow.response.getrError().getDescription(), "Tamam", "", 1);
          cdc.show();
          cdc.setCancelable(false);

          cdc.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              AppConnectInternal.collectButtonClickEvent(view);
              cdc.dismiss();

              finish();
            }
          });
        }
      }

      @Override
      public void unAuthorized() {
        Utility.handleUnauthorized(ctx, flow.errorResponse);
      }
    });
  }

  /**
   * Asks the server for a dynamic CVV for the current card token. On success it reveals the
   * card-number content, shows the code and writes its validity time into the info text.
   */
  private void fetchDcvv() {
    showMdialog();

    final CreateDCVV2Request request = new CreateDCVV2Request(creditCard.getAkil_cardToken());
    final CreateDCVV2Flow flow = new CreateDCVV2Flow();

    flow.execute(request, new CustomWalletResponseStatusListener() {
      @Override
      public void Exception() {
        // On exception the checkbox is unchecked so the content stays hidden and the toggle
        // matches that state.
        cardNoCheckBox.setChecked(false);
        Utility.showErrorDialog(ctx, "", null);
      }

      @Override
      public void Success() {
        dismissMdialog();
        if (flow.getResponse().isSuccess()) {
          cardNoContent.setVisibility(View.VISIBLE);
          cvvText.setText(flow.getResponse().getDCVV2());
          cvvInfoText.setText("Kodunuz " + flow.getResponse().getValidtyTime() + " itibarıyla geçerliliğini yitirecektir.");
        } else {
          cardNoCheckBox.setChecked(false);
          Utility.showResponseError(ctx, flow.getResponse().getRError(), null);
        }
      }

      @Override
      public void unAuthorized() {
        Utility.handleUnauthorized(ctx, flow.getErrorResponse());
      }
    });
  }


  /**
   * First step of revealing the card number. It reuses the request prepared in
   * loadCardTransactions and, only on success, moves on to fetchDcvv, which also clears the
   * loading dialog again.
   */
  private void toggleFdsCardSwitch() {
    showMdialog();
    final FDSForDebitAndMaxiparaCardSwichFlow flow = FDSForDebitAndMaxiparaCardSwichFlow.getInstance();
    final GetDebitCardTransactionsV4Res data = new GetDebitCardTransactionsV4Res();
    flow.execute(cardTransactionsFlow.request, new CustomWalletResponseStatusListener() {
      @Override
      public void Exception() {
        cardNoCheckBox.setChecked(false);
        Utility.showErrorDialog(ctx, "", null);
      }

      @Override
      public void Success() {
        dismissMdialog();
        if (flow.response.isSuccess()) {
          fetchDcvv();
        } else {
          cardNoCheckBox.setChecked(false);
          Utility.showResponseError(ctx, flow.response.getRError(), null);
        }
      }

      @Override
      public void unAuthorized() {
        Utility.handleUnauthorized(ctx, flow.errorResponse);
      }
    });
  }

  /**
   * Loads the operations menu for the card. Success reveals the root hidden by
   * loadCardTransactions and builds the bottom sheet; any failure shows an error and finishes the
   * activity.
   */
  private void loadOperationsMenu() {
    showMdialog();
    final GetCardOperationsMenuFlow flow = new GetCardOperationsMenuFlow(creditCard);
    flow.execute(true, new CustomWalletResponseStatusListener() {
      @Override
      public void Exception() {
        Utility.showErrorDialog(ctx, "", finishRunnable);
      }

      @Override
      public void Success() {
        dismissMdialog();
        if (flow.response.isSuccess()) {
          showRoot();
          showOperationsBottomSheet(flow.response.getCardOperationsMenu());
        } else {
          Utility.showErrorDialog(ctx, flow.response.getRError().getDescription(), finishRunnable);
        }
      }

      @Override
      public void unAuthorized() {
        Utility.handleUnauthorized(ctx, flow.errorResponse);
      }
    });
  }

  /**
   * Hides the root and shows a loading dialog, then prepares the shared transactions flow from the
   * card's stored fields. The root stays hidden until loadOperationsMenu succeeds, and any error
   * here ends the activity through finishRunnable.
   */
  private void loadCardTransactions() {
    showMdialog();
    hideRoot();
    cardTransactionsFlow = GetDebitCardTransactionsFlowV4.getInstance();
    cardTransactionsFlow.prepare(creditCard.getAkil_cardToken(), creditCard.getAkil_expireDate(),
        creditCard.getAkil_cardBranchCode(), creditCard.getAkil_cardAccountNumber(),
        creditCard.isAkil_isDebit(), 0);
    cardTransactionsFlow.execute(new CustomWalletResponseStatusListener() {
      @Override
      public void Exception() {
        Utility.showErrorDialog(ctx, "", finishRunnable);
      }

      @Override
      public void Success() {
        dismissMdialog();
        if (cardTransactionsFlow.response.isSuccess()) {
          // Binding runs before the menu call, so an expired card opens its popup and the menu
          // still loads behind it.
          bindCardDetails();
          loadOperationsMenu();
        } else {
          Utility.showResponseError(ctx, cardTransactionsFlow.response.getRError(), finishRunnable);
        }
      }

      @Override
      public void unAuthorized() {
        // Unlike the other flows, this one passes its header to the unauthorized handler rather
        // than an error response.
        Utility.handleUnauthorized(ctx, cardTransactionsFlow.header);
      }
    });
  }

  private void listeners() {
    // The initial settings handler; bindCardDetails may later replace it with the contract opener
    // for prepaid cards.
    ActionBarSettings.setOnClickListener(view -> openCardSettingsFromActionBar(view));
    ActionBarBackButton.setOnClickListener(view -> goBackClick(view));
    transactionsLayout.setOnClickListener(view -> openTransactions(view));
    operationsLayout.setOnClickListener(view -> showOperationsSheetClick(view));
    settingsLayout.setOnClickListener(view -> onSettingsRowClick(view));
    maxiPuanInfoLayout.setOnClickListener(view -> openMaxiPuanInfo(view));

    findViewById(R.id.ivCopy).setOnClickListener(view -> copyCardNumber(view));
    findViewById(R.id.tvCardNoHeader).setOnClickListener(view -> onCardNoHeaderClick(view));
    // A click listener is used, not a checked-change listener, so changing the checked state in
    // code does not restart the reveal chain.
    cardNoCheckBox.setOnClickListener(view -> onCardNoToggled(view));
    cvvInfoIcon.setOnClickListener(view -> showCvvInfo(view));
  }


  /**
   * Clears the stored status flag before showing the dialog, so it is not shown again on a later
   * load. The dialog cannot be cancelled. The first button shares the app and leaves the dialog
   * open, while the second dismisses it.
   */
  private void showShareDialog() {
    Utility.savePreference(ctx, "maxipara_application_status", Boolean.FALSE);
    final CustomDialogClass cdc =
        new CustomDialogClass(ctx, DialogStatusEnum.TwoButtonTopOfAnother, "",
            getString(R.string.str_maxipara_hello), getString(R.string.str_maxipara_share),
            getString(R.string.text_tamam_buyuk), 0);
    cdc.setCancelable(false);
    cdc.firstButton.setOnClickListener(view -> onShareClick(view));
    cdc.secondButton.setOnClickListener(view -> dismissDialog(cdc, view));
    cdc.show();
  }
}
