/*
 * Downsamples an image file on a background thread, turns it upright according to its EXIF
 * orientation, and saves it as JPEG. The task is built from a Fragment or an Activity that
 * implements SampledImageAsyncResp. It is executed with four strings: the picture path, the output
 * directory, a gallery flag and a maximum size. doInBackground decodes the bounds, picks a sample
 * size, decodes and rotates the bitmap, then calls getImageFile. getImageFile either writes a new
 * file in the directory or overwrites the source file. Errors are only printed, and the callback
 * runs only when a file was produced.
 */
package com.jalrorio.io.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.AsyncTask

import androidx.fragment.app.Fragment

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Async Resampled Image
 */
class GetSampledImage : AsyncTask<String, Void, File> {

    private var mActivity: Activity? = null
    private var mSampledImageAsyncResp: SampledImageAsyncResp? = null

    interface SampledImageAsyncResp {
        fun onSampledImageAsyncPostExecute(file: File?)
    }

    constructor(fragment: Fragment) {
        mActivity = fragment.activity
        // The host must implement SampledImageAsyncResp, or this cast throws when the task is
        // constructed.
        mSampledImageAsyncResp = fragment as SampledImageAsyncResp
    }


    constructor(activity: Activity) {
        mActivity = activity
        mSampledImageAsyncResp = activity as SampledImageAsyncResp
    }

    override fun onPreExecute() {
        super.onPreExecute()
    }


    override fun doInBackground(vararg params: String?): File? {
        try {
            val picturePath = params[0]
            val imageDirectory = params[1]
            // toBoolean is true only for "true" in any letter case; null or any other text gives
            // false.
            val isGalleryImage = params[2].toBoolean()
            val maxHeight = params[3]?.toInt()

            if (picturePath != null) {
                val orientation = ExifInterface(picturePath).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                );

                //First decode with inJustDecodeBounds=true to check dimensions
                val options = BitmapFactory.Options()
                // A bounds-only decode fills outWidth and outHeight without allocating pixels, so
                // the sample size can be chosen before the full decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(picturePath, options)

                // Calculate inSampleSize
                options.inSampleSize = calculateInSampleSize(options, maxHeight!!, maxHeight)
                // This must be reset, or the second decode would also return no bitmap.
                options.inJustDecodeBounds = false
                var bmp = BitmapFactory.decodeFile(picturePath, options)
                // A 90 or 270 degree rotation swaps width and height in the new bitmap; any other
                // orientation value leaves the decoded bitmap as it is.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    val mat = Matrix()
                    mat.postRotate(90F)
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mat, true)
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    val mat = Matrix()
                    mat.postRotate(270F)
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mat, true)
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    val mat = Matrix()
                    mat.postRotate(180F)
                    bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mat, true)
                }
                return bmp?.let {
                    getImageFile(it, picturePath, imageDirectory!!, isGalleryImage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: File?) {
        super.onPostExecute(result)
        // A null result, from a failure or an undecodable file, gives no callback at all.
        result?.let { mSampledImageAsyncResp?.onSampledImageAsyncPostExecute(it) }
    }

    /**
     * Create File based on bitmap object
     *
     * @param bmp            Bitmap to write bytes
     * @param picturePath    Image path.
     * @param isGalleryImage true - create in app directory
     * false - update existing image.
     * @return Image file from bitmap object
     */
    fun getImageFile(bmp: Bitmap, picturePath: String, imageDirectory: String, isGalleryImage: Boolean): File? {

        var out: OutputStream? = null
        try {
            val imageFile: File?
            if (isGalleryImage) {
                // Gallery images get a new file under imageDirectory, so the picked source stays
                // untouched.
                ImagePickerClass.createNoMedia(imageDirectory)
                imageFile = ImagePickerClass.setUpImageFile(imageDirectory)
            } else {
                // Otherwise the resampled JPEG overwrites the original file in place.
                imageFile = File(picturePath)
            }


            if (imageFile != null) {
                out = FileOutputStream(imageFile)
            }
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, out)
            if (out != null) {
                out.flush()
                out.close()
                return imageFile
            }else{
                return null
            }
        }catch (e: OutOfMemoryError){
            e.printStackTrace()
        }catch (e: Exception){
            e.printStackTrace()
        } finally {
            // This close still runs when compress or flush throws, so the stream is released on
            // every path.
            try {
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    companion object {
        /**
         * Picks the largest power of two that keeps both halved dimensions above the request.
         * Example: a 4000x3000 image with a 1000x1000 request halves to 2000x1500; at 1 both
         * halves exceed 1000, so the size doubles to 2; at 2, 1000 is not above 1000, so the
         * result is 2.
         */
        fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1

            // An image that already fits both limits keeps a sample size of 1.
            if (height > reqHeight || width > reqWidth) {

                val halfHeight = height / 2
                val halfWidth = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }
    }

}
