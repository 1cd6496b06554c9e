/*
 * Turns the outcome of a card payment into the next screen or dialog. The route methods decide
 * whether the order is first stored through SaveAfter3dOrderFlow; after that flow returns,
 * dispatchPaymentResult chooses the result screen from the runtime type of the payment's data
 * object. Failures carrying a ResponseError go through handleCardError, which maps the error code
 * and card properties to dialogs for raising or moving a limit, enabling the card, topping up a
 * prepaid card or leaving. Network steps show the progress dialog and react in the listener's
 * Success, unAuthorized and Exception callbacks.
 */
package com.mirabex.parakod.paymentHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mirabex.parakod.R;
import com.mirabex.parakod.cardsettings.common.CardLimitIncreaseActivity;
import com.mirabex.parakod.common.result.ResultActivityArgs;
import com.mirabex.parakod.enums.ConfirmationType;
import com.mirabex.parakod.enums.DialogStatusEnum;
import com.mirabex.parakod.enums.PaymentProcessType;
import com.mirabex.parakod.enums.SecurePaymentType;
import com.mirabex.parakod.flows.GetVirtualCardDetailFlow;
import com.mirabex.parakod.flows.IalaLimitUpdateAndSendOrderForPaymentFlow;
import com.mirabex.parakod.flows.SaveAfter3dOrderFlow;
import com.mirabex.parakod.flows.SaveQrPaymentResultFlow;
import com.mirabex.parakod.flows.SendGPlantPaymentFlow;
import com.mirabex.parakod.flows.SetCardSettingsFlow;
import com.mirabex.parakod.go.PaymentArgs;
import com.mirabex.parakod.home.HomePageActivity;
import com.mirabex.parakod.maxiPara.parayukle.data.PrepaidCardPaymet3dBundle;
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleResultActivity;
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity;
import com.mirabex.parakod.maximumPayApi.MaxiPayOrderModel;
import com.mirabex.parakod.maximumPayApi.MaxiPayResultActivity;
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity;
import com.mirabex.parakod.payAtCar.opet.data.OpetProcessObj;
import com.mirabex.parakod.payAtCar.opet.paymentResult.OpetPaymentResultActivity;
import com.mirabex.parakod.paybill.PaymentBillResultActivity;
import com.mirabex.parakod.taxPayment.TaxPaymentProcessObj;
import com.mirabex.parakod.taxPayment.TaxPaymentResultActivity;
import com.mirabex.parakod.ulasimkart.result.UlasimKartPaymentResultActivity;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.CustomDialogClass;
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener;
import com.mirabex.parakod.utils.Utility;
import com.mirabex.parakod.views.payqr.PaymentConfirmationActivity;
import com.mirabex.parakod.views.payqr.QRPaymentConfirmationActivity;
import com.mirabex.parakod.views.virtualcard.VirtualCardLimitAktarmaActivity;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.GetTekTusProductResponse;
import com.mirabex.parakod.walletObjects.PayBillBundle;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentData;
import com.mirabex.parakod.walletObjects.ResponseError;
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest;

import java.util.Locale;

public class BasePaymentActivity extends BaseWalletActivity {

  // Set when the user is sent to top up a prepaid card after an insufficient limit error.
  public static boolean returnToMaxiParaYukle;

  private void openHomePage() {
    startActivity(HomePageActivity.newIntent(ctx));
  }

  private void finishCurrentScreen() {
    ctx.finish();
  }

  /**
   * First button of the W911 dialog: closes both the progress dialog and the error dialog, then
   * leaves through back navigation without changing the limit.
   */
  private void dismissAndGoBack(CustomDialogClass customDialog, View view) {
    dismissMdialog();
    customDialog.dismiss();
    onBackPressed();
  }

  /**
   * Second button of the W911 dialog: closes both dialogs and retries through
   * updateLimitAndSendOrder, handing the given callback on so it receives the response once the
   * limit update and order succeed.
   */
  private void dismissAndUpdateLimit(
      CustomDialogClass customDialog, AsyncListener callback, View view) {
    dismissMdialog();
    customDialog.dismiss();
    updateLimitAndSendOrder(callback);
  }

