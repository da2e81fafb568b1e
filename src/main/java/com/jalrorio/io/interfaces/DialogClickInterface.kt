/*
 * Callback contract through which a clicked item is reported, typed only as Any.
 */
package com.jalrorio.io.interfaces

interface DialogClickInterface {
    fun onItemClick(type: Any)
}
