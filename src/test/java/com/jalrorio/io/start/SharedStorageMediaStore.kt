package com.jalrorio.io.start

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * The host's media store (authority "media"), as a phone's gallery answers it: the videos or
 * images of shared storage's Movies, DCIM and Pictures folders, newest first, with the columns
 * an app asks for (_id, _data, bucket_display_name, datetaken, mime_type, _size). Robolectric has
 * no media store; a test installs this one with Robolectric.setupContentProvider where a screen
 * lists the gallery.
 */
class SharedStorageMediaStore : ContentProvider() {
    private val videos = setOf("mp4", "3gp", "webm", "mkv")
    private val images = setOf("jpg", "jpeg", "png", "bmp", "gif", "webp")

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        // content://media/external/video/media or content://media/external/images/media
        val kinds = if (uri.pathSegments.getOrNull(1) == "video") videos else images
        val files = listOf(Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES)
            .flatMap { Environment.getExternalStoragePublicDirectory(it).walk().filter { file -> file.isFile }.toList() }
            .filter { it.extension.lowercase() in kinds }
            .sortedByDescending { it.lastModified() }
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        files.forEachIndexed { index, file ->
            cursor.addRow(columns.map { column -> value(column, index, file, kinds === videos) })
        }
        return cursor
    }

    private fun value(column: String, index: Int, file: File, video: Boolean): Any? = when (column) {
        MediaStore.MediaColumns._ID -> index + 1L
        MediaStore.MediaColumns.DATA -> file.absolutePath
        MediaStore.MediaColumns.BUCKET_DISPLAY_NAME -> file.parentFile?.name
        MediaStore.MediaColumns.DATE_TAKEN -> file.lastModified()
        MediaStore.MediaColumns.MIME_TYPE -> (if (video) "video/" else "image/") + file.extension.lowercase().replace("jpg", "jpeg")
        MediaStore.MediaColumns.SIZE -> file.length()
        else -> null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
