/*
 * Parameterless callback contract that signals one event to its implementer and carries no data.
 */
package com.jalrorio.io.interfaces

interface NewJobPostedInteface {
    fun newJobPosted()
}
