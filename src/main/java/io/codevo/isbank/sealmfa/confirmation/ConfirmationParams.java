/*
 * Immutable holder for the data describing a transaction that awaits confirmation, passed to a
 * ConfirmationPrompter. Only the transaction id and owner id are marked non-null, and every other
 * value may be absent. The constructor stores each argument as given, and the document list is
 * kept as passed rather than copied. Plain getters return the values, and documents can also be
 * looked up by id.
 */
package io.codevo.isbank.sealmfa.confirmation;

import io.codevo.isbank.sealmfa.Document;
import io.codevo.isbank.sealmfa.PublicApi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@PublicApi
public class ConfirmationParams
{
    @NotNull
    private final String        transactionId;
    @NotNull
    private final String        ownerId;
    @Nullable
    private final String        tag;
    @Nullable
    private final String        category;
    @Nullable
    private final String        transactionDetail;
    @Nullable
    private final Long          remainingTime;
    @Nullable
    private final List<Document> documents;
    @Nullable
    private final Long           totalTime;

    /**
     * The parameter order differs from the field order: documents comes before remainingTime and
     * totalTime. Both times are nullable Longs whose unit this class does not fix.
     */
    public ConfirmationParams(@NotNull String transactionId, @NotNull String ownerId, @Nullable String tag, @Nullable String category,
                              @Nullable String transactionDetail, @Nullable List<Document> documents, @Nullable Long remainingTime, @Nullable Long totalTime)
    {

        this.transactionId = transactionId;
        this.ownerId = ownerId;
        this.tag = tag;
        this.category = category;
        this.transactionDetail = transactionDetail;
        this.remainingTime = remainingTime;
        this.documents = documents;
        this.totalTime = totalTime;
    }

    @Nullable
    public String getCategory()
    {
        return category;
    }

    /**
     * Linear scan that returns the first document whose id equals the given id. It returns null
     * when the list is null or empty or has no match. A null id never matches, because equals is
     * called on the document's id and not on the argument.
     */
    @Nullable
    public Document getDocumentById(String id)
    {

        List<Document> documentList = documents;

        if (documentList == null) return null;

        for (Document document : documentList)
        {
            // Documents with a null id are skipped, so they cannot cause a NullPointerException
            // during the scan.
            if (document.getId() != null && document.getId().equals(id))
            {
                return document;
            }
        }

        return null;
    }

    @Nullable
    public List<Document> getDocuments()
    {
        return documents;
    }

    @NotNull
    public String getOwnerId()
    {
        return ownerId;
    }

    @Nullable
    public Long getRemainingTime()
    {

        return remainingTime;
    }

    @Nullable
    public String getTag()
    {
        return tag;
    }

    @Nullable
    public Long getTotalTime()
    {
        return totalTime;
    }

    @Nullable
    public String getTransactionDetail()
    {
        return transactionDetail;
    }

    @NotNull
    public String getTransactionId()
    {
        return transactionId;
    }
}
