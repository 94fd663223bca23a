// Stand-in for FitPolicy of the android-pdf-viewer library (com.github.barteksc), which no Maven
// registry serves; see PDFView. How a page is scaled into the view.
package com.github.barteksc.pdfviewer.util

enum class FitPolicy { WIDTH, HEIGHT, BOTH }
