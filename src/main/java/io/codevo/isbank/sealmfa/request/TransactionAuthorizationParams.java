package io.codevo.isbank.sealmfa.request;

import io.codevo.isbank.sealmfa.PublicApi;
import io.codevo.isbank.sealmfa.confirmation.prompter.SealConfirmationData;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Parameters of one transaction authorization. Each instance gets its own transaction and trace
 * ids; the confirmation data is needed only by the overloads that build the confirmation prompter
 * themselves.
 */
@PublicApi
public class TransactionAuthorizationParams
{
    @NotNull
    private final String transactionId = UUID.randomUUID().toString();
    @NotNull
    private final String traceId = UUID.randomUUID().toString();
    @Nullable
    private SealConfirmationData sealConfirmationData;

    @NotNull
    public String getTransactionId()
    {
        return transactionId;
    }

    @NotNull
    public String getTraceId()
    {
        return traceId;
    }

    @Nullable
    public SealConfirmationData getSealConfirmationData()
    {
        return sealConfirmationData;
    }

    public TransactionAuthorizationParams setSealConfirmationData(@Nullable SealConfirmationData sealConfirmationData)
    {
        this.sealConfirmationData = sealConfirmationData;
        return this;
    }
}
