package com.mirabex.parakod.payAtCar.poas.contract;

import com.mirabex.parakod.payAtCar.poas.service.response.PoasCurrentProcessResponse;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/** The POAS pump search and its presenter: the customer's latest process is asked for. */
public interface PoasFindProcessContract {

    interface View extends BaseView {
        void showCurrentProcess(PoasCurrentProcessResponse response);

        void onUnauthorized(HeaderErrorResponse error);

        void showError(String message, Runnable endAction);

        void closeScreen();
    }

    interface Presenter {
        void loadAvailableProcess();

        void detachView();

        void start();
    }
}
