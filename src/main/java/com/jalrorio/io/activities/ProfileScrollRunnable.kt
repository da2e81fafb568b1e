/*
 * Scrolls the observer's profile activity nested scroll view back to the top when run.
 */
package com.jalrorio.io.activities

class ProfileScrollRunnable(private val observer: ProfileUserInfoObserver<*>) : Runnable {
    override fun run() {
        observer.activity.binding.nestedScrollView.scrollTo(0, 0)
    }
}
