package com.jalrorio.io.utils.customviews

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps a file shown through a web viewer inside the WebView: every navigation of the viewer
 * page loads in place instead of handing the link to a browser.
 */
class FileViewer : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.loadUrl(request.url.toString())
        return true
    }
}
