package com.jalrorio.io.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import com.jalrorio.io.database.repositories.gallery.ImageModel

import java.io.File
import java.io.IOException

object FileUtils {
    const val DIRECTORY_PATH_HOME = "/SampleApp/"


    /**
     * Shared Pictures folder. If a plain file already has this name, no directory is made and that
     * file is returned.
     */
    private fun getHomeDirectoryPublic(): File {
        val mediaDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            DIRECTORY_PATH_HOME
        )

        //Skip folder generation if file exist with same name
        if (!mediaDir.exists())
            mediaDir.mkdirs()

        return mediaDir
    }

    /**
     * Create private directory if it is not created for application
     *
     * @param context Current context
     * @return Private directory for application
     */
    fun getHomeDirectoryPrivate(context: Context): File? {
        val mediaDir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            DIRECTORY_PATH_HOME
        )
        //Skip folder generation if file exist with same name
        if (!mediaDir.exists())
            mediaDir.mkdirs()

        return mediaDir
    }

    /**
     * Save bitmap into a JPEG file
     *
     * @param bitmap       Bitmap for image object
     * @param context      Current context
     * @param isPrivateDir true - store in app private folder
     * false - store in app public folder
     * @return Gallery image model when stored in the public folder, otherwise null
     */
    fun saveImageInFile(bitmap: Bitmap, context: Context, isPrivateDir: Boolean): ImageModel? {
        val directory = if (isPrivateDir) getHomeDirectoryPrivate(context) else getHomeDirectoryPublic()

        // The millisecond timestamp keeps names distinct. Two saves in the same millisecond would
        // write to the same file.
        val file = File(directory, "Image_Sample_App_${System.currentTimeMillis()}.jpg")
        val fos = file.outputStream()
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
        } finally {
            fos.close()
        }

        // Only public images are registered with MediaStore. The id is the last segment of the
        // inserted content URI, so ".../media/42" gives "42". If the insert returns null, the id
        // becomes "null".
        if(!isPrivateDir) {
            val imageModel = ImageModel()
            val cr = context.contentResolver

            imageModel.id = addImageToGallery(cr, "jpg", file).toString()
                            .split("/").last()
            imageModel.imagePath = file.absolutePath
            return imageModel
        }
        return null
    }

    fun getFileForVideo(): File? {
        // Fixed name, so each recording replaces the previous file.
        return File(getHomeDirectoryPublic(), "Video_Sample_App.mp4")
    }

    @Throws(IOException::class)
    fun getThumb(bmp: Bitmap?): String {
        // Fixed name, so each call overwrites the previous thumbnail. With a null bitmap an empty
        // file is still created and its path returned.
        val file = File(getHomeDirectoryPublic(), "Video_Thumb.jpg")
        val fos = file.outputStream()
        try {
            if (bmp != null)
                bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
        } finally {
            fos.close()
        }
        return file.absolutePath
    }

    private fun addImageToGallery(cr: ContentResolver, imgType: String, filepath: File): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, filepath.name)
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filepath.name)
        values.put(MediaStore.Images.Media.DESCRIPTION, "")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/$imgType")
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        // "_data" holds the absolute path, so the gallery row points at the file already written.
        values.put("_data", filepath.toString())
        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }
}
