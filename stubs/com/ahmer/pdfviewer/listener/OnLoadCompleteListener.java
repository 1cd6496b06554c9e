// Stand-in for the Ahmer PDF viewer (io.github.ahmerafzal1:ahmer-pdfviewer, not served): OnLoadCompleteListener,
// called when the document is loaded.
package com.ahmer.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void onLoadComplete(int nbPages);
}
