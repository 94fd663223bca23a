// Stand-in for PDFView of the android-pdf-viewer library (com.github.barteksc), which no Maven
// registry serves and which renders through a native library. It takes the document, checks that
// it is a PDF, reads its page count and first page size, and shows the first page as a blank
// sheet of that shape: it renders no content.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.util.SizeF
import android.view.View
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var pageCount = 0

    // Size of the first page in points (A4 until a document says otherwise)
    private var pageWidth = 595f
    private var pageHeight = 842f
    private var fitPolicy = FitPolicy.WIDTH
    private val paper = Paint().apply { color = Color.WHITE }

    fun fromUri(uri: Uri): Configurator = Configurator(uri)

    /**
     * The page's size on screen: the view's width (or height, or both) as the fit policy says,
     * with the page's proportions.
     */
    fun getPageSize(pageIndex: Int): SizeF {
        if (width == 0 || height == 0) {
            val density = resources.displayMetrics.density
            return SizeF(pageWidth * density, pageHeight * density)
        }
        val byWidth = SizeF(width.toFloat(), width * pageHeight / pageWidth)
        val byHeight = SizeF(height * pageWidth / pageHeight, height.toFloat())
        return when (fitPolicy) {
            FitPolicy.WIDTH -> byWidth
            FitPolicy.HEIGHT -> byHeight
            FitPolicy.BOTH -> if (byWidth.height <= height) byWidth else byHeight
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount > 0) {
            val size = getPageSize(0)
            canvas.drawRect(0f, 0f, size.width, size.height, paper)
        }
    }

    fun interface OnLoadCompleteListener {
        fun loadComplete(nbPages: Int)
    }

    fun interface OnRenderListener {
        fun onInitiallyRendered(nbPages: Int)
    }

    fun interface OnErrorListener {
        fun onError(t: Throwable)
    }

    inner class Configurator(private val uri: Uri) {
        private var onLoad: OnLoadCompleteListener? = null
        private var onRender: OnRenderListener? = null
        private var onError: OnErrorListener? = null

        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }

        fun onRender(listener: OnRenderListener) = apply { onRender = listener }

        fun onError(listener: OnErrorListener) = apply { onError = listener }

        // No content is drawn, so there are no annotations to show either
        fun enableAnnotationRendering(enable: Boolean) = this

        fun pageFitPolicy(policy: FitPolicy) = apply { fitPolicy = policy }

        /**
         * Reads the document now; onLoad follows at once, onRender once the view is laid out.
         * A document that can't be read or is no PDF goes to onError (or is thrown without one).
         */
        fun load() {
            try {
                val text = context.contentResolver.openInputStream(uri)!!
                    .use { String(it.readBytes(), Charsets.ISO_8859_1) }
                if (!text.startsWith("%PDF-")) throw IOException("Not a PDF document: $uri")
                pageCount = Regex("/Type\\s*/Page\\b").findAll(text).count()
                Regex("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)")
                    .find(text)?.groupValues?.let { box ->
                        pageWidth = box[3].toFloat() - box[1].toFloat()
                        pageHeight = box[4].toFloat() - box[2].toFloat()
                    }
            } catch (e: Exception) {
                onError?.onError(e) ?: throw e
                return
            }
            onLoad?.loadComplete(pageCount)
            post {
                invalidate()
                onRender?.onInitiallyRendered(pageCount)
            }
        }
    }
}