  /**
   * After a generic card error the screen stays open for CITY_CARD payments and finishes for every
   * other type.
   */
  private void finishUnlessCityCard(SecurePaymentType securePaymentType) {
    if (securePaymentType != SecurePaymentType.CITY_CARD) {
      finish();
    }
  }

  /**
   * Fetches the virtual card's details first, because the transfer screen receives the card item
   * as "ext_0" together with the token. On a successful response this activity finishes after
   * opening the transfer screen; a failed response shows the server description and runs
   * finishRunnable when the message is closed.
   */
  private void openVirtualCardLimitTransfer(String cardToken) {
    showMdialog();
    final GetVirtualCardDetailFlow getVirtualCardDetailFlow = GetVirtualCardDetailFlow.getInstance();
    getVirtualCardDetailFlow.fetchCardDetail(
        cardToken,
        new CustomWalletResponseStatusListener() {
          @Override
          public void Success() {
            showRoot();
            dismissMdialog();
            // Success only means the call completed; the response's own success flag decides
            // between the transfer screen and an error.
            if (getVirtualCardDetailFlow.virtualCardResponse.isSuccess()) {
              Intent intent = new Intent(ctx, VirtualCardLimitAktarmaActivity.class);
              intent.putExtra("ext_0", getVirtualCardDetailFlow.virtualCardResponse.getVirtualCardItem());
              intent.putExtra("cardToken", cardToken);
              startActivity(intent);
              finish();
            } else {
              Utility.showErrorMessage(
                  ctx,
                  getVirtualCardDetailFlow.virtualCardResponse.getRError().getDescription(),
                  finishRunnable);
            }
          }

          @Override
          public void unAuthorized() {
            Utility.showHeaderError(ctx, getVirtualCardDetailFlow.errorResponse);
          }

          @Override
          public void Exception() {
            Utility.showErrorMessage(ctx, "", finishRunnable);
          }
        });
  }

  /**
   * First button of the W828 dialog. Virtual cards go through openVirtualCardLimitTransfer; other
   * cards open the limit increase screen preselected with the card's token, current limit and
   * number. The dialog is dismissed right away in both cases, even while the virtual path's
   * network call is still running.
   */
  private void increaseCardLimitOrTransfer(
      CreditCardObj creditCardObj, CustomDialogClass customDialog, View view) {
    if (creditCardObj.isVirtualCard()) {
      openVirtualCardLimitTransfer(creditCardObj.getAkil_cardToken());
    } else {
      Intent intent = new Intent(ctx, CardLimitIncreaseActivity.class);
      intent.putExtra("key_is_card_selected", true);
      intent.putExtra("key_akil_card_token", creditCardObj.getAkil_cardToken());
      intent.putExtra("key_akil_card_limit", creditCardObj.getAkil_limit());
      intent.putExtra("key_akil_card_no", creditCardObj.getAkil_cardNo());
      startActivity(intent);
    }
    customDialog.dismiss();
  }

  /**
   * Second button of the W828 dialog: returns result code 1 with an empty intent to the starting
   * activity and finishes.
   */
  private void dismissAndReturnResult(CustomDialogClass customDialog, View view) {
    customDialog.dismiss();
    setResult(1, new Intent());
    finish();
  }

  /**
   * First button of the W827 dialog: clears the global QR failure flag raised by the QR failure
   * paths, then changes the card's settings through setCardSettings, which finishes the screen
   * when the change succeeds.
   */
  private void dismissAndSetCardSettings(
      CustomDialogClass customDialog, CreditCardObj creditCardObj, View view) {
    ApplicationConstants.isQrPaymentFailed = false;
    customDialog.dismiss();
    setCardSettings(creditCardObj);
  }

  /**
   * Second button of the W827 dialog: returns result code 1 and finishes.
   */
  private void dismissAndExitFlow(CustomDialogClass customDialog, View view) {
    customDialog.dismiss();
    setResult(1, new Intent());
    finish();
  }

  /**
   * Run when the W830 message is closed: returns result code 1 and finishes.
   */
  private void finishWithResult() {
    setResult(1, new Intent());
    finish();
  }

