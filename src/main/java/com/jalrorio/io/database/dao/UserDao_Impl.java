/*
 * Stores and reads a UserInfo record in the SQLite table user_table through Room. insertUser
 * writes one object with an INSERT OR REPLACE statement, and the adapter's bind method fills its
 * 48 positional placeholders. deleteUserData empties the table. getUser reads the first row
 * synchronously, and getUserLiveData runs the same read as LiveData that re-queries when
 * user_table changes. Nested objects are turned into strings on write and back into objects on
 * read by converter instances that every call shares. Booleans are stored as 0 or 1, and null
 * stays SQL NULL. Writes depend on column position, while both readers look columns up by name.
 */
package com.jalrorio.io.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorio.io.models.loginsignup.FacebookId;
import com.jalrorio.io.models.loginsignup.GoogleId;
import com.jalrorio.io.models.loginsignup.LinkedInId;
import com.jalrorio.io.models.loginsignupresponse.Address;
import com.jalrorio.io.models.loginsignupresponse.EmployeeInformation;
import com.jalrorio.io.models.loginsignupresponse.EmployerInformation;
import com.jalrorio.io.models.loginsignupresponse.UserInfo;
import com.jalrorio.io.models.profile.Notifications;

import java.util.concurrent.Callable;

/**
 * The insertion adapter field has a raw type, so calling insert on it raises an unchecked warning,
 * and this annotation silences that warning for the whole class.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {

    /**
     * Every operation goes through this database handle: transactions for writes, cursor queries
     * for reads, and the invalidation tracker that drives getUserLiveData.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by each insertUser call. It pairs the INSERT text
     * with the bind logic that maps a UserInfo onto the placeholders.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserInfo;
    /**
     * Each converter is a single instance created with the DAO and reused by every bind and every
     * read, including the LiveData query that runs off the calling thread. Any state such an
     * object holds is therefore shared across all of those calls. Address converts with
     * convertToString and getAddressObject, while the other converter fields use convertToString
     * and getObject.
     */
    private final Address __address = new Address();
    private final FacebookId __facebookId = new FacebookId();
    private final GoogleId __googleId = new GoogleId();
    private final Notifications __notifications = new Notifications();
    private final EmployerInformation __employerInformation = new EmployerInformation();
    private final EmployeeInformation __employeeInformation = new EmployeeInformation();
    private final LinkedInId __linkedInId = new LinkedInId();
    /**
     * This UserInfo instance is never stored. It only converts the roles value to and from its
     * column string, in bind and in both readers.
     */
    private final UserInfo __userInfo = new UserInfo();
    /**
     * A single reusable DELETE statement. deleteUserData acquires it and must release it
     * afterwards so that later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserData;

    /**
     * No SQL runs here. The constructor only builds the insertion adapter and the shared delete
     * statement against the given database.
     */
    public UserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // An anonymous adapter. createQuery supplies the SQL and bind copies each UserInfo
        // property into the placeholder whose position matches the column list.
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
            // The statement lists 48 columns and 48 placeholders, written as four rows of twelve.
            // If the new row breaks a uniqueness constraint on the table, SQLite deletes the
            // conflicting row and inserts this one instead of failing. A column added here needs
            // one more placeholder and a matching bind call at the next index, or the positions
            // shift and values land in the wrong columns.
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_table`"
                        + "(`_id`,`address`,`facebookId`,`googleId`,`email`,`firstName`,`lastName`,`currency`,`gender`,`profilePhoto`,`stripeCustomerId`,`stripeCustomerAccount`,`appVersion`,`deviceToken`,`deviceType`,`timeZone`,`emailVerified`,`phoneVerified`,`hasOwned`,`isAddedByBulkUpload`,`fav`,`passwordResetToken`,`isActive`,`deactivationReason`,`deactivatedBy`,`referralCode`,`totalSoldItems`,`totalBoughtItems`,`totalRatings`,`termsAndConditionsVersion`,`referralCount`,`createdAt`,`updatedAt`,`__v`,`unreadCount`,`totalChatUnreadCount`,`notifications`,`privacyType`,`standard`,`profileCompletion`,`employerInformation`,`employeeInformation`,`linkedInId`,`password`,`roles`,`latitude`,`longitude`,`isBlockedByEmployer`)"
                        + " VALUES ("
                        + "?,?,?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,?,?,"
                        + "?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder indexes are 1-based and follow the column order in createQuery. For each
            // nullable property, a null binds SQL NULL and any other value binds the value. Index
            // 1 is _id and index 48 is isBlockedByEmployer.
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // _id goes to index 1. A null id binds NULL rather than an empty string.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
                final String _tmp;
                // The address object is turned into a string by the shared converter. If the
                // converter returns null, column 2 gets NULL.
                _tmp = __address.convertToString(value.getAddress());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1;
                // Columns 3 and 4 hold the converted forms of the two id objects read from
                // getFacebookId and getGoogleId. Each converter's null result becomes NULL.
                _tmp_1 = __facebookId.convertToString(value.getFacebookId());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2;
                _tmp_2 = __googleId.convertToString(value.getGoogleId());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                // Columns 5 through 15 are plain text columns. Each value is bound as given, or as
                // NULL when absent.
                if (value.getEmail() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getEmail());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFirstName());
                }
                if (value.getLastName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLastName());
                }
                if (value.getCurrency() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCurrency());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getGender());
                }
                if (value.getProfilePhoto() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getProfilePhoto());
                }
                if (value.getStripeCustomerId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getStripeCustomerId());
                }
                if (value.getStripeCustomerAccount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getStripeCustomerAccount());
                }
                if (value.getAppVersion() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getAppVersion());
                }
                if (value.getDeviceToken() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getDeviceToken());
                }
                if (value.getDeviceType() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDeviceType());
                }
                // timeZone is the only value in the first sixteen positions bound with bindLong,
                // so it is stored as an integer. For example, a time zone of 5 binds the number 5
                // at index 16, and both readers later take it back with getInt.
                if (value.getTimeZone() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getTimeZone());
                }
                final Integer _tmp_3;
                // The Boolean is reduced to a nullable Integer so that the column keeps three
                // states: null becomes NULL, true becomes 1 and false becomes 0. emailVerified =
                // false therefore stores 0, not NULL.
                _tmp_3 = value.getEmailVerified() == null ? null : (value.getEmailVerified() ? 1 : 0);
                if (_tmp_3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_3);
                }
                final Integer _tmp_4;
                _tmp_4 = value.getPhoneVerified() == null ? null : (value.getPhoneVerified() ? 1 : 0);
                if (_tmp_4 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_4);
                }
                final Integer _tmp_5;
                // hasOwned, at index 19, follows the same three-state mapping, so a user with an
                // unknown value keeps NULL and is not forced to false.
                _tmp_5 = value.getHasOwned() == null ? null : (value.getHasOwned() ? 1 : 0);
                if (_tmp_5 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_5);
                }
                final Integer _tmp_6;
                // This Boolean is read with an is-prefixed getter, unlike the get-prefixed ones
                // around it. The read side sets it through setAddedByBulkUpload.
                _tmp_6 = value.isAddedByBulkUpload() == null ? null : (value.isAddedByBulkUpload() ? 1 : 0);
                if (_tmp_6 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, _tmp_6);
                }
                final Integer _tmp_7;
                _tmp_7 = value.getFav() == null ? null : (value.getFav() ? 1 : 0);
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_7);
                }
                // Index 22 is a text column bound as given.
                if (value.getPasswordResetToken() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPasswordResetToken());
                }
                final Integer _tmp_8;
                // Index 23 uses the same null/1/0 mapping. The read side converts it back with
                // setActive.
                _tmp_8 = value.isActive() == null ? null : (value.isActive() ? 1 : 0);
                if (_tmp_8 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_8);
                }
                if (value.getDeactivationReason() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getDeactivationReason());
                }
                if (value.getDeactivatedBy() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getDeactivatedBy());
                }
                if (value.getReferralCode() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getReferralCode());
                }
                // Columns 27 to 29 are counters bound with bindLong. For example, a totalSoldItems
                // of 3 stores 3, and a null count stays NULL instead of becoming 0.
                if (value.getTotalSoldItems() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getTotalSoldItems());
                }
                if (value.getTotalBoughtItems() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getTotalBoughtItems());
                }
                if (value.getTotalRatings() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, value.getTotalRatings());
                }
                // The terms version at index 30 is stored as text, not as a number.
                if (value.getTermsAndConditionsVersion() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getTermsAndConditionsVersion());
                }
                if (value.getReferralCount() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getReferralCount());
                }
                // createdAt and updatedAt, at indexes 32 and 33, are stored as the strings the
                // object carries and are not parsed or normalised here.
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getUpdatedAt());
                }
                // The __v value at index 34 is bound as an integer, next to the two unread
                // counters at 35 and 36.
                if (value.get__v() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.get__v());
                }
                if (value.getUnreadCount() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, value.getUnreadCount());
                }
                if (value.getTotalChatUnreadCount() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, value.getTotalChatUnreadCount());
                }
                final String _tmp_9;
                // The notifications object is serialised by its shared converter into column 37.
                _tmp_9 = __notifications.convertToString(value.getNotifications());
                if (_tmp_9 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmp_9);
                }
                if (value.getPrivacyType() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getPrivacyType());
                }
                final Integer _tmp_10;
                // standard, at index 39, is another three-state Boolean stored as NULL, 1 or 0.
                _tmp_10 = value.getStandard() == null ? null : (value.getStandard() ? 1 : 0);
                if (_tmp_10 == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmp_10);
                }
                // profileCompletion has no null branch and is always bound with bindDouble at
                // index 40. The readers likewise use getDouble with no isNull check.
                stmt.bindDouble(40, value.getProfileCompletion());
                final String _tmp_11;
                // Columns 41, 42 and 43 hold the employer information, employee information and
                // LinkedIn id objects, each turned into a string by its own shared converter.
                _tmp_11 = __employerInformation.convertToString(value.getEmployerInformation());
                if (_tmp_11 == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, _tmp_11);
                }
                final String _tmp_12;
                _tmp_12 = __employeeInformation.convertToString(value.getEmployeeInformation());
                if (_tmp_12 == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, _tmp_12);
                }
                final String _tmp_13;
                _tmp_13 = __linkedInId.convertToString(value.getLinkedInId());
                if (_tmp_13 == null) {
                    stmt.bindNull(43);
                } else {
                    stmt.bindString(43, _tmp_13);
                }
                // The password at index 44 is bound as the string the object holds.
                if (value.getPassword() == null) {
                    stmt.bindNull(44);
                } else {
                    stmt.bindString(44, value.getPassword());
                }
                final String _tmp_14;
                // Roles are converted by the UserInfo instance kept as a field, and the result is
                // stored in column 45.
                _tmp_14 = __userInfo.convertToString(value.getRoles());
                if (_tmp_14 == null) {
                    stmt.bindNull(45);
                } else {
                    stmt.bindString(45, _tmp_14);
                }
                // Latitude and longitude are bound as strings at indexes 46 and 47, not as
                // numbers.
                if (value.getLatitude() == null) {
                    stmt.bindNull(46);
                } else {
                    stmt.bindString(46, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(47);
                } else {
                    stmt.bindString(47, value.getLongitude());
                }
                final Integer _tmp_15;
                // The blocked flag takes the last placeholder, 48, with the same null/1/0 mapping
                // as the other Booleans.
                _tmp_15 = value.isBlockedByEmployer() == null ? null : (value.isBlockedByEmployer() ? 1 : 0);
                if (_tmp_15 == null) {
                    stmt.bindNull(48);
                } else {
                    stmt.bindLong(48, _tmp_15);
                }
            }
        };
        // A SharedSQLiteStatement compiles its SQL on demand and hands out one statement at a time
        // through acquire and release.
        this.__preparedStmtOfDeleteUserData = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // With no WHERE clause, this statement removes every row in user_table.
                final String _query = "DELETE FROM user_table";
                return _query;
            }
        };
    }

    /**
     * Writes one user row, which replaces any row it conflicts with. An exception from the adapter
     * leaves the table as it was before the call.
     */
    @Override
    public void insertUser(UserInfo userInfo) {
        // Room throws here if the caller is inside a suspending transaction, because this blocking
        // call would run outside that transaction's context.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter compiles the INSERT, calls bind with userInfo and executes the
            // statement.
            __insertionAdapterOfUserInfo.insert(userInfo);
            // Only this call marks the transaction for commit. If insert throws, this line is
            // skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs whether or not insert succeeded, so the transaction is always closed, either
            // committed or rolled back.
            __db.endTransaction();
        }
    }

    /**
     * Empties user_table inside a transaction. The count of deleted rows is not returned.
     */
    @Override
    public void deleteUserData() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only in the finally
        // block, so no other caller holds it while this delete runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserData.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of deleted rows, which is ignored here. An already empty table
            // deletes 0 rows and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement goes back to the shared holder after endTransaction, even when the
            // delete threw, so the next deleteUserData call can acquire it.
            __preparedStmtOfDeleteUserData.release(_stmt);
        }
    }

    /**
     * Reads user_table on the calling thread and maps the first row to a new UserInfo. It returns
     * null when the table has no rows.
     */
    @Override
    public UserInfo getUser() {
        // There is no ORDER BY or LIMIT. If the table ever holds several rows, only the first one
        // the cursor returns is used.
        final String _sql = "SELECT * FROM user_table";
        // A pooled query object with zero bind arguments. It must be released in the finally block
        // so it can return to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query through the database, and the cursor it returns must be closed in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before reading, so the mapping does not
            // depend on the table's column order. A missing column name, such as a schema without
            // isBlockedByEmployer, makes getColumnIndexOrThrow throw before any value is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookId");
            final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhoto");
            final int _cursorIndexOfStripeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeCustomerId");
            final int _cursorIndexOfStripeCustomerAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeCustomerAccount");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
            final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
            final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
            final int _cursorIndexOfPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneVerified");
            final int _cursorIndexOfHasOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOwned");
            final int _cursorIndexOfIsAddedByBulkUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedByBulkUpload");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfPasswordResetToken = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetToken");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
            final int _cursorIndexOfDeactivationReason = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivationReason");
            final int _cursorIndexOfDeactivatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivatedBy");
            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
            final int _cursorIndexOfTotalSoldItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSoldItems");
            final int _cursorIndexOfTotalBoughtItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBoughtItems");
            final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
            final int _cursorIndexOfTermsAndConditionsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditionsVersion");
            final int _cursorIndexOfReferralCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCount");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOf__v = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
            final int _cursorIndexOfTotalChatUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChatUnreadCount");
            final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
            final int _cursorIndexOfPrivacyType = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyType");
            final int _cursorIndexOfStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
            final int _cursorIndexOfProfileCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletion");
            final int _cursorIndexOfEmployerInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "employerInformation");
            final int _cursorIndexOfEmployeeInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeInformation");
            final int _cursorIndexOfLinkedInId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInId");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfIsBlockedByEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedByEmployer");
            // Declared final and assigned on exactly one branch: either a filled object or null.
            final UserInfo _result;
            // moveToFirst returns false on an empty cursor, which is the only way the method
            // returns null.
            if (_cursor.moveToFirst()) {
                _result = new UserInfo();
                // For a NULL column, getString yields null, so text properties come back null
                // rather than empty.
                _result.set_id(_cursor.getString(_cursorIndexOfId));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfAddress);
                // The address string goes through getAddressObject, not getObject like the other
                // converters, so this converter has a different read method from the rest.
                _result.setAddress(__address.getAddressObject(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfFacebookId);
                _result.setFacebookId(__facebookId.getObject(_tmp_1));
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfGoogleId);
                _result.setGoogleId(__googleId.getObject(_tmp_2));
                _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
                _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
                _result.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                _result.setGender(_cursor.getString(_cursorIndexOfGender));
                _result.setProfilePhoto(_cursor.getString(_cursorIndexOfProfilePhoto));
                _result.setStripeCustomerId(_cursor.getString(_cursorIndexOfStripeCustomerId));
                _result.setStripeCustomerAccount(_cursor.getString(_cursorIndexOfStripeCustomerAccount));
                _result.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
                _result.setDeviceToken(_cursor.getString(_cursorIndexOfDeviceToken));
                _result.setDeviceType(_cursor.getString(_cursorIndexOfDeviceType));
                final Integer _tmp_3;
                // The isNull check is needed because getInt reports NULL as 0. Without it, a
                // missing time zone would come back as 0 instead of null.
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfTimeZone);
                }
                _result.setTimeZone(_tmp_3);
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfEmailVerified);
                }
                final Boolean _tmp_5;
                // Turns the stored integer back into a three-state Boolean: NULL becomes null, 0
                // becomes false and any other value becomes true. A stored 1 from bind gives true,
                // and so would a 2.
                _tmp_5 = _tmp_4 == null ? null : _tmp_4 != 0;
                _result.setEmailVerified(_tmp_5);
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPhoneVerified)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneVerified);
                }
                final Boolean _tmp_7;
                _tmp_7 = _tmp_6 == null ? null : _tmp_6 != 0;
                _result.setPhoneVerified(_tmp_7);
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfHasOwned)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfHasOwned);
                }
                final Boolean _tmp_9;
                _tmp_9 = _tmp_8 == null ? null : _tmp_8 != 0;
                _result.setHasOwned(_tmp_9);
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfIsAddedByBulkUpload)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsAddedByBulkUpload);
                }
                final Boolean _tmp_11;
                _tmp_11 = _tmp_10 == null ? null : _tmp_10 != 0;
                // This property is written with setAddedByBulkUpload, to match the
                // isAddedByBulkUpload getter used in bind.
                _result.setAddedByBulkUpload(_tmp_11);
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfFav)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfFav);
                }
                final Boolean _tmp_13;
                _tmp_13 = _tmp_12 == null ? null : _tmp_12 != 0;
                _result.setFav(_tmp_13);
                _result.setPasswordResetToken(_cursor.getString(_cursorIndexOfPasswordResetToken));
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsActive);
                }
                final Boolean _tmp_15;
                _tmp_15 = _tmp_14 == null ? null : _tmp_14 != 0;
                // isActive comes back through setActive, using the same null/0/non-zero rule.
                _result.setActive(_tmp_15);
                _result.setDeactivationReason(_cursor.getString(_cursorIndexOfDeactivationReason));
                _result.setDeactivatedBy(_cursor.getString(_cursorIndexOfDeactivatedBy));
                _result.setReferralCode(_cursor.getString(_cursorIndexOfReferralCode));
                final Integer _tmp_16;
                // Counters keep null when the column is NULL. For example, a NULL totalSoldItems
                // stays null, while a stored 0 reads as 0.
                if (_cursor.isNull(_cursorIndexOfTotalSoldItems)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getInt(_cursorIndexOfTotalSoldItems);
                }
                _result.setTotalSoldItems(_tmp_16);
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfTotalBoughtItems)) {
                    _tmp_17 = null;
                } else {
                    _tmp_17 = _cursor.getInt(_cursorIndexOfTotalBoughtItems);
                }
                _result.setTotalBoughtItems(_tmp_17);
                final Integer _tmp_18;
                if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
                    _tmp_18 = null;
                } else {
                    _tmp_18 = _cursor.getInt(_cursorIndexOfTotalRatings);
                }
                _result.setTotalRatings(_tmp_18);
                _result.setTermsAndConditionsVersion(_cursor.getString(_cursorIndexOfTermsAndConditionsVersion));
                final Integer _tmp_19;
                if (_cursor.isNull(_cursorIndexOfReferralCount)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getInt(_cursorIndexOfReferralCount);
                }
                _result.setReferralCount(_tmp_19);
                _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
                _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
                final Integer _tmp_20;
                // __v is read back as a nullable Integer, the same way the other counters are.
                if (_cursor.isNull(_cursorIndexOf__v)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getInt(_cursorIndexOf__v);
                }
                _result.set__v(_tmp_20);
                final Integer _tmp_21;
                if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                    _tmp_21 = null;
                } else {
                    _tmp_21 = _cursor.getInt(_cursorIndexOfUnreadCount);
                }
                _result.setUnreadCount(_tmp_21);
                final Integer _tmp_22;
                if (_cursor.isNull(_cursorIndexOfTotalChatUnreadCount)) {
                    _tmp_22 = null;
                } else {
                    _tmp_22 = _cursor.getInt(_cursorIndexOfTotalChatUnreadCount);
                }
                _result.setTotalChatUnreadCount(_tmp_22);
                final String _tmp_23;
                _tmp_23 = _cursor.getString(_cursorIndexOfNotifications);
                // The notifications text is turned back into an object by the same converter
                // instance that serialised it in bind.
                _result.setNotifications(__notifications.getObject(_tmp_23));
                _result.setPrivacyType(_cursor.getString(_cursorIndexOfPrivacyType));
                final Integer _tmp_24;
                if (_cursor.isNull(_cursorIndexOfStandard)) {
                    _tmp_24 = null;
                } else {
                    _tmp_24 = _cursor.getInt(_cursorIndexOfStandard);
                }
                final Boolean _tmp_25;
                _tmp_25 = _tmp_24 == null ? null : _tmp_24 != 0;
                _result.setStandard(_tmp_25);
                // Unlike the Integer columns, this read has no isNull check and always passes a
                // primitive double to the setter.
                _result.setProfileCompletion(_cursor.getDouble(_cursorIndexOfProfileCompletion));
                final String _tmp_26;
                _tmp_26 = _cursor.getString(_cursorIndexOfEmployerInformation);
                _result.setEmployerInformation(__employerInformation.getObject(_tmp_26));
                final String _tmp_27;
                _tmp_27 = _cursor.getString(_cursorIndexOfEmployeeInformation);
                _result.setEmployeeInformation(__employeeInformation.getObject(_tmp_27));
                final String _tmp_28;
                _tmp_28 = _cursor.getString(_cursorIndexOfLinkedInId);
                // The LinkedIn id column is rebuilt by its shared converter, like the employer and
                // employee information just before it.
                _result.setLinkedInId(__linkedInId.getObject(_tmp_28));
                _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                final String _tmp_29;
                _tmp_29 = _cursor.getString(_cursorIndexOfRoles);
                // Roles come back through the field's UserInfo instance, which is the reverse of
                // the convertToString call in bind.
                _result.setRoles(__userInfo.getObject(_tmp_29));
                _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
                _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
                final Integer _tmp_30;
                if (_cursor.isNull(_cursorIndexOfIsBlockedByEmployer)) {
                    _tmp_30 = null;
                } else {
                    _tmp_30 = _cursor.getInt(_cursorIndexOfIsBlockedByEmployer);
                }
                final Boolean _tmp_31;
                _tmp_31 = _tmp_30 == null ? null : _tmp_30 != 0;
                // The last of the 48 columns, which completes the row-to-object mapping.
                _result.setBlockedByEmployer(_tmp_31);
            } else {
                // An empty table gives a null result, not an empty UserInfo.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object is released even if a column lookup or a
            // converter throws, so no cursor stays open and the pooled query returns to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData that runs the same SELECT whenever it becomes active and again each time
     * Room reports a change to user_table. Its value is the first row mapped to UserInfo, or null
     * when the table is empty.
     */
    @Override
    public LiveData<UserInfo> getUserLiveData() {
        final String _sql = "SELECT * FROM user_table";
        // The query object is acquired once, outside the Callable, and every re-run of the
        // LiveData reuses it. It is released only in finalize below.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list tells the invalidation tracker which table to watch. false asks Room not
        // to wrap each run in a transaction.
        return __db.getInvalidationTracker()
                .createLiveData(new String[] {"user_table"}, false, new Callable<UserInfo>() {
                    @Override
                    public UserInfo call() throws Exception {
                        // This read has no assertNotSuspendingTransaction call. Room runs the
                        // Callable on its query executor, not on the thread that called
                        // getUserLiveData.
                        final Cursor _cursor = DBUtil.query(__db, roomSQLiteQuery, false);
                        try {
                            // This column mapping copies getUser. A change to one reader's
                            // mapping, or to the column list in bind, has to be repeated in the
                            // other.
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                            final int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookId");
                            final int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
                            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                            final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhoto");
                            final int _cursorIndexOfStripeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeCustomerId");
                            final int _cursorIndexOfStripeCustomerAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "stripeCustomerAccount");
                            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
                            final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
                            final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                            final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
                            final int _cursorIndexOfPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneVerified");
                            final int _cursorIndexOfHasOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOwned");
                            final int _cursorIndexOfIsAddedByBulkUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "isAddedByBulkUpload");
                            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
                            final int _cursorIndexOfPasswordResetToken = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordResetToken");
                            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                            final int _cursorIndexOfDeactivationReason = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivationReason");
                            final int _cursorIndexOfDeactivatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "deactivatedBy");
                            final int _cursorIndexOfReferralCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCode");
                            final int _cursorIndexOfTotalSoldItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSoldItems");
                            final int _cursorIndexOfTotalBoughtItems = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBoughtItems");
                            final int _cursorIndexOfTotalRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatings");
                            final int _cursorIndexOfTermsAndConditionsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditionsVersion");
                            final int _cursorIndexOfReferralCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referralCount");
                            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                            final int _cursorIndexOf__v = CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
                            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
                            final int _cursorIndexOfTotalChatUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalChatUnreadCount");
                            final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
                            final int _cursorIndexOfPrivacyType = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyType");
                            final int _cursorIndexOfStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
                            final int _cursorIndexOfProfileCompletion = CursorUtil.getColumnIndexOrThrow(_cursor, "profileCompletion");
                            final int _cursorIndexOfEmployerInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "employerInformation");
                            final int _cursorIndexOfEmployeeInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeInformation");
                            final int _cursorIndexOfLinkedInId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedInId");
                            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
                            final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
                            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                            final int _cursorIndexOfIsBlockedByEmployer = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockedByEmployer");
                            final UserInfo _result;
                            // When the table is empty, for example after deleteUserData, observers
                            // receive null.
                            if (_cursor.moveToFirst()) {
                                _result = new UserInfo();
                                _result.set_id(_cursor.getString(_cursorIndexOfId));
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfAddress);
                                // The nested objects are rebuilt by the same shared converter
                                // instances that getUser and bind use.
                                _result.setAddress(__address.getAddressObject(_tmp));
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfFacebookId);
                                _result.setFacebookId(__facebookId.getObject(_tmp_1));
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfGoogleId);
                                _result.setGoogleId(__googleId.getObject(_tmp_2));
                                _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
                                _result.setFirstName(_cursor.getString(_cursorIndexOfFirstName));
                                _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
                                _result.setCurrency(_cursor.getString(_cursorIndexOfCurrency));
                                _result.setGender(_cursor.getString(_cursorIndexOfGender));
                                _result.setProfilePhoto(_cursor.getString(_cursorIndexOfProfilePhoto));
                                _result.setStripeCustomerId(_cursor.getString(_cursorIndexOfStripeCustomerId));
                                _result.setStripeCustomerAccount(_cursor.getString(_cursorIndexOfStripeCustomerAccount));
                                _result.setAppVersion(_cursor.getString(_cursorIndexOfAppVersion));
                                _result.setDeviceToken(_cursor.getString(_cursorIndexOfDeviceToken));
                                _result.setDeviceType(_cursor.getString(_cursorIndexOfDeviceType));
                                final Integer _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfTimeZone);
                                }
                                _result.setTimeZone(_tmp_3);
                                final Integer _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfEmailVerified)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getInt(_cursorIndexOfEmailVerified);
                                }
                                final Boolean _tmp_5;
                                // Uses the same three-state rule as getUser: NULL gives null, 0
                                // gives false and any non-zero value gives true.
                                _tmp_5 = _tmp_4 == null ? null : _tmp_4 != 0;
                                _result.setEmailVerified(_tmp_5);
                                final Integer _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfPhoneVerified)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getInt(_cursorIndexOfPhoneVerified);
                                }
                                final Boolean _tmp_7;
                                _tmp_7 = _tmp_6 == null ? null : _tmp_6 != 0;
                                _result.setPhoneVerified(_tmp_7);
                                final Integer _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfHasOwned)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getInt(_cursorIndexOfHasOwned);
                                }
                                final Boolean _tmp_9;
                                _tmp_9 = _tmp_8 == null ? null : _tmp_8 != 0;
                                _result.setHasOwned(_tmp_9);
                                final Integer _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfIsAddedByBulkUpload)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsAddedByBulkUpload);
                                }
                                final Boolean _tmp_11;
                                _tmp_11 = _tmp_10 == null ? null : _tmp_10 != 0;
                                _result.setAddedByBulkUpload(_tmp_11);
                                final Integer _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfFav)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getInt(_cursorIndexOfFav);
                                }
                                final Boolean _tmp_13;
                                _tmp_13 = _tmp_12 == null ? null : _tmp_12 != 0;
                                _result.setFav(_tmp_13);
                                _result.setPasswordResetToken(_cursor.getString(_cursorIndexOfPasswordResetToken));
                                final Integer _tmp_14;
                                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                                    _tmp_14 = null;
                                } else {
                                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsActive);
                                }
                                final Boolean _tmp_15;
                                _tmp_15 = _tmp_14 == null ? null : _tmp_14 != 0;
                                _result.setActive(_tmp_15);
                                _result.setDeactivationReason(_cursor.getString(_cursorIndexOfDeactivationReason));
                                _result.setDeactivatedBy(_cursor.getString(_cursorIndexOfDeactivatedBy));
                                _result.setReferralCode(_cursor.getString(_cursorIndexOfReferralCode));
                                final Integer _tmp_16;
                                if (_cursor.isNull(_cursorIndexOfTotalSoldItems)) {
                                    _tmp_16 = null;
                                } else {
                                    _tmp_16 = _cursor.getInt(_cursorIndexOfTotalSoldItems);
                                }
                                _result.setTotalSoldItems(_tmp_16);
                                final Integer _tmp_17;
                                if (_cursor.isNull(_cursorIndexOfTotalBoughtItems)) {
                                    _tmp_17 = null;
                                } else {
                                    _tmp_17 = _cursor.getInt(_cursorIndexOfTotalBoughtItems);
                                }
                                _result.setTotalBoughtItems(_tmp_17);
                                final Integer _tmp_18;
                                if (_cursor.isNull(_cursorIndexOfTotalRatings)) {
                                    _tmp_18 = null;
                                } else {
                                    _tmp_18 = _cursor.getInt(_cursorIndexOfTotalRatings);
                                }
                                _result.setTotalRatings(_tmp_18);
                                _result.setTermsAndConditionsVersion(_cursor.getString(_cursorIndexOfTermsAndConditionsVersion));
                                final Integer _tmp_19;
                                if (_cursor.isNull(_cursorIndexOfReferralCount)) {
                                    _tmp_19 = null;
                                } else {
                                    _tmp_19 = _cursor.getInt(_cursorIndexOfReferralCount);
                                }
                                _result.setReferralCount(_tmp_19);
                                _result.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
                                _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
                                final Integer _tmp_20;
                                if (_cursor.isNull(_cursorIndexOf__v)) {
                                    _tmp_20 = null;
                                } else {
                                    _tmp_20 = _cursor.getInt(_cursorIndexOf__v);
                                }
                                _result.set__v(_tmp_20);
                                final Integer _tmp_21;
                                if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
                                    _tmp_21 = null;
                                } else {
                                    _tmp_21 = _cursor.getInt(_cursorIndexOfUnreadCount);
                                }
                                _result.setUnreadCount(_tmp_21);
                                final Integer _tmp_22;
                                if (_cursor.isNull(_cursorIndexOfTotalChatUnreadCount)) {
                                    _tmp_22 = null;
                                } else {
                                    _tmp_22 = _cursor.getInt(_cursorIndexOfTotalChatUnreadCount);
                                }
                                _result.setTotalChatUnreadCount(_tmp_22);
                                final String _tmp_23;
                                _tmp_23 = _cursor.getString(_cursorIndexOfNotifications);
                                _result.setNotifications(__notifications.getObject(_tmp_23));
                                _result.setPrivacyType(_cursor.getString(_cursorIndexOfPrivacyType));
                                final Integer _tmp_24;
                                if (_cursor.isNull(_cursorIndexOfStandard)) {
                                    _tmp_24 = null;
                                } else {
                                    _tmp_24 = _cursor.getInt(_cursorIndexOfStandard);
                                }
                                final Boolean _tmp_25;
                                _tmp_25 = _tmp_24 == null ? null : _tmp_24 != 0;
                                _result.setStandard(_tmp_25);
                                // profileCompletion is read with getDouble and has no isNull
                                // check, the same as in getUser.
                                _result.setProfileCompletion(_cursor.getDouble(_cursorIndexOfProfileCompletion));
                                final String _tmp_26;
                                _tmp_26 = _cursor.getString(_cursorIndexOfEmployerInformation);
                                _result.setEmployerInformation(__employerInformation.getObject(_tmp_26));
                                final String _tmp_27;
                                _tmp_27 = _cursor.getString(_cursorIndexOfEmployeeInformation);
                                _result.setEmployeeInformation(__employeeInformation.getObject(_tmp_27));
                                final String _tmp_28;
                                _tmp_28 = _cursor.getString(_cursorIndexOfLinkedInId);
                                _result.setLinkedInId(__linkedInId.getObject(_tmp_28));
                                _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                                final String _tmp_29;
                                _tmp_29 = _cursor.getString(_cursorIndexOfRoles);
                                _result.setRoles(__userInfo.getObject(_tmp_29));
                                _result.setLatitude(_cursor.getString(_cursorIndexOfLatitude));
                                _result.setLongitude(_cursor.getString(_cursorIndexOfLongitude));
                                final Integer _tmp_30;
                                if (_cursor.isNull(_cursorIndexOfIsBlockedByEmployer)) {
                                    _tmp_30 = null;
                                } else {
                                    _tmp_30 = _cursor.getInt(_cursorIndexOfIsBlockedByEmployer);
                                }
                                final Boolean _tmp_31;
                                _tmp_31 = _tmp_30 == null ? null : _tmp_30 != 0;
                                _result.setBlockedByEmployer(_tmp_31);
                            } else {
                                _result = null;
                            }
                            // The value returned here becomes the LiveData's new value for this
                            // run.
                            return _result;
                        } finally {
                            // Only the cursor is closed. The query object stays acquired so that
                            // the next invalidation can run it again.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // Releasing the query here returns it to the pool, since none of the
                        // re-runs above releases it.
                        roomSQLiteQuery.release();
                    }
                });
    }
}
