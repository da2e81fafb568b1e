/*
 * Room database over UserInfo and ImageModel at schema version 5, built once and shared through a
 * double-checked-locking singleton. Four migrations take an older file step by step from version 1
 * to 5, each adding columns to user_table and filling existing rows. databaseCreated turns true
 * either when the database file already exists at the first getDataBase call, or from the onCreate
 * callback, which sleeps 4 seconds on the disk executor before posting.
 */
package com.jalrorio.io.database

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalrorio.io.database.dao.ImageSelectionDao
import com.jalrorio.io.database.dao.UserDao
import com.jalrorio.io.database.repositories.gallery.ImageModel
import com.jalrorio.io.models.loginsignupresponse.UserInfo
import com.jalrorio.io.utils.AppExecutors

@Database(
    entities = [UserInfo::class, ImageModel::class],
    version = 5
)
abstract class DatabaseHelper : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun imageSelectionDao(): ImageSelectionDao

    /**
     * Only ever posted true; until then observers of databaseCreated see no value.
     */
    private var mIsDatabaseCreated = MutableLiveData<Boolean>()

    val databaseCreated: LiveData<Boolean>
        get() = mIsDatabaseCreated

    private fun updateDatabaseCreated(context: Context) {
        // build() does not create the file by itself, so on a first install this check is false
        // and the onCreate callback posts the value instead.
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            setDatabaseCreated()
        }
    }

    internal fun setDatabaseCreated() {
        // postValue is used because this is also called from the disk IO executor thread, not only
        // the main thread.
        mIsDatabaseCreated.postValue(true)
    }

    override fun clearAllTables() {}

    companion object {

        private val DATABASE_NAME = "LanteMexDb"

        /**
         * Volatile makes the write inside the synchronized block visible to threads that read
         * INSTANCE without the lock in the first check.
         */
        @Volatile
        var INSTANCE: DatabaseHelper? = null



        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // The guard skips the ALTERs if the stored version is already 2 or higher.
                if (database.version < 2) {
                    database.execSQL("ALTER TABLE user_table  ADD COLUMN unreadCount INTEGER")
                    database.execSQL("ALTER TABLE user_table  ADD COLUMN totalChatUnreadCount INTEGER")
                }
            }

        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if (database.version < 3) {
                    database.execSQL("ALTER TABLE user_table  ADD COLUMN gender TEXT ")
                    // Existing rows get a NULL gender from the ALTER, and this UPDATE sets every
                    // one of them to 'Not Specified'.
                    database.execSQL("UPDATE user_table SET gender = 'Not Specified'")

                }
            }
        }

        private val Migration_3_4: Migration = object : Migration(3,4){
            override fun migrate(database: SupportSQLiteDatabase) {
              if(database.version < 4){
                  database.execSQL("ALTER TABLE user_table  ADD COLUMN hasOwned INTEGER ")
                  // Existing rows are marked hasOwned = 1 and isAddedByBulkUpload = 0 once their
                  // columns are added.
                  database.execSQL("UPDATE user_table SET hasOwned = 1")
                  database.execSQL("ALTER TABLE user_table  ADD COLUMN isAddedByBulkUpload INTEGER ")
                  database.execSQL("UPDATE user_table SET isAddedByBulkUpload = 0")
              }
            }
        }

        private val Migration_4_5: Migration = object : Migration(4,5){
            override fun migrate(database: SupportSQLiteDatabase) {
                if(database.version < 5){
                    database.execSQL("ALTER TABLE user_table  ADD COLUMN isBlockedByEmployer INTEGER ")
                    database.execSQL("UPDATE user_table SET isBlockedByEmployer = 0")
                }
            }
        }


        fun getDataBase(context: Context, appExecutors: AppExecutors): DatabaseHelper {
            if (INSTANCE === null) {
                synchronized(DatabaseHelper::class.java) {
                    // The second check inside the lock stops two threads that both saw null from
                    // building two instances.
                    if (INSTANCE === null) {
                        INSTANCE = buildDatabase(context, appExecutors)
                        INSTANCE?.updateDatabaseCreated(context.applicationContext)
                    }
                }
            }
            return INSTANCE!!
        }

        internal fun addDelay() {
            try {
                // This blocks the calling thread for 4000 ms; an interrupt is swallowed and ends
                // the wait early.
                Thread.sleep(4000)
            } catch (ignored: InterruptedException) {

            }

        }

        private fun buildDatabase(
            appContext: Context,
            executors: AppExecutors
        ): DatabaseHelper {
            return Room.databaseBuilder(appContext, DatabaseHelper::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, Migration_3_4, Migration_4_5)
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // onCreate fires only when Room first creates the file. The delay runs on
                        // the disk executor so it does not block the opening thread, and
                        // getDataBase there returns the stored INSTANCE rather than building
                        // another.
                        executors.diskIO().execute {
                            // Wait before reporting the database as created
                            addDelay()
                            // Notify that the database was created and it's ready for use.
                            getDataBase(appContext, executors).setDatabaseCreated()
                        }
                    }
                }).allowMainThreadQueries().build()
        }
    }
}
