package com.jalrorio.io.start

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The host's PDF renderer, as a phone's OS has one (Robolectric has none of its native part): the
 * document's pages are its page objects, each sized by its MediaBox (or the Letter size where it
 * names none), and they are drawn blank.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /** Width and height in points of each page, in the document's order. */
    var pageSizes: List<IntArray> = emptyList()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        if (!text.startsWith("%PDF")) throw IOException("not a PDF")
        val mediaBox = Regex("""/MediaBox\s*\[\s*(-?[\d.]+)\s+(-?[\d.]+)\s+(-?[\d.]+)\s+(-?[\d.]+)\s*]""")
        pageSizes = Regex("""\d+\s+\d+\s+obj(.*?)endobj""", RegexOption.DOT_MATCHES_ALL).findAll(text)
            .map { it.groupValues[1] }
            .filter { Regex("""/Type\s*/Page(?![A-Za-z])""").containsMatchIn(it) }
            .map { page ->
                mediaBox.find(page)?.groupValues?.drop(1)?.map { it.toDouble() }
                    ?.let { (left, bottom, right, top) -> intArrayOf((right - left).toInt(), (top - bottom).toInt()) }
                    ?: intArrayOf(612, 792)
            }.toList()
    }

    @Implementation
    fun getPageCount(): Int = pageSizes.size

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page {
        if (index !in pageSizes.indices) throw IllegalArgumentException("no page $index")
        val page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, null), ClassParameter.from(Int::class.java, index))
        Shadow.extract<ShadowPage>(page).size = pageSizes[index]
        return page
    }

    @Implementation
    fun close() {
    }

    /** A page of [ShadowPdfRenderer]'s document. */
    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        var size = intArrayOf(0, 0)

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer?, index: Int) {
        }

        @Implementation
        fun getWidth(): Int = size[0]

        @Implementation
        fun getHeight(): Int = size[1]

        /** Blank: the bitmap is left as the caller cleared it. */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        }

        @Implementation
        fun close() {
        }
    }
}