  /**
   * First button of the W833 dialog for prepaid cards: raises returnToMaxiParaYukle, opens the
   * card and amount screen with the card token under "cardToken", and finishes this screen.
   */
  private void dismissAndOpenMaxiParaYukle(
      CustomDialogClass customDialog, CreditCardObj creditCardObj, View view) {
    customDialog.dismiss();
    returnToMaxiParaYukle = true;
    startActivity(
        MaxiParaYukleSelectCardAndAmountActivity.createIntent(ctx)
            .putExtra("cardToken", creditCardObj.getAkil_cardToken()));
    finish();
  }

  /**
   * Second button of the W833 dialog: returns result code 1 and finishes.
   */
  private void dismissAndCloseFlow(CustomDialogClass customDialog, View view) {
    customDialog.dismiss();
    setResult(1, new Intent());
    finish();
  }

  /**
   * A successful MaxiPay payment opens the result screen with the order model cast from
   * paymentArgs.data, so data must be a MaxiPayOrderModel here; a failure shows a generic error
   * and opens the home page when it is dismissed.
   */
  private void showMaxiPayResult(final PaymentArgs paymentArgs, boolean isSuccessful) {
    if (isSuccessful) {
      startActivity(
          MaxiPayResultActivity.createIntent(
              ctx,
              (MaxiPayOrderModel) paymentArgs.data,
              paymentArgs.selectedCard));
    } else {
      Utility.showSimpleError(
          ctx,
          "",
          "",
          () -> {
            openHomePage();
          });
    }
  }

  /**
   * On success builds a product bean from the request amount and the merchant name so the QR
   * confirmation screen can show what was paid, with "ext_3" set to true. On failure it raises
   * ApplicationConstants.isQrPaymentFailed; a server error goes through handleCardError as
   * QR_MERCHANT with no callback, otherwise a generic message finishes the screen when closed.
   */
  private void showQrMerchantResult(
      final PaymentArgs paymentArgs, boolean success, final ResponseError responseError) {
    if (success) {
      GetTekTusProductResponse.MProductBean virtualcard = new GetTekTusProductResponse.MProductBean();
      virtualcard.setPrice(paymentArgs.paymentReqObj.PaymentParams.Amount);
      virtualcard.setVendorName(((GetMerchantInfoWithQrCodeResponseOBJ) paymentArgs.data).getName());
      Intent intent = new Intent(ctx, QRPaymentConfirmationActivity.class);
      intent.putExtra("ext_1", paymentArgs.selectedCard);
      intent.putExtra("ext_0", virtualcard);
      intent.putExtra("ext_3", true);
      startActivity(intent);
    } else {
      ApplicationConstants.isQrPaymentFailed = true;
      if (responseError != null) {
        handleCardError(new CreditCardObj(paymentArgs.selectedCard), SecurePaymentType.QR_MERCHANT, responseError, null);
      } else {
        Utility.showSimpleError(
            ctx,
            "",
            getString(R.string.error_desc),
            (Runnable) this::finishCurrentScreen);
      }
    }
  }

  /**
   * No order is saved on this path; the payment data and card go straight to the confirmation
   * screen, which is put into QR POS mode by the ConfirmationType extra.
   */
  public void showQrPosConfirmation(PaymentData paymentData,
      PaymentCardMerged paymentCardMerged) {

    Intent qrPosConfirmationIntent = new Intent(ctx, PaymentConfirmationActivity.class);
    qrPosConfirmationIntent.putExtra("ext_0", paymentData);
    qrPosConfirmationIntent.putExtra("ext_1", paymentCardMerged);
    qrPosConfirmationIntent.putExtra(PaymentConfirmationActivity.CONFIRMATION_TYPE_KEY, ConfirmationType.QRPOSPAYMENT);
    startActivity(qrPosConfirmationIntent);
  }

