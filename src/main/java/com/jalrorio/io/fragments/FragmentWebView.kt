/*
 * Opens the URL held by an activity-shared ProfileNavViewModel in a WebView with JavaScript,
 * overview mode and wide viewport, and drives the view model's loader flag from page events.
 * onAttach supplies the view model. onCreateView inflates the binding, and onViewCreated calls
 * init to bind and configure the WebView. The binding is nullable, so if inflation throws, the
 * fragment has no view and init never runs.
 */
package com.jalrorio.io.fragments

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalrorio.io.databinding.FragmentWebviewBinding
import com.jalrorio.io.viewmodels.ProfileNavViewModel

class FragmentWebView : BaseFragment() {

    /**
     * Stays null when inflation fails, which is why every later access uses safe calls.
     */
    var binding: FragmentWebviewBinding? = null
    var activity: Activity? = null
    lateinit var viewModel: ProfileNavViewModel
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity
        viewModel = ViewModelProvider(context as FragmentActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(context.application))[ProfileNavViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            // Any exception is printed and swallowed; onCreateView then returns null, so the
            // fragment shows no view and onViewCreated is not called.
            binding = FragmentWebviewBinding.inflate(inflater)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        binding?.viewModel = viewModel
        // The loader is shown before loading begins and is hidden only by onPageFinished.
        viewModel.isShowLoader().set(true)
        binding?.webview?.loadUrl(viewModel.url)
        binding?.webview?.settings?.javaScriptEnabled = true
        binding?.webview?.settings?.loadWithOverviewMode = true
        binding?.webview?.settings?.useWideViewPort = true
        // Keep navigation inside this WebView and toggle the loader while pages load
        binding?.webview?.webViewClient = object : WebViewClient() {
            // Returning true means the host handled the request: the URL is reloaded into this
            // same WebView, so links stay inside the fragment and the loader appears again.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                viewModel.isShowLoader().set(true)
                view?.loadUrl(request?.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Re-shows the loader for each page start, including redirects and loads that
                // shouldOverrideUrlLoading did not see.
                viewModel.isShowLoader().set(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loader once a page finishes; if a second page starts, onPageStarted
                // shows it again.
                viewModel.isShowLoader().set(false)
            }
        }
    }


}
