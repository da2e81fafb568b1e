/*
 * Defines the concrete SQLite schema for two tables, user_table and select_image_table, and gives
 * the rest of the app its database access objects. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates both tables and runs registered callbacks on create and
 * open. The table names given to the invalidation tracker and the ones cleared in clearAllTables
 * must stay in step with the CREATE statements. Each DAO is built lazily, once per database
 * instance, from a volatile field guarded by double-checked locking on this object.
 */
package com.jalrorio.io.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalrorio.io.database.dao.ImageSelectionDao;
import com.jalrorio.io.database.dao.ImageSelectionDao_Impl;
import com.jalrorio.io.database.dao.UserDao;
import com.jalrorio.io.database.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseHelper_Impl extends DatabaseHelper {
  // Written under the lock in userDao() and read without it; volatile ensures a thread seeing a
  // non-null value also sees the fully built DAO.
  private volatile UserDao _userDao;

  private volatile ImageSelectionDao _imageSelectionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version RoomOpenHelper compares with the stored database version to
    // decide between create, migrate or open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only _id, firstName, lastName and profileCompletion are NOT NULL; any change here must
        // be mirrored column for column in validateMigration, or a migrated database fails that
        // check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`_id` TEXT NOT NULL, `address` TEXT, `facebookId` TEXT, `googleId` TEXT, `email` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `currency` TEXT, `gender` TEXT, `profilePhoto` TEXT, `stripeCustomerId` TEXT, `stripeCustomerAccount` TEXT, `appVersion` TEXT, `deviceToken` TEXT, `deviceType` TEXT, `timeZone` INTEGER, `emailVerified` INTEGER, `phoneVerified` INTEGER, `hasOwned` INTEGER, `isAddedByBulkUpload` INTEGER, `fav` INTEGER, `passwordResetToken` TEXT, `isActive` INTEGER, `deactivationReason` TEXT, `deactivatedBy` TEXT, `referralCode` TEXT, `totalSoldItems` INTEGER, `totalBoughtItems` INTEGER, `totalRatings` INTEGER, `termsAndConditionsVersion` TEXT, `referralCount` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `__v` INTEGER, `unreadCount` INTEGER, `totalChatUnreadCount` INTEGER, `notifications` TEXT, `privacyType` TEXT, `standard` INTEGER, `profileCompletion` REAL NOT NULL, `employerInformation` TEXT, `employeeInformation` TEXT, `linkedInId` TEXT, `password` TEXT, `roles` TEXT, `latitude` TEXT, `longitude` TEXT, `isBlockedByEmployer` INTEGER, PRIMARY KEY(`_id`))");
        // The primary key is the text id column rather than an autoincrement integer, so callers
        // must supply the id themselves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `select_image_table` (`thumbPath` TEXT, `imagePath` TEXT, `isSelected` INTEGER NOT NULL, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id combined with INSERT OR REPLACE keeps exactly one row in room_master_table,
        // whose stored hash must equal the first hash string passed to RoomOpenHelper below, or
        // opening the database fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d867372904e8c5a7fbf04e3c51df008')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when a destructive migration is permitted, right before createAllTables rebuilds
        // both tables, so every stored row is lost.
        _db.execSQL("DROP TABLE IF EXISTS `user_table`");
        _db.execSQL("DROP TABLE IF EXISTS `select_image_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered on the builder, hence the guard
        // before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored and the invalidation tracker set up before the user
        // callbacks run, so that queries they issue from onOpen see a ready tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step; neither table here is full-text, so onPostMigrate has no
        // triggers to recreate and stays empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with the one actually on disk
      // after migrations, so a migration that forgot a column or changed nullability throws
      // instead of letting queries break later.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 48 matches the 48 columns put below; each Column takes name, type, not-null
        // flag and primary key position, where 0 means not part of the key and 1 marks the single
        // key column.
        final HashMap<String, TableInfo.Column> _columnsUserTable = new HashMap<String, TableInfo.Column>(48);
        _columnsUserTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsUserTable.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsUserTable.put("facebookId", new TableInfo.Column("facebookId", "TEXT", false, 0));
        _columnsUserTable.put("googleId", new TableInfo.Column("googleId", "TEXT", false, 0));
        _columnsUserTable.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUserTable.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0));
        _columnsUserTable.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0));
        _columnsUserTable.put("currency", new TableInfo.Column("currency", "TEXT", false, 0));
        _columnsUserTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsUserTable.put("profilePhoto", new TableInfo.Column("profilePhoto", "TEXT", false, 0));
        _columnsUserTable.put("stripeCustomerId", new TableInfo.Column("stripeCustomerId", "TEXT", false, 0));
        _columnsUserTable.put("stripeCustomerAccount", new TableInfo.Column("stripeCustomerAccount", "TEXT", false, 0));
        _columnsUserTable.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
        _columnsUserTable.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0));
        _columnsUserTable.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0));
        _columnsUserTable.put("timeZone", new TableInfo.Column("timeZone", "INTEGER", false, 0));
        _columnsUserTable.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", false, 0));
        _columnsUserTable.put("phoneVerified", new TableInfo.Column("phoneVerified", "INTEGER", false, 0));
        _columnsUserTable.put("hasOwned", new TableInfo.Column("hasOwned", "INTEGER", false, 0));
        _columnsUserTable.put("isAddedByBulkUpload", new TableInfo.Column("isAddedByBulkUpload", "INTEGER", false, 0));
        _columnsUserTable.put("fav", new TableInfo.Column("fav", "INTEGER", false, 0));
        _columnsUserTable.put("passwordResetToken", new TableInfo.Column("passwordResetToken", "TEXT", false, 0));
        _columnsUserTable.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0));
        _columnsUserTable.put("deactivationReason", new TableInfo.Column("deactivationReason", "TEXT", false, 0));
        _columnsUserTable.put("deactivatedBy", new TableInfo.Column("deactivatedBy", "TEXT", false, 0));
        _columnsUserTable.put("referralCode", new TableInfo.Column("referralCode", "TEXT", false, 0));
        _columnsUserTable.put("totalSoldItems", new TableInfo.Column("totalSoldItems", "INTEGER", false, 0));
        _columnsUserTable.put("totalBoughtItems", new TableInfo.Column("totalBoughtItems", "INTEGER", false, 0));
        _columnsUserTable.put("totalRatings", new TableInfo.Column("totalRatings", "INTEGER", false, 0));
        _columnsUserTable.put("termsAndConditionsVersion", new TableInfo.Column("termsAndConditionsVersion", "TEXT", false, 0));
        _columnsUserTable.put("referralCount", new TableInfo.Column("referralCount", "INTEGER", false, 0));
        _columnsUserTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0));
        _columnsUserTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0));
        _columnsUserTable.put("__v", new TableInfo.Column("__v", "INTEGER", false, 0));
        _columnsUserTable.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0));
        _columnsUserTable.put("totalChatUnreadCount", new TableInfo.Column("totalChatUnreadCount", "INTEGER", false, 0));
        _columnsUserTable.put("notifications", new TableInfo.Column("notifications", "TEXT", false, 0));
        _columnsUserTable.put("privacyType", new TableInfo.Column("privacyType", "TEXT", false, 0));
        _columnsUserTable.put("standard", new TableInfo.Column("standard", "INTEGER", false, 0));
        _columnsUserTable.put("profileCompletion", new TableInfo.Column("profileCompletion", "REAL", true, 0));
        _columnsUserTable.put("employerInformation", new TableInfo.Column("employerInformation", "TEXT", false, 0));
        _columnsUserTable.put("employeeInformation", new TableInfo.Column("employeeInformation", "TEXT", false, 0));
        _columnsUserTable.put("linkedInId", new TableInfo.Column("linkedInId", "TEXT", false, 0));
        _columnsUserTable.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUserTable.put("roles", new TableInfo.Column("roles", "TEXT", false, 0));
        _columnsUserTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsUserTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0));
        _columnsUserTable.put("isBlockedByEmployer", new TableInfo.Column("isBlockedByEmployer", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTable = new TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable, _indicesUserTable);
        // TableInfo.read queries the live schema; equals compares columns, foreign keys and
        // indices, all of which must match, including the empty sets declared above.
        final TableInfo _existingUserTable = TableInfo.read(_db, "user_table");
        // For example, if a migration added latitude as INTEGER instead of TEXT, the comparison
        // fails and the exception message prints both descriptions so the difference can be
        // spotted.
        if (! _infoUserTable.equals(_existingUserTable)) {
          throw new IllegalStateException("Migration didn't properly handle user_table(com.jalrorio.io.models.loginsignupresponse.UserInfo).\n"
                  + " Expected:\n" + _infoUserTable + "\n"
                  + " Found:\n" + _existingUserTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSelectImageTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSelectImageTable.put("thumbPath", new TableInfo.Column("thumbPath", "TEXT", false, 0));
        _columnsSelectImageTable.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0));
        _columnsSelectImageTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        _columnsSelectImageTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSelectImageTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        // id is the only column with key position 1, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsSelectImageTable.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelectImageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSelectImageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSelectImageTable = new TableInfo("select_image_table", _columnsSelectImageTable, _foreignKeysSelectImageTable, _indicesSelectImageTable);
        final TableInfo _existingSelectImageTable = TableInfo.read(_db, "select_image_table");
        if (! _infoSelectImageTable.equals(_existingSelectImageTable)) {
          throw new IllegalStateException("Migration didn't properly handle select_image_table(com.jalrorio.io.database.repositories.gallery.ImageModel).\n"
                  + " Expected:\n" + _infoSelectImageTable + "\n"
                  + " Found:\n" + _existingSelectImageTable);
        }
      }
    }, "0d867372904e8c5a7fbf04e3c51df008", "037400d72f8bd2886436083cf089e8c0");
    // The SQLite configuration reuses the Room configuration's context and file name, and routes
    // every lifecycle event through the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views; only the
    // two listed tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_table","select_image_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming can block for a long time, so this throws if called from the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a statement
      // throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_table`");
      _db.execSQL("DELETE FROM `select_image_table`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a delete throws; the cleanup after
      // it then still runs.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file so the following VACUUM
      // can shrink it; the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped if the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking once the DAO exists; the second null check under the lock prevents
    // two threads from both building a UserDao_Impl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ImageSelectionDao imageSelectionDao() {
    // Same double-checked pattern as userDao(), sharing the lock on this object, so the two DAOs
    // are never built concurrently.
    if (_imageSelectionDao != null) {
      return _imageSelectionDao;
    } else {
      synchronized(this) {
        if(_imageSelectionDao == null) {
          _imageSelectionDao = new ImageSelectionDao_Impl(this);
        }
        return _imageSelectionDao;
      }
    }
  }
}
