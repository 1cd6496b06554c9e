// Stand-in for the Ahmer PDF viewer (io.github.ahmerafzal1:ahmer-pdfviewer, not served): OnErrorListener,
// called when loading the document fails.
package com.ahmer.pdfviewer.listener;

public interface OnErrorListener {
    default void onError(Throwable t) {
    }
}
