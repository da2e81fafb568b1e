package com.jalrorio.io.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked document's Uri into a file path and a display name.
 */
object PathUtil {

    /**
     * A file Uri gives its path; a content Uri the file it names in the media store, else a copy of
     * its content in the cache directory. Null when nothing can be read.
     */
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && it.moveToFirst() && !it.getString(index).isNullOrEmpty()) return it.getString(index)
            }
        } catch (e: Exception) {
            // the provider has no data column: read the content instead
        }
        return try {
            val file = File(context.cacheDir, File(getFileName(context, uri) ?: "document").name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "document")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The name the provider shows for the document, else the last segment of the Uri.
     */
    fun getFileName(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && it.moveToFirst()) return it.getString(index)
                }
            } catch (e: Exception) {
                // fall back to the Uri's own name
            }
        }
        return uri.lastPathSegment
    }
}
