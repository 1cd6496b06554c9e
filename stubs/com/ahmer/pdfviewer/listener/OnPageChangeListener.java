// Stand-in for the Ahmer PDF viewer (io.github.ahmerafzal1:ahmer-pdfviewer, not served): OnPageChangeListener,
// called when the page shown changes.
package com.ahmer.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