  /**
   * Runs the combined limit update and order flow. Success closes the progress dialog; a
   * successful response is handed to callback.asyncOperationSucceded, so callback must be
   * non-null, and a failed one shows the server error and goes back when dismissed.
   */
  public void updateLimitAndSendOrder(final AsyncListener callback) {
    showMdialog();
    final IalaLimitUpdateAndSendOrderForPaymentFlow limitUpdateFlow =
        IalaLimitUpdateAndSendOrderForPaymentFlow.Companion.getInstance();
    limitUpdateFlow.sendPaymentRequest(
        new CustomWalletResponseStatusListener() {
          private void goBack() {
            onBackPressed();
          }

          @Override
          public void Success() {
            dismissMdialog();
            Runnable goBackRunnable = this::goBack;
            if (limitUpdateFlow.baseResponse.isSuccess()) {
              callback.asyncOperationSucceded(limitUpdateFlow.getBaseResponse());
            } else {
              Utility.showResponseError(ctx, limitUpdateFlow.baseResponse.getRError(), goBackRunnable);
            }
          }

          @Override
          public void unAuthorized() {
            Utility.showHeaderError(ctx, limitUpdateFlow.headerErrorResponse);
          }

          @Override
          public void Exception() {
            Utility.showResponseError(ctx, limitUpdateFlow.baseResponse.getRError(), null);
          }
        });
  }


  /**
   * A 3D request saves the order first, and saveAfter3dOrder then reaches showQrMerchantResult
   * through dispatchPaymentResult, because paymentArgs.data is a
   * GetMerchantInfoWithQrCodeResponseOBJ on this path; other requests show the result directly.
   */
  public void routeQrResult(
      PaymentArgs paymentArgs,
      boolean paymentSuccess,
      ResponseError error,
      boolean is3dRequest) {
    if (is3dRequest) {
      saveAfter3dOrder(paymentArgs, paymentSuccess, error);
    } else {
      showQrMerchantResult(paymentArgs, paymentSuccess, error);
    }
  }

  /**
   * Records the QR payment result on the server before showing it, for both successful and failed
   * payments. Each string parameter carries whichever meaning its name lists for the given
   * paymentProcessType and is passed through unchanged.
   */
  public void saveQrPaymentResult(
      GetMerchantInfoWithQrCodeResponseOBJ paymentData,
      final boolean paymentSuccess,
      final PaymentCardMerged paymentCardMerged,
      String orderNumber,
      String orderId,
      String terminalId,
      String vposNameOrSmsConfirmOrResultCode,
      String empNoOrSmsConfirmCode,
      double totalAmount,
      final ResponseError error,
      PaymentProcessType paymentProcessType) {
    showMdialog();
    final SaveQrPaymentResultFlow qrPaymentResultFlow = SaveQrPaymentResultFlow.getInstance();
    qrPaymentResultFlow.setParams(
        paymentSuccess,
        String.format(Locale.ROOT, "%.2f", totalAmount),
        paymentData.getName(),
        orderId,
        orderNumber,
        vposNameOrSmsConfirmOrResultCode,
        paymentCardMerged.cardBrand,
        paymentCardMerged.cardNo,
        paymentCardMerged.cardToken,
        paymentCardMerged.cardName,
        empNoOrSmsConfirmCode,
        paymentData.getMerchantCode(),
        paymentProcessType,
        paymentData.getPhoneNo(),
        paymentData.getPhoneAreaCode(),
        paymentData.getEmail(), paymentData.getCategoryNo());
    qrPaymentResultFlow.execute(
        new CustomWalletResponseStatusListener() {
          private void closeScreen() {
            ctx.finish();
          }

          @Override
          public void Success() {
            dismissMdialog();
            // Branches on the payment outcome passed in, not on the save response; the save call
            // returning is enough to go on.
            if (paymentSuccess) {
              GetTekTusProductResponse.MProductBean mProductBean = new GetTekTusProductResponse.MProductBean();
              mProductBean.setPrice(totalAmount + "");
              mProductBean.setVendorName(paymentData.getName());
              Intent intent = new Intent(ctx, QRPaymentConfirmationActivity.class);
              intent.putExtra("ext_1", paymentCardMerged);
              intent.putExtra("ext_0", mProductBean);
              intent.putExtra("ext_3", true);
              startActivity(intent);
            } else {
              // Same failure handling as showQrMerchantResult, with the card built from
              // paymentCardMerged.
              ApplicationConstants.isQrPaymentFailed = true;
              if (error != null) {
                handleCardError(new CreditCardObj(paymentCardMerged), SecurePaymentType.QR_MERCHANT, error, null);
              } else {
                Utility.showSimpleError(
                    ctx, "", getString(R.string.error_desc), (Runnable) this::closeScreen);
              }
            }
          }

          @Override
          public void unAuthorized() {
            Utility.showErrorWithReturn(ctx, "Hata");
          }

          @Override
          public void Exception() {
            Utility.showErrorMessage(ctx, "", null);
          }
        });
  }

