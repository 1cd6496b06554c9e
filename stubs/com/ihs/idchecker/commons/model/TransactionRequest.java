// Stand-in for the IHS ID-checker SDK (private, on no registry): com.ihs.idchecker.commons.model.TransactionRequest,
// the JSON body (Gson) sent to the ID-checker server: the transaction id and the read NFC fields, the same body as
// the talviren identity server's io.talviren.android.commons.model.TransactionRequest, whose fields it takes.
package com.ihs.idchecker.commons.model;

public class TransactionRequest extends io.talviren.android.commons.model.TransactionRequest {
}
