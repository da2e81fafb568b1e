/*
 * Shows a resume file whose path or URL arrives in the "pdf_path" intent extra, picking a view by
 * the file's ending. onCreate inflates the data-binding layout and then calls initiate, which sets
 * up the toolbar and makes one of pdfView, imageView or webview visible. The first two get the
 * path through the binding's resume variable, while the web view loads it inside an encoded viewer
 * URL. An exception during inflation or setup is printed and swallowed.
 */
package com.jalrorio.io.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.jalrorio.io.R
import com.jalrorio.io.databinding.ActivityResumeViewerBinding
import com.jalrorio.io.utils.customviews.FileViewer
import kotlin.text.endsWith
import java.net.URLEncoder

class ActivityResumeViewer : BaseActivity() {

    lateinit var binding: ActivityResumeViewerBinding

    /**
     * Left empty, so this screen adds nothing beyond the slide animations BaseActivity plays on
     * start and back.
     */
    override fun setWindowTransitions() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_resume_viewer
            )
            // initiate reads binding, so it must run after setContentView has assigned it.
            initiate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initiate() {
        setToolbar(binding.toolbar as Toolbar, R.drawable.back_button, "")
        // Branches are tested in order, so a path ending in the pdf suffix never reaches the image
        // checks, and anything matching neither falls through to the web view.
        when {
            intent.getStringExtra("pdf_path")
                .endsWith(getString(R.string.pdf)) -> {
                binding.resume = intent.getStringExtra("pdf_path")
                binding.pdfView.isVerticalScrollBarEnabled = true
                binding.pdfView.visibility = View.VISIBLE
            }
            intent.getStringExtra("pdf_path").endsWith(getString(R.string.png))
                    || intent.getStringExtra("pdf_path").endsWith(getString(R.string.jpeg))
                    || intent.getStringExtra("pdf_path").endsWith(getString(R.string.jpg))
            -> {
                binding.resume = intent.getStringExtra("pdf_path")
                binding.imageView.visibility = View.VISIBLE
            }
            else -> {
                // Other document types are rendered through the Google Docs viewer
                binding.webview.visibility = View.VISIBLE
                binding.webview.webViewClient = FileViewer()
                val webSettings: WebSettings = binding.webview.settings
                webSettings.javaScriptEnabled = true
                // URLEncoder form-encodes the path so characters such as & or ? cannot split the
                // outer query, e.g. "a b&c" becomes "a+b%26c".
                binding.webview.loadUrl(
                    "https://docs.google.com/gview?embedded=true&url=" +
                            URLEncoder.encode(intent.getStringExtra("pdf_path"), "UTF-8")
                )

            }
        }
    }
}
