// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the reader's state reports. The chip reader reports progress only, so no state is ever reported.
package io.talviren.android.nfc.reader;

public enum NFCState {
}
