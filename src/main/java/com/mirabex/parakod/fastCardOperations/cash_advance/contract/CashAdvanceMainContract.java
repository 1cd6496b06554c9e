package com.mirabex.parakod.fastCardOperations.cash_advance.contract;

import com.mirabex.parakod.walletObjects.CashAdvanceInstallmentDetailResponse;
import com.mirabex.parakod.walletObjects.CashAdvanceMainResponseObj;
import com.mirabex.parakod.walletObjects.CashAdvanceNoInstallementDetailResObj;
import com.mirabex.parakod.walletObjects.GetPopUpContentResponse;
import com.mirabex.parakod.walletObjects.TnaInformationResponse;

/** The cash advance main screen and its presenter. */
public interface CashAdvanceMainContract {

    interface View {
        void onCardsLoaded(CashAdvanceMainResponseObj response);

        void onTnaInfoLoaded(TnaInformationResponse response);

        /** tag: "TAG_UNAUTHORIZED", "TAG_FAIL" (an answer without success) or "TAG_EXCEPTION"; apiTag: the operation's name. */
        void onServiceError(String tag, String errorMessage, String apiTag);

        void onPopupContent(GetPopUpContentResponse popUpContent);

        /** A failed answer that still hands new session values to the next try. */
        void onRetryResult(String tag, String message, String url, String randNo, String sesId);

        void onInstallmentDetail(CashAdvanceInstallmentDetailResponse response);

        void onNoInstallmentDetail(CashAdvanceNoInstallementDetailResObj response);
    }
}