  /**
   * Failed payments and 3D requests are both saved first; only a successful non-3D payment goes
   * straight to the result. For example, paymentSuccess false with is3dRequest false still saves,
   * and the dispatch afterwards shows the failure error.
   */
  public void routeMaxiPayResult(PaymentArgs paymentArgs, boolean paymentSuccess,
      boolean is3dRequest) {
    if (!paymentSuccess || is3dRequest) {
      saveAfter3dOrder(paymentArgs, paymentSuccess, null);
    } else {
      showMaxiPayResult(paymentArgs, paymentSuccess);
    }
  }

  /**
   * Picks the result screen from the runtime class of paymentArgs.data; the first matching
   * instanceof wins, and a null or unlisted data object shows nothing. Only the QR, MaxiPay and
   * Opet branches read paymentSuccess, and only the QR branch uses error.
   */
  public void dispatchPaymentResult(
      PaymentArgs paymentArgs, boolean paymentSuccess, ResponseError error) {
    if (paymentArgs.data instanceof UlasimKartFinalizeRequest) {
      showUlasimKartResult((UlasimKartFinalizeRequest) paymentArgs.data);
    } else if (paymentArgs.data instanceof PayBillBundle) {
      showPayBillResult((PayBillBundle) paymentArgs.data);
    } else if (paymentArgs.data instanceof GetMerchantInfoWithQrCodeResponseOBJ) {
      showQrMerchantResult(paymentArgs, paymentSuccess, error);
    } else if (paymentArgs.data instanceof MaxiPayOrderModel) {
      showMaxiPayResult(paymentArgs, paymentSuccess);
    } else if (paymentArgs.data instanceof PrepaidCardPaymet3dBundle) {
      showPrepaidCardResult((PrepaidCardPaymet3dBundle) paymentArgs.data);
    } else if (paymentArgs.data instanceof OpetProcessObj) {
      showOpetResult((OpetProcessObj) paymentArgs.data, paymentSuccess);
    } else if (paymentArgs.data instanceof TaxPaymentProcessObj) {
      showTaxResult((TaxPaymentProcessObj) paymentArgs.data);
    }
  }

  /**
   * A successful Opet payment is saved first and reaches showOpetResult through
   * dispatchPaymentResult; otherwise the result screen opens directly, without saving.
   */
  public void routeOpetResult(PaymentArgs paymentArgs, boolean paymentSuccess) {
    if (paymentSuccess) {
      saveAfter3dOrder(paymentArgs, true, null);
    } else {
      showOpetResult((OpetProcessObj) paymentArgs.data, true);
    }
  }

  /**
   * Tax payments follow the same pattern: save on success, then dispatch; on failure the tax
   * result screen opens without saving. showTaxResult takes no success flag, so both paths end on
   * the same screen.
   */
  public void routeTaxResult(PaymentArgs paymentArgs, boolean paymentSuccess) {
    if (paymentSuccess) {
      saveAfter3dOrder(paymentArgs, true, null);
    } else {
      showTaxResult((TaxPaymentProcessObj) paymentArgs.data);
    }
  }

  /**
   * Stores the order from paymentArgs.paymentReqObj, then hands the original outcome and error to
   * dispatchPaymentResult. The save response is not inspected: once Success arrives the result is
   * dispatched as passed in. On Exception the error message is shown first and the result is still
   * dispatched when the user closes it.
   */
  public void saveAfter3dOrder(final PaymentArgs paymentArgs, final boolean paymentSuccess,
      final ResponseError error) {
    final SaveAfter3dOrderFlow saveAfter3dOrderFlow = SaveAfter3dOrderFlow.getInstance();
    saveAfter3dOrderFlow.setRequest(paymentArgs.paymentReqObj);
    saveAfter3dOrderFlow.execute(
        new CustomWalletResponseStatusListener() {

          private void dispatch(PaymentArgs paymentArgs, boolean paymentSuccess, ResponseError error) {
            BasePaymentActivity.this.dispatchPaymentResult(paymentArgs, paymentSuccess, error);
          }

          @Override
          public void Success() {
            dismissMdialog();
            BasePaymentActivity.this.dispatchPaymentResult(paymentArgs, paymentSuccess, error);
          }

          @Override
          public void unAuthorized() {
            Utility.showHeaderError(ctx, saveAfter3dOrderFlow.headerErrorResponse);
          }

          @Override
          public void Exception() {
            Utility.showErrorMessage(ctx, "", () -> dispatch(paymentArgs, paymentSuccess, error));
          }
        });
  }


