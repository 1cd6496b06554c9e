// Stand-in for the Ahmer PDF viewer (io.github.ahmerafzal1:ahmer-pdfviewer, not served): OnPageErrorListener,
// called when a page can't be drawn.
package com.ahmer.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
