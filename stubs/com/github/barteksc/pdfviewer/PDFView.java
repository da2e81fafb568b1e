// Stand-in for com.github.barteksc.pdfviewer.PDFView (library com.github.barteksc:android-pdf-viewer,
// not served here): a vertically scrolling view that renders every page of a PDF, read from a file
// or a stream, with android.graphics.pdf.PdfRenderer. load() may be called off the main thread: the
// pages are rendered there and handed to the view on the main thread.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Counts loads and recycles, so pages of a document recycled meanwhile are not shown. */
    private int generation;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(null, stream);
    }

    /** Drops the shown document. */
    public void recycle() {
        synchronized (this) {
            generation++;
        }
        onMain(pages::removeAllViews);
    }

    private void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else main.post(action);
    }

    public class Configurator {
        private final File file;
        private final InputStream stream;
        private int defaultPage;

        Configurator(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }

        /** The page (from 0) scrolled to once the document is shown. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** PdfRenderer offers this view no annotation switch, so only false is accepted. */
        public Configurator enableAnnotationRendering(boolean enable) {
            if (enable) throw new UnsupportedOperationException("annotation rendering is not available");
            return this;
        }

        /** PdfRenderer opens no password-protected documents, so only null is accepted. */
        public Configurator password(String password) {
            if (password != null) throw new UnsupportedOperationException("password-protected PDFs are not supported");
            return this;
        }

        /** This view draws no scroll handle of its own, so only null is accepted. */
        public Configurator scrollHandle(Object handle) {
            if (handle != null) throw new UnsupportedOperationException("scroll handles are not supported");
            return this;
        }

        /**
         * Renders the pages at the view's width (the screen's while it has none) and shows them.
         * A stream is first copied to a cache file, since PdfRenderer needs a seekable file.
         * Failures to read the document are thrown as IllegalStateException.
         */
        public void load() {
            int loadGeneration;
            synchronized (PDFView.this) {
                loadGeneration = ++generation;
            }
            List<Bitmap> bitmaps = new ArrayList<>();
            File source = file;
            try {
                if (stream != null) {
                    source = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
                    try (InputStream in = stream; OutputStream out = new FileOutputStream(source)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                }
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY);
                     PdfRenderer renderer = new PdfRenderer(fd)) {
                    for (int i = 0; i < renderer.getPageCount(); i++) {
                        try (PdfRenderer.Page page = renderer.openPage(i)) {
                            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(Color.WHITE);
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                            bitmaps.add(bitmap);
                        }
                    }
                }
            } catch (IOException | SecurityException e) {
                throw new IllegalStateException("cannot read the PDF", e);
            } finally {
                if (stream != null && source != null) source.delete();
            }
            onMain(() -> {
                synchronized (PDFView.this) {
                    if (loadGeneration != generation) return;
                }
                pages.removeAllViews();
                for (Bitmap bitmap : bitmaps) {
                    ImageView view = new ImageView(getContext());
                    view.setAdjustViewBounds(true);
                    view.setImageBitmap(bitmap);
                    pages.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                int page = Math.max(0, Math.min(defaultPage, pages.getChildCount() - 1));
                post(() -> {
                    if (pages.getChildCount() > 0) scrollTo(0, pages.getChildAt(page).getTop());
                });
            });
        }
    }
}
