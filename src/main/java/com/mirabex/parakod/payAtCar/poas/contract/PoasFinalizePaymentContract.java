package com.mirabex.parakod.payAtCar.poas.contract;

import com.mirabex.parakod.payAtCar.poas.service.response.PoStatusControlResponse;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/** The POAS payment's last step and its presenter: the process's state is asked for. */
public interface PoasFinalizePaymentContract {

    interface View extends BaseView {
        void showStatus(PoStatusControlResponse response);

        void onUnauthorized(HeaderErrorResponse error);

        void showError(String message, Runnable endAction);

        void closeScreen();
    }

    interface Presenter {
        void fetchStatus(int number);

        void detachView();
    }
}
