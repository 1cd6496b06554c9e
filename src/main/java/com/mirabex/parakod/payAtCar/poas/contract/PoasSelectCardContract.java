package com.mirabex.parakod.payAtCar.poas.contract;

import com.mirabex.parakod.payAtCar.poas.service.response.PoStatusControlResponse;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.PaymentPointsObj;
import com.mirabex.parakod.walletObjects.ResponseError;

/**
 * The POAS card step and its presenter: the cards are loaded, the chosen card is sent, and the
 * process is polled until its pre-authorization settles.
 */
public interface PoasSelectCardContract {

    interface View extends BaseView {
        void onCardsLoaded(GetCustomerCardsForPaymentResponse cards);

        void onCardSelected(PaymentCardMerged card, PaymentPointsObj point);

        void startStatusCheck();

        void onStatusResult(PoStatusControlResponse response);

        void onProcessCancelled();

        void onCardError(ResponseError error);

        void onHeaderError(HeaderErrorResponse response);

        void showError(String message, Runnable runnable);

        void closeScreen();
    }

    interface Presenter {
        void init();

        void getCustomerCards(String merchant, String section);

        void startPayment(int processId, String option, PaymentCardMerged card, String point, String pointName);

        void checkStatus(int processId);

        void updateStatus(int processId, int status);

        void stop();

        void destroy();
    }
}
