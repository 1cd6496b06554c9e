package com.mirabex.parakod.fastCardOperations.cash_advance.contract;

/** The cash advance confirmation screen and its presenter. */
public interface CashAdvanceConfirmationContract {

    interface View {
        /** The confirmation failed; the answer's session values go to the next try. */
        void onTransactionSigned(String status, String message, String errorDesc, String randNo, String sessionId);

        void showError(String status, String message, String errorDesc);

        void showLimitWarning(String warningText);

        void showSuccessDialog();
    }
}
