/*
 * Loads device media through a cursor loader into a LiveData list of ImageModel and keeps the
 * user's picks in a Room table. getGalleryImages starts the loader; onLoadFinished turns each
 * cursor row into a model, flags rows already in the selected list, and republishes the list. The
 * insert, update, delete and save methods write picks through the image selection DAO, whose
 * LiveData backs selectedImageList.
 */
package com.jalrorio.io.database.repositories.gallery

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import com.jalrorio.io.R
import com.jalrorio.io.database.repositories.UserRepository
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.CommonFunctions
import com.jalrorio.io.utils.MyApplication
import androidx.loader.content.CursorLoader as GalleryCursorLoader

import java.io.File

class GalleryRepository(application: MyApplication) : UserRepository(application),
    LoaderManager.LoaderCallbacks<Cursor> {


    /**
     * Set after each load to the number of models gathered so far.
     */
    var skip: Int = 0
    var limit: Int = 100
    var isDone: Boolean = false
    var projection: Array<String> = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.Media._ID)


    /**
     * Seeded with an empty ArrayList in init, so onLoadFinished can cast it to MutableList and
     * append in place.
     */
    var imageArrayLive: MutableLiveData<List<ImageModel>> = MutableLiveData()

    fun getSelectedImageList() = selectedImageList
    @get:JvmName("selectedImageListValue")
    var selectedImageList: LiveData<MutableList<ImageModel>>? = null

    companion object {
        /**
         * initLoader reuses an existing loader with this id instead of calling onCreateLoader
         * again.
         */
        var QUERYID: Int = 0X1
            private set
    }


    var cursorLoader: GalleryCursorLoader? = null


    /**
     * The list must exist before any load, because onLoadFinished reads it with !!.
     */
    init {
        imageArrayLive.value = java.util.ArrayList<ImageModel>()
        selectedImageList = application.dbHelper.imageSelectionDao().getImages()
        application.appExecutors.diskIO().execute(this::getUserInfo)
    }


    override fun getUserInfoData(): LiveData<UserInfo> {

        return userInfoLive!!
    }

    override fun getUserInfo() {
        userInfoLive = application.dbHelper.userDao().getUserLiveData()

    }


    fun getGalleryImages(activity: FragmentActivity) {

        LoaderManager.getInstance(activity).initLoader(QUERYID, null, this)


    }

    fun updateImage(imageModel: ImageModel) {
        application.dbHelper.imageSelectionDao().updateImage(imageModel)
    }

    fun insertImage(imageModel: ImageModel) {
        // Every model inserted here is tagged TYPE_VID.
        imageModel.type = ImageModel.TYPE_VID

        // Integer division logs whole megabytes, so a 1,500,000-byte file logs 1.
        Log.e("tag", "file size >>" + File(imageModel.imagePath).length() / (1024 * 1024))

        if (File(imageModel.imagePath).exists()) {
            // The new pick takes the next slot, so with three picks already stored it gets
            // position 3.
            val pos = selectedImageList!!.value!!.size
            imageModel.position = pos
            application.dbHelper.imageSelectionDao().insertImage(imageModel)
        } else
            application.appExecutors.mainThread().execute { CommonFunctions.showToast(application.getString(R.string.please_select_atleast_file), application.applicationContext) }

    }

    fun saveImages() {
        application.appExecutors.diskIO().execute {
            // Waits 300 ms on the disk thread, then writes whatever the selected list holds at
            // that moment.
            Thread.sleep(300)
            application.dbHelper.imageSelectionDao().insertImages(selectedImageList!!.value!!)
        }
    }

    fun deleteImage(imageModel: ImageModel) {
        application.dbHelper.imageSelectionDao().deleteImageFromDb(imageModel)
    }

    fun deleteImages() {

        application.dbHelper.imageSelectionDao().deleteAllImages()

    }


    /**
     * Replaces the LiveData that onLoadFinished checks when flagging picks.
     */
    fun getSelectedImages(): LiveData<MutableList<ImageModel>> {
        selectedImageList = application.dbHelper.imageSelectionDao().getImages()
        return selectedImageList!!
    }


    override fun onLoaderReset(loader: Loader<Cursor>) {


    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // Queries video content, with rows ordered newest DATE_TAKEN first.
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        uri.buildUpon().appendQueryParameter("LIMIT", limit.toString())
        uri.buildUpon().appendQueryParameter("OFFSET", skip.toString())


        cursorLoader = GalleryCursorLoader(
            application.applicationContext,
            uri,
            projection,
            null,
            null,
            MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC"
        )

        return cursorLoader!!
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // A null or closed cursor leaves the list and paging fields unchanged.
        if (data == null || data!!.isClosed) {
            return
        }
        while (data!!.moveToNext()) {
            val model = ImageModel()
            model.imagePath =
                data!!.getString(data!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            model.id =
                data!!.getString(data!!.getColumnIndexOrThrow(MediaStore.Images.Media._ID))

            (imageArrayLive.value!! as MutableList<ImageModel>).add(model)


            // contains goes through ImageModel.equals, which counts a match on either id or path.
            if (selectedImageList?.value != null) {
                if (selectedImageList!!.value!!.isNotEmpty())
                    if (selectedImageList!!.value!!.contains(model))
                        model.isSelected = true

            }

        }

        // Rows were added in place, which does not notify observers, so the same list is set again
        // to notify them.
        imageArrayLive.value = imageArrayLive.value




        // Done once a load returns fewer than 100 rows; for example, 42 rows sets it to true.
        isDone = !(data!!.count >= 100);

        skip = imageArrayLive.value!!.size
        // The cursor is closed here after it has been fully read.
        data!!.close()
    }

    fun getDimensionData(context: Context) {

    }


}
