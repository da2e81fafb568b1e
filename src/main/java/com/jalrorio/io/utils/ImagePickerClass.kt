/*
 * Shows a three-option dialog to take a photo or pick one from the gallery, works out the image's
 * file path, and hands that path to GetSampledImage. selectImage starts the intent through the
 * fragment when one was given, otherwise through the activity, so the host must forward
 * onActivityResult to setResult. For the camera, the output file is created and its path stored in
 * picturePath before the camera starts, and setResult reuses that stored path. For the gallery,
 * setResult reads the path from the returned URI.
 */
package com.jalrorio.io.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

//THINGS TO REMEMBER WHILE USING LIBRARY
//      to implement for Activity
//        private ImagePickerClass imagePickerClass = new ImagePickerClass(this);
//      to implement for Fragment
//        private ImagePickerClass imagePickerClass = new ImagePickerClass(this);
//      to override onActivityResult
//        imagePickerClass.setResult(requestCode, resultCode, data);
//      Button Click Action
//      imagePickerClass.selectImage();

class ImagePickerClass {
    /**
     * Request codes that setResult matches; the host must pass its onActivityResult requestCode
     * through unchanged.
     */
    private val GALLERY_REQUEST = 100
    private val CAMERA_REQUEST = 101
    /**
     * Built on the first selectImage call and reused by later calls, which set the title and items
     * again on the same builder.
     */
    private var builder: AlertDialog.Builder? = null
    private var fragment: Fragment? = null
    private var activity: Activity? = null
    /**
     * Read once at construction from the external storage root; used as the camera output folder
     * and passed to GetSampledImage as its directory argument.
     */
    val LOCAL_STORAGE_BASE_PATH_FOR_USER_PROFILE_PICS = Environment.getExternalStorageDirectory().toString() + "/OnataJobs/User/ProfilePics/"
    /**
     * Holds the picked or camera output path between selectImage and setResult; reset at each pick,
     * so it stays null when no camera file could be created or the gallery gives no path.
     */
    private var picturePath: String? = ""

     constructor(activity: Activity) {
        this.activity = activity
    }


    constructor(fragment: Fragment) {
        this.fragment = fragment
        // Captured once at construction; the fragment itself starts the intents and gets their
        // results.
        this.activity = fragment.activity
    }


    fun selectImage() {
        val items = arrayOf<CharSequence>("Capture Image", "Choose from Gallery", "Cancel")
        if (builder == null)
            builder = AlertDialog.Builder(activity)

        builder!!.setTitle("Add Image!")
        // item is the tapped index into items, and each branch is chosen by comparing its label
        // text, so renaming a label also means changing the matching string here.
        builder!!.setItems(items) { dialog, item ->
            if (items[item] == "Capture Image") {
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Cleared first so that a failed file creation leaves null instead of the path
                // from a previous pick.
                picturePath = null
                try {
                    val f = setUpImageFile(LOCAL_STORAGE_BASE_PATH_FOR_USER_PROFILE_PICS)
                    if (f != null) {
                        picturePath = f.absolutePath
                    }
                    if (activity != null && f != null) {
                        // The authority is the package name plus ".provider", which must match a
                        // FileProvider declared for that authority; otherwise getUriForFile throws
                        // IllegalArgumentException.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity!!, activity!!.applicationContext.packageName + ".provider", f))
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    picturePath = null
                }

                // The fragment takes precedence so that the result arrives in the fragment's
                // onActivityResult rather than the activity's.
                if (fragment != null)
                    fragment!!.startActivityForResult(intent, CAMERA_REQUEST)
                else if (activity != null)
                    activity!!.startActivityForResult(intent, CAMERA_REQUEST)

                dialog.dismiss()
            } else if (items[item] == "Choose from Gallery") {
                val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI)

                // Limits the picker to image MIME types.
                intent.type = "image/*"
                if (fragment != null)
                    fragment!!.startActivityForResult(intent, GALLERY_REQUEST)
                else if (activity != null)
                    activity!!.startActivityForResult(intent, GALLERY_REQUEST)
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder!!.show()
    }

   /**
    * Any other request code, or a result that is not RESULT_OK, is ignored, so a cancelled camera
    * leaves picturePath set but unused.
    */
   fun setResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
            val selectedImageUri = data?.data
            picturePath = null
            val filePathColumn = arrayOf<String>(MediaStore.Images.Media.DATA)

            if (selectedImageUri.toString().contains("file://")) {
                picturePath = selectedImageUri?.path
            } else if (selectedImageUri != null) {
                // Reads the MediaStore DATA column for the path; in the fragment case this uses
                // the activity captured in the constructor.
                val cursor = activity!!.contentResolver.query(selectedImageUri,
                        filePathColumn, null, null, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    if (filePathColumn.isNotEmpty()) {
                        val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                        if (cursor.count > columnIndex) {
                            picturePath = cursor.getString(columnIndex)
                        }
                    }
                    cursor.close()
                }
            }

            // All arguments are strings: the source path (possibly null), the target directory,
            // "true" and "700".
            if(fragment != null)
                GetSampledImage(fragment!!).execute(*arrayOf(picturePath, LOCAL_STORAGE_BASE_PATH_FOR_USER_PROFILE_PICS, true.toString(), "700"))
            else if(activity != null)
                GetSampledImage(activity!!).execute(*arrayOf(picturePath, LOCAL_STORAGE_BASE_PATH_FOR_USER_PROFILE_PICS, true.toString(), "700"))
        }

        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The camera writes into the EXTRA_OUTPUT file, so the result intent is not read and
            // the path comes from selectImage.
            if(fragment != null)
                GetSampledImage(fragment!!).execute(*arrayOf(picturePath, LOCAL_STORAGE_BASE_PATH_FOR_USER_PROFILE_PICS, true.toString(), "700"))
            else if(activity != null)
                GetSampledImage(activity!!).execute(*arrayOf(picturePath, LOCAL_STORAGE_BASE_PATH_FOR_USER_PROFILE_PICS, true.toString(), "700"))
        }
    }


    companion object {


        /**
         * Set up the [File] which receives the image taken from the camera.
         */
        @Throws(IOException::class)
        fun setUpImageFile(directory: String): File? {
            var photoFile: File? = null
            val state = Environment.getExternalStorageState()
            // Returns null without touching the file system when external storage is not mounted.
            if (Environment.MEDIA_MOUNTED == state) {
                val storageDir = File(directory)
                // mkdirs returns false both on failure and when the folder already exists, so
                // existence is checked again before giving up.
                if (!storageDir.mkdirs()) {
                    if (!storageDir.exists()) {
                        Log.d("CameraSample", "failed to create directory")
                        return null
                    }
                }
                // createTempFile adds a random part between the prefix and the suffix, so two
                // captures in the same millisecond still get distinct names; the file is created
                // empty on disk.
                photoFile = File.createTempFile(
                        "IMG_" + System.currentTimeMillis() + "_", /* prefix */
                        ".jpg", /* suffix */
                        storageDir      /* directory */
                )
            } else {
                photoFile = null
            }
            return photoFile
        }

        /**
         * Places an empty .nomedia file in path so media scanners skip the folder. An existing
         * file is left as it is, and an IO failure is only printed.
         */
        fun createNoMedia(path: String) {
            val f = File(path + "/" + ".nomedia")
            if (!f.exists()) {
                try {
                    f.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
