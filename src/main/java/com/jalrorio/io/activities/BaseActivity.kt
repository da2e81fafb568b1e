/*
 * Shared base for the app's activities: it installs a custom toolbar as the action bar, maps the
 * home button to back navigation, and plays slide animations on forward and back transitions. The
 * setToolbar overloads and setToolbarCenter all call setSupportActionBar first, then write text
 * into the toolbar's tvTitle (and sometimes tvExtraText) views and hide the built-in title so only
 * those views show. Subclasses must implement setWindowTransitions, which runs when init is
 * called.
 */
package com.jalrorio.io.activities

import android.content.Intent
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jalrorio.io.R

abstract class BaseActivity : AppCompatActivity() {
    /**
     * The Up arrow enabled by setToolbar arrives as android.R.id.home; routing it to onBackPressed
     * gives it the same reverse animation as the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    protected fun setToolbar(toolbar: Toolbar, icon: Int, title: String) {
        setSupportActionBar(toolbar)
        // An empty title leaves tvTitle's current text in place.
        if (title.isNotEmpty()) {
            toolbar.findViewById<TextView>(R.id.tvTitle).text = title
        }
        // supportActionBar is non-null here because setSupportActionBar ran just above.
        with(supportActionBar!!) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(icon)
        }
    }

    /**
     * Unlike the icon overloads, this passes null to setHomeAsUpIndicator, restoring the theme's
     * default arrow, and hides tvExtraText only when a title is given.
     */
    protected fun setToolbar(toolbar: Toolbar, title: String) {
        setSupportActionBar(toolbar)
        if (title.isNotEmpty()) {
            toolbar.findViewById<TextView>(R.id.tvTitle).text = title
            toolbar.findViewById<TextView>(R.id.tvExtraText).visibility = View.GONE
        }
        with(supportActionBar!!) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(null)
        }
    }

    protected fun setToolbar(toolbar: Toolbar, icon: Int, title: String, extraText: String) {
        setSupportActionBar(toolbar)
        if (title.isNotEmpty()) {
            toolbar.findViewById<TextView>(R.id.tvTitle).text = title
        }
        // An empty extraText leaves tvExtraText's earlier text and visibility unchanged.
        if (extraText.isNotEmpty()) {
            toolbar.findViewById<TextView>(R.id.tvExtraText).text = extraText
            toolbar.findViewById<TextView>(R.id.tvExtraText).visibility = View.VISIBLE
        }
        with(supportActionBar!!) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(icon)
        }
    }

    protected fun setToolbarCenter(toolbar: Toolbar, icon: Int, title: String) {
        setSupportActionBar(toolbar)
        // The title is written even when empty, and the cast below assumes tvTitle's layout params
        // are Toolbar.LayoutParams.
        toolbar.findViewById<TextView>(R.id.tvTitle).text = title
        val layoutParams: Toolbar.LayoutParams =
            toolbar.findViewById<TextView>(R.id.tvTitle).layoutParams as Toolbar.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        with(supportActionBar!!) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(icon)
        }
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        // overridePendingTransition must follow the start call to apply to that transition; both
        // start methods use the same right-in, left-out pair.
        overridePendingTransition(R.anim.parallax_right_in, R.anim.parallax_left_out)
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.parallax_right_in, R.anim.parallax_left_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the reversed pair animates the finish that super.onBackPressed
        // triggers.
        overridePendingTransition(R.anim.parallax_left_in, R.anim.parallax_right_out)
    }


    open fun init() {
        setWindowTransitions()
    }

    abstract fun setWindowTransitions()
}
