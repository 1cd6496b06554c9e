// Stand-in for the Ahmer PDF viewer (not served): ScrollHandle, the draggable page handle a
// PDFView may show (the code passes none).
package com.ahmer.pdfviewer.scroll;

public interface ScrollHandle {
}
