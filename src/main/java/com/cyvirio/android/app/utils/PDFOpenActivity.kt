/*
 * Shows a PDF whose URI string arrives in the launching intent's "data" extra, with a back button
 * that closes the screen. When the extra is missing or empty nothing is loaded. Otherwise the
 * document is rendered fit to width, the view is resized to the first page once rendering starts,
 * and a toast reports load failures.
 */
package com.cyvirio.android.app.utils

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityOpenPdfBinding

class PDFOpenActivity : BaseActivity() {
    lateinit var binding: ActivityOpenPdfBinding
    /**
     * Starts empty, so a missing "data" extra leaves the path non-null but empty, which the check
     * before loading treats as nothing to show.
     */
    private var path: String? = ""
    private var title: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener {
            finish()
        }
        if(intent != null) {
            if (intent.getStringExtra("data") != null) {
                this.path = intent.getStringExtra("data")
                this.title = intent.getStringExtra("title")
            }
        }

        if (path != null && path!!.isNotEmpty()) {
            binding.pdfView
                .fromUri(Uri.parse(path))
                .onLoad {
                } // called after document is loaded and starts to be rendered
                .onRender {
                    // Sizes the view to page 0's dimensions as reported by the viewer, replacing
                    // its layout params with LinearLayout ones.
                    binding.pdfView.layoutParams = LinearLayout.LayoutParams(
                        binding.pdfView.getPageSize(0).width.toInt(),
                        binding.pdfView.getPageSize(0).height.toInt()
                    )
                }
                .onError {
                    Toast.makeText(this@PDFOpenActivity, resources.getString(R.string.error_selecting_file), Toast.LENGTH_LONG).show()
                }
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .pageFitPolicy(FitPolicy.WIDTH) // mode to fit pages in the view
                .load()

        }
    }

}
