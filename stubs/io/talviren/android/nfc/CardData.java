// Stand-in for the talviren NFC reader SDK (io.talviren.android.nfc, not served by any registry):
// the data read from an ID card's chip. The screens read none of it (the server keeps the read), so it
// carries none.
package io.talviren.android.nfc;

public class CardData {
}
