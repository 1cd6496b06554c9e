// Stand-in for the IHS ID-checker SDK: com.ihs.idchecker.nfc.reader.CardReaderException.
package com.ihs.idchecker.nfc.reader;

public class CardReaderException extends Exception {
    public CardReaderException(String message) {
        super(message);
    }

    public CardReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
