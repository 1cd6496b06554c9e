// Stand-in for the Ahmer PDF viewer (io.github.ahmerafzal1:ahmer-pdfviewer, not served): PDFView
// draws every page of a PDF file or byte array with Android's PdfRenderer, one below the other in
// a scrolling column (a row with swipeHorizontal), at the view's width. fromFile/fromBytes give a
// Configurator whose load() renders the document and calls its listeners: onLoadComplete with the
// page count, onPageChanged as the page in view changes, onPageError for a page that can't be
// drawn and onError when the document can't be opened. On Android 15 and later a tap on a link
// goes to the LinkHandler (by default, the link opens in the app that views it). Where the
// platform has no PDF engine (a JVM host such as Robolectric, whose PdfRenderer can't open a
// document) Apache PDFBox reads, draws and links the pages instead.
package com.ahmer.pdfviewer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.content.PdfPageLinkContent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ahmer.pdfviewer.link.LinkHandler;
import com.ahmer.pdfviewer.link.LinkTapEvent;
import com.ahmer.pdfviewer.listener.OnErrorListener;
import com.ahmer.pdfviewer.listener.OnLoadCompleteListener;
import com.ahmer.pdfviewer.listener.OnPageChangeListener;
import com.ahmer.pdfviewer.listener.OnPageErrorListener;
import com.ahmer.pdfviewer.scroll.ScrollHandle;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends FrameLayout {
    private static final String TAG = "PDFView";
    private final LinearLayout pages;
    private int pageCount;
    private int currentPage = -1;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(null, bytes);
    }

    public int getPageCount() {
        return pageCount;
    }

    private static final class Link {
        final int page;
        final RectF bounds;
        final String uri;

        Link(int page, RectF bounds, String uri) {
            this.page = page;
            this.bounds = bounds;
            this.uri = uri;
        }
    }

    public class Configurator {
        private final File file;
        private final byte[] bytes;
        private boolean swipeHorizontal;
        private int defaultPage;
        private boolean annotationRendering;
        private boolean antialiasing = true;
        private String password;
        /** As the library's default handler: a tapped web link opens in the app that views it. */
        private LinkHandler linkHandler = event -> {
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(event.getUri())));
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "No activity found for URI: " + event.getUri());
            }
        };
        private OnErrorListener onErrorListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageErrorListener onPageErrorListener;

        private Configurator(File file, byte[] bytes) {
            this.file = file;
            this.bytes = bytes;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** With it off (Android 15 and later) only the page content is drawn, no annotations. */
        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            antialiasing = enable;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator linkHandler(LinkHandler handler) {
            linkHandler = handler;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    private void load(Configurator c) {
        removeAllViews();
        pages.removeAllViews();
        pageCount = 0;
        currentPage = -1;
        final List<Link> links = new ArrayList<>();
        try {
            File source = c.file;
            if (source == null) {
                source = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
                source.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(source)) {
                    out.write(c.bytes);
                }
            }
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            final List<Bitmap> drawn = new ArrayList<>();
            try {
                drawWithPlatform(source, c, width, drawn, links);
            } catch (Exception | LinkageError noPlatformEngine) {
                drawn.clear();
                links.clear();
                JvmPages.draw(source, c, width, drawn, links);
            }
            pageCount = drawn.size();
            for (int i = 0; i < pageCount; i++) {
                ImageView image = new ImageView(getContext());
                image.setAdjustViewBounds(true);
                image.setBackgroundColor(Color.WHITE);
                if (drawn.get(i) != null) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), drawn.get(i));
                    drawable.setFilterBitmap(c.antialiasing);
                    drawable.setAntiAlias(c.antialiasing);
                    image.setImageDrawable(drawable);
                }
                final int index = i;
                image.setOnTouchListener((v, ev) -> onPageTouch(c, links, index, ev));
                pages.addView(image);
            }
        } catch (Exception | LinkageError e) {
            if (c.onErrorListener != null) c.onErrorListener.onError(e);
            else Log.e(TAG, "Cannot load the document", e);
            return;
        }
        pages.setOrientation(c.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        final ViewGroup scroller = c.swipeHorizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroller.addView(pages);
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> pageInView(c, c.swipeHorizontal ? x : y));
        final int start = Math.max(0, Math.min(c.defaultPage, pageCount - 1));
        scroller.post(() -> {
            if (pageCount == 0) return;
            View target = pages.getChildAt(start);
            scroller.scrollTo(c.swipeHorizontal ? target.getLeft() : 0, c.swipeHorizontal ? 0 : target.getTop());
            pageInView(c, c.swipeHorizontal ? target.getLeft() : target.getTop());
        });
        if (c.onLoadCompleteListener != null) c.onLoadCompleteListener.onLoadComplete(pageCount);
    }

    /** Draws each page (null for one that can't be drawn) and collects its links, with Android's PdfRenderer. */
    private void drawWithPlatform(File source, Configurator c, int width, List<Bitmap> drawn, List<Link> links)
            throws IOException {
        try (ParcelFileDescriptor pfd = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = open(pfd, c.password)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                Bitmap bitmap = null;
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    float scale = (float) width / page.getWidth();
                    bitmap = Bitmap.createBitmap(width, Math.max(1, (int) (page.getHeight() * scale)),
                            Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, c.annotationRendering || Build.VERSION.SDK_INT < 35
                            ? PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY : PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                    if (Build.VERSION.SDK_INT >= 35) {
                        for (PdfPageLinkContent link : page.getLinkContents()) {
                            for (RectF r : link.getBounds()) {
                                links.add(new Link(i, new RectF(r.left * scale, r.top * scale,
                                        r.right * scale, r.bottom * scale), link.getUri().toString()));
                            }
                        }
                    }
                } catch (Exception e) {
                    bitmap = null;
                    pageError(c, i, e);
                }
                drawn.add(bitmap);
            }
        }
    }

    private static void pageError(Configurator c, int page, Exception e) {
        if (c.onPageErrorListener != null) c.onPageErrorListener.onPageError(page, e);
        else Log.e(TAG, "Cannot render page " + page, e);
    }

    /** The same pages and links drawn by Apache PDFBox, for a JVM host; loaded only there. */
    private static final class JvmPages {
        static void draw(File source, Configurator c, int width, List<Bitmap> drawn, List<Link> links)
                throws IOException {
            try (PDDocument document = Loader.loadPDF(source, c.password == null ? "" : c.password)) {
                PDFRenderer renderer = new PDFRenderer(document);
                renderer.setAnnotationsFilter(annotation -> c.annotationRendering);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    Bitmap bitmap = null;
                    try {
                        PDPage page = document.getPage(i);
                        PDRectangle box = page.getCropBox();
                        float scale = width / box.getWidth();
                        BufferedImage image = renderer.renderImage(i, scale);
                        int w = image.getWidth(), h = image.getHeight();
                        bitmap = Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888);
                        for (PDAnnotation a : page.getAnnotations()) {
                            if (!(a instanceof PDAnnotationLink)
                                    || !(((PDAnnotationLink) a).getAction() instanceof PDActionURI)) continue;
                            PDRectangle r = a.getRectangle();
                            // PDF space grows upwards from the box's lower left corner; the page image downwards.
                            links.add(new Link(i, new RectF((r.getLowerLeftX() - box.getLowerLeftX()) * scale,
                                    (box.getUpperRightY() - r.getUpperRightY()) * scale,
                                    (r.getUpperRightX() - box.getLowerLeftX()) * scale,
                                    (box.getUpperRightY() - r.getLowerLeftY()) * scale),
                                    ((PDActionURI) ((PDAnnotationLink) a).getAction()).getURI()));
                        }
                    } catch (Exception e) {
                        bitmap = null;
                        pageError(c, i, e);
                    }
                    drawn.add(bitmap);
                }
            }
        }
    }

    private static PdfRenderer open(ParcelFileDescriptor pfd, String password) throws IOException {
        if (password != null && Build.VERSION.SDK_INT >= 35) {
            return new PdfRenderer(pfd, new LoadParams.Builder().setPassword(password).build());
        }
        return new PdfRenderer(pfd);
    }

    private void pageInView(Configurator c, int offset) {
        int page = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if ((c.swipeHorizontal ? child.getLeft() : child.getTop()) <= offset) page = i;
        }
        if (page != currentPage) {
            currentPage = page;
            if (c.onPageChangeListener != null) c.onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    private boolean onPageTouch(Configurator c, List<Link> links, int page, MotionEvent ev) {
        if (ev.getAction() != MotionEvent.ACTION_UP || c.linkHandler == null) return ev.getAction() == MotionEvent.ACTION_DOWN && c.linkHandler != null;
        for (Link link : links) {
            if (link.page == page && link.bounds.contains(ev.getX(), ev.getY())) {
                c.linkHandler.handleLinkEvent(new LinkTapEvent(page, link.uri));
                return true;
            }
        }
        return false;
    }
}
