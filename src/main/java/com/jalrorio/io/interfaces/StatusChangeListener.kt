package com.jalrorio.io.interfaces

/**
 * Single callback; args is nullable and untyped, so check and cast it.
 */
interface StatusChangeListener {


    /**
     * Status change listener for receiving any status change event
     */
    fun onStatusChanged(args : Any?)
}
