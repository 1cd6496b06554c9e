// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the reader's state reports. No chip is read on this host, so no state is ever reported.
package io.talviren.android.nfc.reader;

public enum NFCState {
}
