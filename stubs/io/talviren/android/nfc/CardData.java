// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the data read from an ID card's chip. No chip is read on this host, so none is ever made.
package io.talviren.android.nfc;

public class CardData {
}
