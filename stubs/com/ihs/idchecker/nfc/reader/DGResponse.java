// Stand-in for the IHS ID-checker SDK: com.ihs.idchecker.nfc.reader.DGResponse, the outcome of
// an authentication step on the chip (sent to and read back from the server by name).
package com.ihs.idchecker.nfc.reader;

public enum DGResponse {
    True, False, Disabled, NotSupported
}
