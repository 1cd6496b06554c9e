package io.codevo.isbank.sealmfa;

import androidx.annotation.NonNull;

import io.codevo.isbank.sealmfa.confirmation.ConfirmationPrompter;
import io.codevo.isbank.sealmfa.exception.SealAuthorizationException;
import io.codevo.isbank.sealmfa.nfc.NFCPrompter;
import io.codevo.isbank.sealmfa.pin.PinPrompter;
import io.codevo.isbank.sealmfa.request.PendingTransactionParams;
import io.codevo.isbank.sealmfa.request.TransactionAuthorizationParams;
import io.codevo.isbank.sealmfa.result.AuthorizationResult;

import java.util.HashMap;
import java.util.concurrent.Future;

/**
 * Seal authorization service
 * <br>
 * Main service that shall be used to make Seal authorizations.
 */
@PublicApi
public interface AuthorizationService {

    /**
     * Prompts the pin screen to make the authorization
     * @param pinPrompter required. prompter use for pin screen
     * @param confirmationPrompter required. prompter use for confirmation screen
     * @param nfcPrompter required. prompter use for NFC
     * @param listener required. the listener
     * @return cancellable task
     */
    default Cancellable authorizeTransaction(
            @NonNull PinPrompter pinPrompter,
            @NonNull ConfirmationPrompter confirmationPrompter,
            @NonNull NFCPrompter nfcPrompter ,
            @NonNull SealListener<AuthorizationResult> listener) {
        // Uses fresh default params, so the transaction and trace ids come from a new
        // TransactionAuthorizationParams.
        return authorizeTransaction(new TransactionAuthorizationParams(), pinPrompter, confirmationPrompter, nfcPrompter, listener);
    }
    /**
     * Prompts the pin screen to make the authorization
     * @param pinPrompter required. prompter use for pin screen
     * @param confirmationPrompter required. prompter use for confirmation screen
     * @param listener required. the listener
     * @return cancellable task
     */
    default Cancellable authorizeTransaction(
            @NonNull PinPrompter pinPrompter,
            @NonNull ConfirmationPrompter confirmationPrompter,
            @NonNull SealListener<AuthorizationResult> listener) {
        // Kept in a local so the NFC callback below reports the same transaction and trace ids as
        // this call.
        final TransactionAuthorizationParams params = new TransactionAuthorizationParams();
        // If the flow reaches the NFC step, the listener is completed with a
        // SealAuthorizationException carrying code "0008" and this call's ids.
        return authorizeTransaction(params, pinPrompter, confirmationPrompter, (nfcParams, tagHandler) -> {
            listener.onComplete(new AuthorizationResult(
                    params.getTransactionId(),
                    new SealAuthorizationException("0008"),
                    params.getTraceId()
            ));
            // The callback completes the listener itself and returns null.
            return null;
        }, listener);
    }

    /**
     * Prompts the pin screen to make the authorization
     * @param params transaction authorization parameters
     * @param pinPrompter required. prompter use for pin screen
     * @param confirmationPrompter required. prompter use for confirmation screen
     * @param listener required. the listener
     * @return cancellable task
     */
    default Cancellable authorizeTransaction(
            @NonNull TransactionAuthorizationParams params,
            @NonNull PinPrompter pinPrompter,
            @NonNull ConfirmationPrompter confirmationPrompter,
            @NonNull SealListener<AuthorizationResult> listener) {
        // Same NFC callback as the overload without params, but it reports the caller's
        // transaction and trace ids.
        return authorizeTransaction(params, pinPrompter, confirmationPrompter, (nfcParams, tagHandler) -> {
            listener.onComplete(new AuthorizationResult(
                    params.getTransactionId(),
                    new SealAuthorizationException("0008"),
                    params.getTraceId()
            ));
            return null;
        }, listener);
    }

    /**
     * Prompts the pin screen to make the authorization
     * @param pinPrompter required. prompter use for pin screen
     * @param listener required. the listener
     * @return cancellable task
     */
    default Cancellable authorizeTransaction(
            @NonNull TransactionAuthorizationParams params,
            @NonNull PinPrompter pinPrompter,
            @NonNull SealListener<AuthorizationResult> listener
    ) {
        // Without seal confirmation data no prompter can be built. The listener is completed
        // synchronously with code "2009" and an empty map before this method returns.
        if(params.getSealConfirmationData() == null) {
            SealLog.log("$AS1$");
            SealLogDelegate logDelegate = SealLogDelegate.INSTANCE;
            EncryptedString message = ErrorCodes2.missingConfirmationDataMessage;
            // The decoded text goes only to the log delegate.
            logDelegate.e((String) StringDecoder.decode(message.data, message.key));
            listener.onComplete(new AuthorizationResult(
                    params.getTransactionId(),
                    new SealAuthorizationException("2009"),
                    new HashMap<>(),
                    params.getTraceId()
            ));
            // A Cancellable is returned even here, so callers get one on every path although no
            // authorization started.
            return new AuthorizationCancellable();
        } else {
            // The confirmation prompter is built from the params' own confirmation data. The
            // overload used next supplies the NFC callback that reports code "0008".
            return authorizeTransaction(
                    params,
                    pinPrompter,
                    new SealConfirmationPrompter(params.getSealConfirmationData()),
                    listener
            );
        }
    }


    /**
     * Prompts the pin screen to make the authorization
     * @param params transaction authorization parameters
     * @param pinPrompter required. prompter use for pin screen
     * @param listener required. the listener
     * @return cancellable task
     */
    Cancellable authorizeTransaction(
            @NonNull TransactionAuthorizationParams params,
            @NonNull PinPrompter pinPrompter,
            @NonNull ConfirmationPrompter confirmationPrompter,
            @NonNull NFCPrompter nfcPrompter,
            @NonNull SealListener<AuthorizationResult> listener
    );

    /**
     * Listens for any new pending transactions
     * @return pending transactions are received async
     */
    default Future<PendingTransactionResult> getPendingTransactions() {
        // Uses fresh default params.
        return getPendingTransactions(new PendingTransactionParams());
    }

    /**
     * Listens for any new pending transactions
     * @param params the parameters for pending transactions
     * @return the pending transactions are received async
     */
    Future<PendingTransactionResult> getPendingTransactions(@NonNull PendingTransactionParams params);

}
