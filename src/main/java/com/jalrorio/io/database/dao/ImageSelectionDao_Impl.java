/*
 * Room data-access object for select_image_table that turns ImageModel objects into SQL parameters
 * and turns rows back into ImageModel objects. Each write runs in its own transaction, which
 * commits only when the statement returns without throwing. The insert and update statements fill
 * their first six parameters through the shared binder bindImage. Reads go through getImages,
 * which returns LiveData that Room's invalidation tracker re-queries after writes to the table, so
 * observers see these writes without a further call.
 */
package com.jalrorio.io.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalrorio.io.database.repositories.gallery.ImageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * ImageSelectionDao on select_image_table, in the form the Room processor writes. Columns in table
 * order: thumbPath, imagePath, isSelected, type, position, id (the primary key).
 */
@SuppressWarnings("unchecked")
public final class ImageSelectionDao_Impl implements ImageSelectionDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ImageModel> __insertionAdapterOfImageModel;
    private final EntityDeletionOrUpdateAdapter<ImageModel> __deletionAdapterOfImageModel;
    private final EntityDeletionOrUpdateAdapter<ImageModel> __updateAdapterOfImageModel;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllImages;

    public ImageSelectionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE: a model whose id already exists replaces that row instead of failing,
        // so inserting the same id twice leaves one row that holds the second model's values.
        this.__insertionAdapterOfImageModel = new EntityInsertionAdapter<ImageModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `select_image_table` (`thumbPath`,`imagePath`,`isSelected`,`type`,`position`,`id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageModel value) {
                bindImage(stmt, value);
            }
        };
        this.__deletionAdapterOfImageModel = new EntityDeletionOrUpdateAdapter<ImageModel>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `select_image_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageModel value) {
                // A null id binds SQL NULL, and `id` = NULL is never true in SQL, so deleting a
                // model with a null id removes no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.__updateAdapterOfImageModel = new EntityDeletionOrUpdateAdapter<ImageModel>(__db) {
            @Override
            public String createQuery() {
                // Seven parameters: the six SET values from bindImage, then the id again for the
                // WHERE clause. Both ids come from getId(), so the row keyed by the model's id is
                // rewritten in place, and a model whose id is not stored changes nothing. OR ABORT
                // makes a constraint conflict throw, which rolls back the transaction in
                // updateImage.
                return "UPDATE OR ABORT `select_image_table` SET `thumbPath` = ?,`imagePath` = ?,`isSelected` = ?,`type` = ?,`position` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ImageModel value) {
                bindImage(stmt, value);
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getId());
                }
            }
        };
        // A single compiled DELETE kept for reuse: deleteAllImages takes it with acquire and must
        // return it with release.
        this.__preparedStmtOfDeleteAllImages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM select_image_table";
            }
        };
    }

    /**
     * Binds the six columns at indices 1 to 6; a null text binds SQL NULL.
     */
    private static void bindImage(SupportSQLiteStatement stmt, ImageModel value) {
        if (value.getThumbPath() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getThumbPath());
        }
        if (value.getImagePath() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getImagePath());
        }
        // Booleans are stored as 1 or 0, and getImages reads any nonzero value back as true.
        stmt.bindLong(3, value.isSelected() ? 1 : 0);
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getPosition());
        if (value.getId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getId());
        }
    }

    @Override
    public void insertImage(ImageModel imageModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // setTransactionSuccessful is reached only if the insert returned. endTransaction in
        // finally then commits, or rolls back if the insert threw.
        try {
            __insertionAdapterOfImageModel.insert(imageModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertImages(List<ImageModel> imageModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every row is written or none
            // is. Two models with the same id leave one row, which holds the later model's values,
            // because of OR REPLACE.
            __insertionAdapterOfImageModel.insert(imageModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateImage(ImageModel imageModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of changed rows is ignored, so updating an image that is not stored
            // returns normally.
            __updateAdapterOfImageModel.handle(imageModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteImageFromDb(ImageModel imageModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfImageModel.handle(imageModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAllImages() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and returned in finally after
        // endTransaction, so it goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImages.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllImages.release(_stmt);
        }
    }

    @Override
    public LiveData<List<ImageModel>> getImages() {
        // Columns are then looked up by name, so the result does not depend on the column order
        // that SELECT * returns.
        final String _sql = "SELECT * FROM select_image_table";
        // Reused by every re-run after select_image_table is invalidated; released with the
        // LiveData's callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker()
                .createLiveData(new String[] {"select_image_table"}, false, new Callable<List<ImageModel>>() {
                    @Override
                    public List<ImageModel> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false);
                        try {
                            final int _cursorIndexOfThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbPath");
                            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
                            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                            // An empty table yields an empty list, never null.
                            final List<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final ImageModel _item = new ImageModel();
                                _item.setThumbPath(_cursor.getString(_cursorIndexOfThumbPath));
                                _item.setImagePath(_cursor.getString(_cursorIndexOfImagePath));
                                _item.setSelected(_cursor.getInt(_cursorIndexOfIsSelected) != 0);
                                _item.setType(_cursor.getInt(_cursorIndexOfType));
                                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                                _item.setId(_cursor.getString(_cursorIndexOfId));
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }
}
