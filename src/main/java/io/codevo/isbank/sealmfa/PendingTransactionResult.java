package io.codevo.isbank.sealmfa;

import androidx.annotation.Nullable;

import io.codevo.isbank.sealmfa.exception.SealAuthorizationException;

import java.util.Collections;
import java.util.List;

/**
 * Result of a pending transaction query: the ids of the transactions waiting for authorization,
 * or the error that stopped the query.
 */
@PublicApi
public class PendingTransactionResult {

    private final List<String> transactionIds;

    @Nullable
    private final SealAuthorizationException error;

    public PendingTransactionResult(final List<String> transactionIds) {
        this.transactionIds = Collections.unmodifiableList(transactionIds);
        this.error = null;
    }

    public PendingTransactionResult(final SealAuthorizationException error) {
        this.transactionIds = Collections.emptyList();
        this.error = error;
    }

    public List<String> getTransactionIds() {
        return transactionIds;
    }

    public boolean isSuccess() {
        return error == null;
    }

    @Nullable
    public SealAuthorizationException getError() {
        return error;
    }
}