  /**
   * Pays for the product this activity was launched with: the intent must carry a MProductBean
   * under "ext_0", whose price and product id go into the request with the card token and customer
   * details. On a successful response the confirmation screen receives the product, card and
   * returned payment code, and this screen finishes.
   */
  public void sendGPlantPayment(
      final Context context,
      PaymentCardMerged paymentCardMerged,
      String identityNumber,
      String customerName,
      String customerSurname,
      String customerPhoneNumber,
      String customerMailAddress,
      String customerMailAddressWithSquareParenthesis) {
    showMdialog();
    final GetTekTusProductResponse.MProductBean mProductBean =
        (GetTekTusProductResponse.MProductBean) getIntent().getSerializableExtra("ext_0");
    final SendGPlantPaymentFlow sendGPlantPaymentFlow = SendGPlantPaymentFlow.getInstance();
    sendGPlantPaymentFlow.setParams(
        mProductBean.getPrice(),
        "1",
        paymentCardMerged.cardToken,
        "",
        mProductBean.getProductId(),
        mProductBean,
        identityNumber,
        customerName,
        customerMailAddress,
        customerMailAddressWithSquareParenthesis,
        customerSurname,
        customerPhoneNumber);
    sendGPlantPaymentFlow.execute(
        new CustomWalletResponseStatusListener() {
          private void dismissAndFinish(CustomDialogClass customDialogClass, View view) {
            customDialogClass.dismiss();
            ctx.finish();
          }

          @Override
          public void Success() {
            dismissMdialog();
            if (sendGPlantPaymentFlow.response.isSuccess()) {
              Intent intent = new Intent(context, QRPaymentConfirmationActivity.class);
              intent.putExtra("ext_0", mProductBean);
              intent.putExtra("ext_1", paymentCardMerged);
              intent.putExtra("ext_2", sendGPlantPaymentFlow.response.getPaymentCode());
              startActivity(intent);
              ctx.finish();
            } else {
              CustomDialogClass customDialog =
                  new CustomDialogClass(
                      ctx,
                      DialogStatusEnum.OneButtonWithImage,
                      "",
                      sendGPlantPaymentFlow.response.getRError().getDescription(),
                      getResources().getString(R.string.text_tamam_buyuk),
                      "",
                      1);
              customDialog.show();
              // Not cancelable, so back or outside taps cannot close it; the only way out is the
              // button that finishes the screen.
              customDialog.setCancelable(false);
              customDialog.firstButton.setOnClickListener((View v) -> dismissAndFinish(customDialog, v));
            }
          }

          @Override
          public void unAuthorized() {
            Utility.showHeaderError(ctx, sendGPlantPaymentFlow.headerErrorResponse);
          }

          @Override
          public void Exception() {
            Utility.showErrorMessage(ctx, "", null);
          }
        });
  }

  /**
   * Transit card payments follow the same rule: save the order on success and dispatch, otherwise
   * open the result screen straight away.
   */
  public void routeUlasimResult(PaymentArgs paymentArgs, boolean paymentSuccess) {
    if (paymentSuccess) {
      saveAfter3dOrder(paymentArgs, true, null);
    } else {
      showUlasimKartResult((UlasimKartFinalizeRequest) paymentArgs.data);
    }
  }

