/*
 * Parameterless callback contract with one notification method and no payload.
 */
package com.jalrorio.io.interfaces

interface SearchTextClearInterface {
    fun onSearchTextClear()
}
