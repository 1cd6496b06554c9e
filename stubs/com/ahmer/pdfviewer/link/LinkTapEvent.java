// Stand-in for the Ahmer PDF viewer (not served): LinkTapEvent, a tap on a link of a page.
package com.ahmer.pdfviewer.link;

public class LinkTapEvent {
    private final int page;
    private final String uri;

    public LinkTapEvent(int page, String uri) {
        this.page = page;
        this.uri = uri;
    }

    public int getPage() {
        return page;
    }

    public String getUri() {
        return uri;
    }
}
