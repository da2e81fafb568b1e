/*
 * Room access to select_image_table as ImageModel rows: single or batch inserts, update, single
 * and full deletes, and a LiveData view of the whole table.
 */
package com.jalrorio.io.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.jalrorio.io.database.repositories.gallery.ImageModel

@Dao
interface ImageSelectionDao {

    /**
     * REPLACE overwrites a row with the same primary key instead of failing; insertImages applies
     * the same rule to each element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImage(imageModel: ImageModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertImages(imageModel: MutableList<ImageModel>)

    @Update
    fun updateImage(imageModel: ImageModel)

    @Delete
    fun deleteImageFromDb(imageModel: ImageModel)

    /**
     * The LiveData emits the full table again after each change to it.
     */
    @Query("SELECT * FROM select_image_table")
    fun getImages(): LiveData<MutableList<ImageModel>>

    @Query("DELETE FROM select_image_table")
    fun deleteAllImages()

}
