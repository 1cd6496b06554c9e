package com.mirabex.parakod.payAtCar.poas.contract;

import com.mirabex.parakod.payAtCar.poas.enums.PoasPlateOperation;
import com.mirabex.parakod.payAtCar.poas.service.response.PoOperationResponse;
import com.mirabex.parakod.service.support.BaseView;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/** A POAS plate screen and its presenter: the set-up is loaded, the plate changed or deleted. */
public interface PoasPlateOperationsContract {

    interface View extends BaseView {
        void showCardInfo(PoOperationResponse response);

        void showOperationResult(String detail);

        void onOperationFailed();

        void onUnauthorized(HeaderErrorResponse error);

        void showError(String message, Runnable endAction);

        void closeScreen();
    }

    interface Presenter {
        void checkCardInfo();

        void submitOperation(String plate, PoasPlateOperation option);

        void detachView();
    }
}
