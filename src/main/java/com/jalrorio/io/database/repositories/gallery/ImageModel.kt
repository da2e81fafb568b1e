package com.jalrorio.io.database.repositories.gallery

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "select_image_table")
class ImageModel {


    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VID = 1

    }

    fun getId() = id
    fun setId(value: String?) { id = value }
    @NonNull
    @PrimaryKey
    @get:JvmName("idValue")
    @set:JvmName("assignId")
    var id: String? = null
    fun setType(value: Int) { type = value }
    @set:JvmName("assignType")
    var type: Int = 0
    fun setSelected(value: Boolean) { isSelected = value }
    fun isSelected() = isSelected
    @set:JvmName("assignSelected")
    @get:JvmName("isSelectedFlag")
    var isSelected: Boolean = false
    fun getImagePath() = imagePath
    fun setImagePath(value: String?) { imagePath = value }
    @get:JvmName("imagePathValue")
    @set:JvmName("assignImagePath")
    var imagePath: String? = null
    var position: Int = 0
    fun setThumbPath(value: String?) { thumbPath = value }
    @set:JvmName("assignThumbPath")
    var thumbPath: String? = null


    /**
     * Models are equal when either their ids or their paths match. A path match also overwrites
     * this.id, so calling equals can mutate the receiver.
     */
    override fun equals(other: Any?): Boolean {
        var res: Boolean = false
        if (other != null && other is ImageModel) {

            res = this.id == other.id || this.imagePath == other.imagePath


            // A match by path adopts the other model's id
            if (res) {
                if (this.id != other.id)
                    this.id = other.id
            }

        }

        return res

    }


    /**
     * Only the path feeds the hash, as models with one path are equal whatever their ids. A media
     * id names one file, so models with one id share the path too. A null path gives 119.
     */
    override fun hashCode(): Int {
        var res: Int = 119
        res += if (this.imagePath == null) 0 else this.imagePath!!.hashCode()

        return res

    }
}