  /**
   * Sends a settings change for the card identified by its token, as offered by the W827 dialog. A
   * successful response finishes this screen; a failed response or an exception shows an error and
   * runs finishRunnable when it is closed.
   */
  public void setCardSettings(CreditCardObj creditCardObj) {
    showMdialog();
    SetCardSettingsFlow setCardSettingsFlow = SetCardSettingsFlow.getInstance();
    setCardSettingsFlow.setParameters(creditCardObj.getAkil_cardToken(), "8", "True", "8", "");
    setCardSettingsFlow.execute(
        new CustomWalletResponseStatusListener() {
          @Override
          public void Success() {
            dismissMdialog();
            if (setCardSettingsFlow.response.isSuccess()) {
              finish();
            } else {
              Utility.showSimpleError(
                      ctx, "", setCardSettingsFlow.response.getRError().getDescription(), finishRunnable);
            }
          }

          @Override
          public void unAuthorized() {
            Utility.showHeaderError(ctx, setCardSettingsFlow.errorResponse);
          }

          @Override
          public void Exception() {
            Utility.showErrorMessage(ctx, "", finishRunnable);
          }
        });
  }

  /**
   * Bill payments: save and dispatch on success; on failure the bill result screen opens without
   * saving.
   */
  public void routePayBillResult(PaymentArgs paymentArgs, boolean paymentSuccess) {
    if (paymentSuccess) {
      saveAfter3dOrder(paymentArgs, true, null);
    } else {
      showPayBillResult((PayBillBundle) paymentArgs.data);
    }
  }

  /**
   * Chooses the reaction to a failed payment from the error code, compared case-insensitively, and
   * the card type; responseError must not be null. Codes W828, W827, W830 and W911 get their
   * dialogs only for cards linked to a customer number, and W833 only for prepaid cards; callback
   * is used only by the W911 branch. For example, W828 on an unlinked card falls through to the
   * generic message, which finishes the screen unless the type is CITY_CARD.
   */
  public void handleCardError(
      CreditCardObj creditCardObj,
      SecurePaymentType securePaymentType,
      ResponseError responseError,
      AsyncListener callback) {
    if ("W828".equalsIgnoreCase(responseError.getCode()) && creditCardObj.isLinkedToCustomerNo()) {
      String positiveButtonText;
      // Virtual cards are offered a limit transfer and other cards a limit increase request;
      // increaseCardLimitOrTransfer branches the same way when the button is pressed.
      if (creditCardObj.isVirtualCard()) {
        positiveButtonText = "L\u0130M\u0130T AKTAR";
      } else {
        positiveButtonText = "L\u0130M\u0130T ARTI\u015e TALEB\u0130";
      }
      CustomDialogClass customDialogClass =
          new CustomDialogClass(
              ctx,
              DialogStatusEnum.TwoButtonTopOfAnother,
              "Yetersiz Limit",
              responseError.getDescription(),
              positiveButtonText,
              "BA\u015eKA KART SE\u00c7",
              1);
      // Not cancelable, so the user must pick one of the two buttons.
      customDialogClass.setCancelable(false);
      customDialogClass.firstButton.setOnClickListener(
          (View v) -> increaseCardLimitOrTransfer(creditCardObj, customDialogClass, v));
      customDialogClass.secondButton.setOnClickListener(
          (View v) -> dismissAndReturnResult(customDialogClass, v));
      customDialogClass.show();
    } else if ("W827".equalsIgnoreCase(responseError.getCode())
        && creditCardObj.isLinkedToCustomerNo()) {
      CustomDialogClass customDialogClass =
          new CustomDialogClass(
              ctx,
              DialogStatusEnum.TwoButtonTopOfAnother,
              "Sanal \u0130\u015fleme Kapal\u0131 Kart",
              responseError.getDescription(),
              "HEMEN A\u00c7",
              "BA\u015eKA KART SE\u00c7",
              1);
      customDialogClass.setCancelable(false);
      customDialogClass.firstButton.setOnClickListener(
          (View v) -> dismissAndSetCardSettings(customDialogClass, creditCardObj, v));
      customDialogClass.secondButton.setOnClickListener(
          (View v) -> dismissAndExitFlow(customDialogClass, v));
      customDialogClass.show();
    } else if ("W830".equalsIgnoreCase(responseError.getCode())
        && creditCardObj.isLinkedToCustomerNo()) {
      // W830 offers no choice: the description is shown and closing it returns result code 1 and
      // finishes.
      Utility.showSimpleError(
          ctx, "", responseError.getDescription(), () -> finishWithResult());
    } else if ("W833".equalsIgnoreCase(responseError.getCode()) && creditCardObj.isPrepaidCard()) {
      CustomDialogClass customDialogClass =
          new CustomDialogClass(
              ctx,
              DialogStatusEnum.TwoButtonTopOfAnother,
              "Yetersiz Limit",
              responseError.getDescription(),
              "L\u0130M\u0130T ARTI\u015e TALEB\u0130",
              "BA\u015eKA KART SE\u00c7",
              1);
      customDialogClass.setCancelable(false);
      customDialogClass.firstButton.setOnClickListener(
          (View v) -> dismissAndOpenMaxiParaYukle(customDialogClass, creditCardObj, v));
      customDialogClass.secondButton.setOnClickListener(
          (View v) -> dismissAndCloseFlow(customDialogClass, v));
      customDialogClass.show();
    } else if ("W911".equalsIgnoreCase(responseError.getCode())
        && creditCardObj.isLinkedToCustomerNo()) {
      // The button roles here are swapped compared with the other dialogs: the first button backs
      // out and the second confirms, running updateLimitAndSendOrder with this method's callback.
      CustomDialogClass customDialogClass =
          new CustomDialogClass(
              ctx,
              DialogStatusEnum.TwoButtonNoImage,
              "Limit Art\u0131\u015f\u0131",
              responseError.getDescription(),
              getResources().getString(R.string.text_vazgec_buyuk),
              getResources().getString(R.string.text_onayla_buyuk),
              0);
      customDialogClass.setCancelable(false);
      customDialogClass.show();
      customDialogClass.firstButton.setOnClickListener(
          (View v) -> dismissAndGoBack(customDialogClass, v));
      customDialogClass.secondButton.setOnClickListener(
          (View v) -> dismissAndUpdateLimit(customDialogClass, callback, v));
    } else {
      // Default branch, also reached when a known code meets a card without the property its
      // branch needs.
      Utility.showSimpleError(
          ctx,
          "",
          responseError.getDescription(),
          () -> finishUnlessCityCard(securePaymentType));
    }
  }

