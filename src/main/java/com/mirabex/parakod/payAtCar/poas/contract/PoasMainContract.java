package com.mirabex.parakod.payAtCar.poas.contract;

import com.mirabex.parakod.payAtCar.poas.service.response.PoOperationResponse;
import com.mirabex.parakod.payAtCar.poas.service.response.PoStatusControlResponse;
import com.mirabex.parakod.payAtCar.poas.service.response.PoasCurrentProcessResponse;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;
import com.mirabex.parakod.walletObjects.ResponseError;

/** The POAS host screen and its presenter: which step to open for the customer's process. */
public interface PoasMainContract {

    interface View extends BaseView {
        void showCardInfo(PoOperationResponse response);

        void showStatus(PoStatusControlResponse response);

        void showCurrentProcess(PoasCurrentProcessResponse response);

        void showSelectedCard(int id, PaymentCardMerged card);

        void showResponseError(ResponseError error);

        void onUnauthorized(HeaderErrorResponse error);

        void showError(String message, Runnable endAction);

        void closeScreen();

        void goBack();
    }

    interface Presenter {
        void checkCardInfo();

        void fetchStatus(int id);

        void fetchAvailableProcess();
    }
}
