/*
 * A default loader that inflates the loader layout into itself, keeps a reference to its progress
 * bar, and adds a call on that bar to the base animateLoader step. The bar can be swapped through
 * the setter, and animateLoader uses whichever one is stored.
 */
package com.jalrorio.io.utils.customviews.loader

import android.content.Context
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.jalrorio.io.R

class DefaultLoaderView(context: Context?) : LoaderView(context!!) {

    private var progressBar: ProgressBar? = null

    init {
        // The layout is inflated into this view, so the lookup below finds its progress bar.
        RelativeLayout.inflate(context, R.layout.view_default_loader, this)
        progressBar = findViewById(R.id.progress_bar)
    }

    fun getProgressBar(): ProgressBar? {
        return progressBar
    }

    fun setProgressBar(progressBar: ProgressBar?) {
        this.progressBar = progressBar
    }

    override fun animateLoader() {
        super.animateLoader()
        // Skipped if the layout had no progress_bar or if null was set.
        if (progressBar != null) {
            progressBar!!.animate()
        }
    }
}
