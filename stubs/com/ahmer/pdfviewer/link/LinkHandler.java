// Stand-in for the Ahmer PDF viewer (not served): LinkHandler, told when a link in the document
// is tapped.
package com.ahmer.pdfviewer.link;

public interface LinkHandler {
    void handleLinkEvent(LinkTapEvent event);
}