  public void showPayBillResult(final PayBillBundle payBillBundle) {
    Intent intent = new Intent(this, PaymentBillResultActivity.class);
    intent.putExtra("ext_0", payBillBundle);
    startActivity(intent);
  }

  private void openHomePageAfterOpet() {
    startActivity(HomePageActivity.newIntent(ctx));
  }

  /**
   * A successful Opet payment opens the result screen with the process object; a failure shows a
   * generic error and opens the home page when it is dismissed.
   */
  public void showOpetResult(final OpetProcessObj opetProcessObj, boolean paymentSuccess) {
    if (paymentSuccess) {
      startActivity(OpetPaymentResultActivity.newIntent(ctx, opetProcessObj));
    } else {
      Utility.showSimpleError(
          ctx,
          "",
          "",
          () -> openHomePageAfterOpet());
    }
  }

  /**
   * The prepaid result screen gets the step-one response, card number and card image carried in
   * the 3D bundle.
   */
  public void showPrepaidCardResult(final PrepaidCardPaymet3dBundle bundle) {
    startActivity(
        MaxiParaYukleResultActivity.createIntent(
            ctx, bundle.transferMoneyToMaxiparaStep1V1ResObj, bundle.cardNo, bundle.cardTypeImage));
  }

  /**
   * Only the amount and card of the tax process are copied into ResultActivityArgs for the result
   * screen.
   */
  public void showTaxResult(final TaxPaymentProcessObj taxPaymentProcessObj) {
    final ResultActivityArgs resultActivityArgs = new ResultActivityArgs();
    resultActivityArgs.amount = taxPaymentProcessObj.getAmount();
    resultActivityArgs.card = taxPaymentProcessObj.getCard();
    startActivity(
        TaxPaymentResultActivity.createIntent(
            ctx,
            resultActivityArgs));
  }

  /**
   * With FLAG_ACTIVITY_CLEAR_TOP, if the result activity is already in the task, the activities
   * above it are removed instead of a new copy being stacked on top.
   */
  public void showUlasimKartResult(final UlasimKartFinalizeRequest ulasimKartFinalizeRequest) {
    Intent intent = UlasimKartPaymentResultActivity.createIntent(ctx, ulasimKartFinalizeRequest)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }
}
