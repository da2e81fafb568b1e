/*
 * Room access to user_table as UserInfo rows: a replace-on-conflict insert, an observable and a
 * direct read of the stored user, and a delete that empties the table.
 */
package com.jalrorio.io.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.jalrorio.io.models.loginsignupresponse.UserInfo

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserInfo)

    @Query("SELECT * FROM user_table")
    fun getUserLiveData(): LiveData<UserInfo>

    /**
     * If several rows exist, only the first row is mapped.
     */
    @Query("SELECT * FROM user_table")
    fun getUser(): UserInfo

    @Query("DELETE FROM user_table")
    fun deleteUserData()
}
