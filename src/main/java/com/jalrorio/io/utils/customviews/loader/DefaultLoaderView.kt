package com.jalrorio.io.utils.customviews.loader

import android.content.Context
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.jalrorio.io.R

class DefaultLoaderView(context: Context?) : LoaderView(context!!) {

    private var progressBar: ProgressBar? = null

    init {
        // A null root leaves the inflated layout detached and its result unused, so the lookup
        // below searches only this view's own hierarchy.
        RelativeLayout.inflate(context, R.layout.view_default_loader, null)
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
        // Animates only when a bar was found or supplied through setProgressBar.
        if (progressBar != null) {
            progressBar!!.animate()
        }
    }
}
