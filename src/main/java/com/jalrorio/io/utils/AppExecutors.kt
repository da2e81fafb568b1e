/*
 * Groups three executors by kind of work: one background thread for disk tasks, so they run one at
 * a time in submission order, a pool of three threads for network tasks, and a main-thread
 * executor.
 */
package com.jalrorio.io.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {
    private val mDiskIO: Executor
    private val mNetworkIO: Executor
    private val mMainThread: Executor

    private constructor(
        diskIO: Executor,
        networkIO: Executor,
        mainThread: Executor
    ) {
        mDiskIO = diskIO
        mNetworkIO = networkIO
        mMainThread = mainThread
    }

    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(3),
        MainThreadExecutor()
    )

    fun diskIO(): Executor {
        return mDiskIO
    }

    fun networkIO(): Executor {
        return mNetworkIO
    }

    fun mainThread(): Executor {
        return mMainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler =
            Handler(Looper.getMainLooper())

        /**
         * Queues the command on the main looper rather than running it inline, even when already
         * on the main thread.
         */
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
