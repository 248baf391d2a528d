/*
 * Stores and reads User records in the `user` SQLite table through Room, and returns reads as
 * RxJava streams. The constructor builds four reusable statement holders over one RoomDatabase: an
 * insert-or-replace, a delete by id, a full-row update by id and a delete of every row. Each write
 * method runs one of them inside its own transaction, which commits only if the statement finished
 * without throwing. Both readers select from the table, find columns by name and rebuild one User
 * from the first row, turning integer flags back into Booleans and two nullable columns back into
 * an AadharKyc. observeUser re-runs its query when the table changes, while getUser runs once per
 * subscription.
 */
package com.alravan.frapp.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import prefs.UserDao;

import com.alravan.frapp.models.AadharKyc;
import com.alravan.frapp.models.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Implements UserDao over one RoomDatabase. Every column name, bind position and constructor
 * argument order below must agree with the User and AadharKyc classes and the `user` table, or
 * writes bind the wrong fields and reads throw on a missing column. Unchecked-generic and
 * deprecation warnings are silenced for the whole class, so new code added here will not flag them
 * either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The one database shared by every adapter and statement below; it owns the connection and the
  // transactions that the write methods begin and end.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insertOne call; it holds the INSERT OR
  // REPLACE text and the 28-position binder.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Binds only the id, so deleteUser matches a row on id alone and ignores every other field of
  // the User passed in.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Rewrites all 28 columns of the row whose id matches; it binds 29 positions because the id
  // appears in both SET and WHERE.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Holds the parameterless delete-everything statement used by nukeUserTable; unlike the adapters
  // it needs an explicit acquire and release around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All four holders are created eagerly here and keep a reference to the same database; none of
  // them touches the database until one of the DAO methods runs.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter asks createQuery for the SQL, then calls bind for the User to fill the
    // placeholders before executing the statement.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column list, the 28 placeholders, and the position numbers used in bind() must stay
        // aligned one to one. Adding or moving a column means renumbering every position after it.
        // INSERT OR REPLACE makes a second insert with the same id overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `user` (`id`,`first_name`,`last_name`,`email`,`mobile`,`refreshToken`,`fcmtoken`,`createdAt`,`updatedAt`,`gender`,`pushtoken`,`city`,`dob`,`platform`,`picture`,`delete_requested`,`account_deleted_on`,`deletion_reason`,`certified_caller`,`pan_kyc_status`,`pan_number`,`pan_url`,`work_status`,`ban_reason`,`banned_at`,`banned_by`,`aadhar_status`,`aadhar_submittedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 28 in the same order as the column list. Each nullable value goes
      // through bindNull instead of bindString, so a Java null is stored as SQL NULL rather than
      // being passed on as a string. SQLite positions start at 1, not 0.
      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getFirstname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastname());
        }
        if (value.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEmail());
        }
        if (value.getMobile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMobile());
        }
        if (value.getRefreshToken() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRefreshToken());
        }
        if (value.getFcmtoken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFcmtoken());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdatedAt());
        }
        if (value.getGender() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getGender());
        }
        if (value.getPushtoken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPushtoken());
        }
        if (value.getCity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCity());
        }
        if (value.getDob() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDob());
        }
        if (value.getPlatform() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPlatform());
        }
        if (value.getPicture() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPicture());
        }
        // SQLite has no boolean type, so the three states map to an integer column: true binds 1,
        // false binds 0 and null binds NULL. For example, a User whose getDeleteRequested()
        // returns false stores 0 in delete_requested, and the readers turn that back into false,
        // not null.
        final Integer _tmp;
        if (value.getDeleteRequested() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleteRequested() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        if (value.getAccountDeletedOn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAccountDeletedOn());
        }
        if (value.getDeletionReason() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getDeletionReason());
        }
        // certified_caller follows the same three-way mapping as delete_requested, with its own
        // temporary so the two values are never mixed up.
        final Integer _tmp_1;
        if (value.getCertifiedCaller() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCertifiedCaller() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
        if (value.getPanKYCStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPanKYCStatus());
        }
        if (value.getPanNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getPanNumber());
        }
        if (value.getPanUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getPanUrl());
        }
        if (value.getWorkStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getWorkStatus());
        }
        if (value.getBanReason() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getBanReason());
        }
        if (value.getBannedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getBannedAt());
        }
        if (value.getBannedBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getBannedBy());
        }
        // AadharKyc has no column of its own; its status and submittedAt fields are flattened into
        // aadhar_status and aadhar_submittedAt at positions 27 and 28. The getter is read once
        // into a local so both fields come from the same object.
        final AadharKyc _tmpAadharKyc = value.getAadharKyc();
        if (_tmpAadharKyc != null) {
          if (_tmpAadharKyc.getStatus() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpAadharKyc.getStatus());
          }
          if (_tmpAadharKyc.getSubmittedAt() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpAadharKyc.getSubmittedAt());
          }
        } else {
          // With no AadharKyc, both columns are NULL. The readers treat two NULLs as no object, so
          // a User holding AadharKyc(null, null) writes the same two NULLs and reads back with a
          // null AadharKyc instead of an empty one.
          statement.bindNull(27);
          statement.bindNull(28);
        }
      }
    };
    // Deletion matches on id only. In SQL the comparison `id` = NULL is never true, so a User
    // whose id is null deletes nothing and raises no error.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // Binds all 28 columns in the same order as the insert binder, then repeats the id at position
    // 29 for the WHERE clause.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw, so updateUser never
        // marks its transaction successful and the change rolls back. A User whose id matches no
        // row changes nothing and raises no error.
        return "UPDATE OR ABORT `user` SET `id` = ?,`first_name` = ?,`last_name` = ?,`email` = ?,`mobile` = ?,`refreshToken` = ?,`fcmtoken` = ?,`createdAt` = ?,`updatedAt` = ?,`gender` = ?,`pushtoken` = ?,`city` = ?,`dob` = ?,`platform` = ?,`picture` = ?,`delete_requested` = ?,`account_deleted_on` = ?,`deletion_reason` = ?,`certified_caller` = ?,`pan_kyc_status` = ?,`pan_number` = ?,`pan_url` = ?,`work_status` = ?,`ban_reason` = ?,`banned_at` = ?,`banned_by` = ?,`aadhar_status` = ?,`aadhar_submittedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, User value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getFirstname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstname());
        }
        if (value.getLastname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getLastname());
        }
        if (value.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEmail());
        }
        if (value.getMobile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMobile());
        }
        if (value.getRefreshToken() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getRefreshToken());
        }
        if (value.getFcmtoken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFcmtoken());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdatedAt());
        }
        if (value.getGender() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getGender());
        }
        if (value.getPushtoken() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPushtoken());
        }
        if (value.getCity() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCity());
        }
        if (value.getDob() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getDob());
        }
        if (value.getPlatform() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getPlatform());
        }
        if (value.getPicture() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getPicture());
        }
        // Uses the same 1, 0 or NULL encoding as the insert binder. Both readers decode rows one
        // way, so changing the encoding in only one binder would make updated rows read back
        // differently from inserted ones.
        final Integer _tmp;
        if (value.getDeleteRequested() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDeleteRequested() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        if (value.getAccountDeletedOn() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAccountDeletedOn());
        }
        if (value.getDeletionReason() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getDeletionReason());
        }
        final Integer _tmp_1;
        if (value.getCertifiedCaller() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCertifiedCaller() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
        if (value.getPanKYCStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPanKYCStatus());
        }
        if (value.getPanNumber() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getPanNumber());
        }
        if (value.getPanUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getPanUrl());
        }
        if (value.getWorkStatus() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getWorkStatus());
        }
        if (value.getBanReason() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getBanReason());
        }
        if (value.getBannedAt() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getBannedAt());
        }
        if (value.getBannedBy() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getBannedBy());
        }
        // Positions 27 and 28 mirror the insert binder. The WHERE id comes after them, so a new
        // column must take a position before 29, and the WHERE position moves up by one for each
        // column added.
        final AadharKyc _tmpAadharKyc = value.getAadharKyc();
        if (_tmpAadharKyc != null) {
          if (_tmpAadharKyc.getStatus() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpAadharKyc.getStatus());
          }
          if (_tmpAadharKyc.getSubmittedAt() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpAadharKyc.getSubmittedAt());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
        }
        // The id is bound a second time for the WHERE clause. Because SET writes this same id at
        // position 1, updateUser never changes a row's id; it only finds the row by it.
        if (value.getId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getId());
        }
      }
    };
    // Compiles its SQL once and hands out the compiled statement through acquire; release gives it
    // back so a later call can reuse it instead of compiling again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause and no placeholder, so executing it removes every row of the
        // table and nothing needs binding.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Writes one User. Because of INSERT OR REPLACE, the call succeeds whether or not a row with the
  // same id already exists.
  @Override
  public void insertOne(final User dao) {
    // Room's check that this blocking call is not being made from inside a suspending transaction;
    // it throws before any transaction is begun.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction on this database, this one nests inside it, and
    // the insert is committed only when the outermost transaction ends successfully.
    __db.beginTransaction();
    try {
      // The adapter gets its statement, calls bind with dao and executes it.
      __insertionAdapterOfUser.insert(dao);
      // Reached only when the insert did not throw. Marking success before the finally is what
      // lets endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on both paths. It commits when the transaction was marked successful
      // and rolls back otherwise, so a failed insert leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals dao's id; the other fields of dao play no part in the match.
  @Override
  public void deleteUser(final User dao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is not passed on, so a missing id and a deleted
      // row end the same way for the caller.
      __deletionAdapterOfUser.handle(dao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces every column of the matching row with dao's values, nulls included. A User with only
  // id and email set therefore clears first_name and every other column it leaves null.
  @Override
  public void updateUser(final User dao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the row count from handle is discarded. An abort from the update statement
      // leaves through the finally as an exception after the rollback.
      __updateAdapterOfUser.handle(dao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. Afterwards getUser fails with EmptyResultSetException
  // and the query behind observeUser returns null.
  @Override
  public void nukeUserTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins, so if acquiring fails, no
    // transaction is left open.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that value is not used, and
      // removing zero rows from an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside the finally, so the compiled statement goes
      // back to its holder even when the delete throws; without it, later calls could not reuse
      // that statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Streams the stored User. The query runs when subscribed and again each time Room reports that
  // the `user` table changed, so an insertOne, updateUser, deleteUser or nukeUserTable on this
  // database leads to a fresh read.
  @Override
  public Flowable<User> observeUser() {
    // LIMIT 1 keeps the result to one row. With several users stored, which one comes back is not
    // fixed, because there is no ORDER BY.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // The query object comes from Room's pool with room for zero bound arguments, since the SQL
    // has no placeholders. It is kept for the life of the Flowable and reused by every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[] {"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Each re-run opens a new cursor on the same query object; the finally below closes it
        // even when building the User throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so their order in the table does not matter.
          // A renamed or missing column throws IllegalArgumentException here, before any row is
          // read and even when the table is empty.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPushtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushtoken");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfDeleteRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_requested");
          final int _cursorIndexOfAccountDeletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "account_deleted_on");
          final int _cursorIndexOfDeletionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_reason");
          final int _cursorIndexOfCertifiedCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "certified_caller");
          final int _cursorIndexOfPanKYCStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_kyc_status");
          final int _cursorIndexOfPanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_number");
          final int _cursorIndexOfPanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_url");
          final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_status");
          final int _cursorIndexOfBanReason = CursorUtil.getColumnIndexOrThrow(_cursor, "ban_reason");
          final int _cursorIndexOfBannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_at");
          final int _cursorIndexOfBannedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_by");
          // The AadharKyc fields are looked up under their prefixed column names aadhar_status and
          // aadhar_submittedAt, while the local index names keep the bare field names.
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aadhar_status");
          final int _cursorIndexOfSubmittedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "aadhar_submittedAt");
          final User _result;
          // moveToFirst returns false on an empty result, which skips the whole mapping and leads
          // to null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpFcmtoken;
            if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
              _tmpFcmtoken = null;
            } else {
              _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPushtoken;
            if (_cursor.isNull(_cursorIndexOfPushtoken)) {
              _tmpPushtoken = null;
            } else {
              _tmpPushtoken = _cursor.getString(_cursorIndexOfPushtoken);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            // Decoding mirrors the binder: NULL gives null, 0 gives false and any other integer
            // gives true. For example, a stored 1 or 2 reads as true.
            final Boolean _tmpDeleteRequested;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleteRequested)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleteRequested);
            }
            if (_tmp == null) {
              _tmpDeleteRequested = null;
            } else {
              _tmpDeleteRequested = _tmp != 0;
            }
            final String _tmpAccountDeletedOn;
            if (_cursor.isNull(_cursorIndexOfAccountDeletedOn)) {
              _tmpAccountDeletedOn = null;
            } else {
              _tmpAccountDeletedOn = _cursor.getString(_cursorIndexOfAccountDeletedOn);
            }
            final String _tmpDeletionReason;
            if (_cursor.isNull(_cursorIndexOfDeletionReason)) {
              _tmpDeletionReason = null;
            } else {
              _tmpDeletionReason = _cursor.getString(_cursorIndexOfDeletionReason);
            }
            final Boolean _tmpCertifiedCaller;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertifiedCaller)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCertifiedCaller);
            }
            if (_tmp_1 == null) {
              _tmpCertifiedCaller = null;
            } else {
              _tmpCertifiedCaller = _tmp_1 != 0;
            }
            final String _tmpPanKYCStatus;
            if (_cursor.isNull(_cursorIndexOfPanKYCStatus)) {
              _tmpPanKYCStatus = null;
            } else {
              _tmpPanKYCStatus = _cursor.getString(_cursorIndexOfPanKYCStatus);
            }
            final String _tmpPanNumber;
            if (_cursor.isNull(_cursorIndexOfPanNumber)) {
              _tmpPanNumber = null;
            } else {
              _tmpPanNumber = _cursor.getString(_cursorIndexOfPanNumber);
            }
            final String _tmpPanUrl;
            if (_cursor.isNull(_cursorIndexOfPanUrl)) {
              _tmpPanUrl = null;
            } else {
              _tmpPanUrl = _cursor.getString(_cursorIndexOfPanUrl);
            }
            final String _tmpWorkStatus;
            if (_cursor.isNull(_cursorIndexOfWorkStatus)) {
              _tmpWorkStatus = null;
            } else {
              _tmpWorkStatus = _cursor.getString(_cursorIndexOfWorkStatus);
            }
            final String _tmpBanReason;
            if (_cursor.isNull(_cursorIndexOfBanReason)) {
              _tmpBanReason = null;
            } else {
              _tmpBanReason = _cursor.getString(_cursorIndexOfBanReason);
            }
            final String _tmpBannedAt;
            if (_cursor.isNull(_cursorIndexOfBannedAt)) {
              _tmpBannedAt = null;
            } else {
              _tmpBannedAt = _cursor.getString(_cursorIndexOfBannedAt);
            }
            final String _tmpBannedBy;
            if (_cursor.isNull(_cursorIndexOfBannedBy)) {
              _tmpBannedBy = null;
            } else {
              _tmpBannedBy = _cursor.getString(_cursorIndexOfBannedBy);
            }
            final AadharKyc _tmpAadharKyc;
            // An AadharKyc is built when at least one of its two columns is non-null. A row with
            // aadhar_status set and aadhar_submittedAt NULL yields AadharKyc(status, null); a row
            // with both NULL yields no object at all.
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSubmittedAt))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpSubmittedAt;
              if (_cursor.isNull(_cursorIndexOfSubmittedAt)) {
                _tmpSubmittedAt = null;
              } else {
                _tmpSubmittedAt = _cursor.getString(_cursorIndexOfSubmittedAt);
              }
              _tmpAadharKyc = new AadharKyc(_tmpStatus,_tmpSubmittedAt);
            } else {
              _tmpAadharKyc = null;
            }
            // The User constructor takes AadharKyc after the work status and before the ban
            // fields, which is not the column order. Arguments must follow the constructor's
            // parameter order, not the table's.
            _result = new User(_tmpId,_tmpFirstname,_tmpLastname,_tmpEmail,_tmpMobile,_tmpRefreshToken,_tmpFcmtoken,_tmpCreatedAt,_tmpUpdatedAt,_tmpGender,_tmpPushtoken,_tmpCity,_tmpDob,_tmpPlatform,_tmpPicture,_tmpDeleteRequested,_tmpAccountDeletedOn,_tmpDeletionReason,_tmpCertifiedCaller,_tmpPanKYCStatus,_tmpPanNumber,_tmpPanUrl,_tmpWorkStatus,_tmpAadharKyc,_tmpBanReason,_tmpBannedAt,_tmpBannedBy);
          } else {
            // For an empty table the callable returns null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the garbage collector finalizes this
      // callable, which happens at no fixed time; until then it stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the stored User once per subscription. Calling this method runs nothing; the query runs
  // only when the returned Single is subscribed.
  @Override
  public Single<User> getUser() {
    // There is no LIMIT here, so the cursor may hold several rows, but only the first is mapped.
    // Without ORDER BY, which row comes first is not fixed by the query.
    final String _sql = "SELECT * FROM user";
    // Same zero-argument pooled query as in observeUser; every subscription to the returned Single
    // reuses this one object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on the thread where the subscription happens, and any exception it throws,
    // EmptyResultSetException included, reaches the subscriber as an error, not as a value.
    return Single.fromCallable(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based lookup as in observeUser; a missing column fails the Single with
          // IllegalArgumentException instead of producing a User.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfFcmtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmtoken");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfPushtoken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushtoken");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfDeleteRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_requested");
          final int _cursorIndexOfAccountDeletedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "account_deleted_on");
          final int _cursorIndexOfDeletionReason = CursorUtil.getColumnIndexOrThrow(_cursor, "deletion_reason");
          final int _cursorIndexOfCertifiedCaller = CursorUtil.getColumnIndexOrThrow(_cursor, "certified_caller");
          final int _cursorIndexOfPanKYCStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_kyc_status");
          final int _cursorIndexOfPanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_number");
          final int _cursorIndexOfPanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pan_url");
          final int _cursorIndexOfWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "work_status");
          final int _cursorIndexOfBanReason = CursorUtil.getColumnIndexOrThrow(_cursor, "ban_reason");
          final int _cursorIndexOfBannedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_at");
          final int _cursorIndexOfBannedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_by");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "aadhar_status");
          final int _cursorIndexOfSubmittedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "aadhar_submittedAt");
          final User _result;
          // Only the first row is read; any further rows stay unread and are discarded when the
          // cursor closes.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpFcmtoken;
            if (_cursor.isNull(_cursorIndexOfFcmtoken)) {
              _tmpFcmtoken = null;
            } else {
              _tmpFcmtoken = _cursor.getString(_cursorIndexOfFcmtoken);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final String _tmpPushtoken;
            if (_cursor.isNull(_cursorIndexOfPushtoken)) {
              _tmpPushtoken = null;
            } else {
              _tmpPushtoken = _cursor.getString(_cursorIndexOfPushtoken);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            // Same NULL, 0 or non-zero decoding as in observeUser; the two readers must change
            // together, or the two ways of loading a User disagree.
            final Boolean _tmpDeleteRequested;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleteRequested)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleteRequested);
            }
            if (_tmp == null) {
              _tmpDeleteRequested = null;
            } else {
              _tmpDeleteRequested = _tmp != 0;
            }
            final String _tmpAccountDeletedOn;
            if (_cursor.isNull(_cursorIndexOfAccountDeletedOn)) {
              _tmpAccountDeletedOn = null;
            } else {
              _tmpAccountDeletedOn = _cursor.getString(_cursorIndexOfAccountDeletedOn);
            }
            final String _tmpDeletionReason;
            if (_cursor.isNull(_cursorIndexOfDeletionReason)) {
              _tmpDeletionReason = null;
            } else {
              _tmpDeletionReason = _cursor.getString(_cursorIndexOfDeletionReason);
            }
            final Boolean _tmpCertifiedCaller;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCertifiedCaller)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCertifiedCaller);
            }
            if (_tmp_1 == null) {
              _tmpCertifiedCaller = null;
            } else {
              _tmpCertifiedCaller = _tmp_1 != 0;
            }
            final String _tmpPanKYCStatus;
            if (_cursor.isNull(_cursorIndexOfPanKYCStatus)) {
              _tmpPanKYCStatus = null;
            } else {
              _tmpPanKYCStatus = _cursor.getString(_cursorIndexOfPanKYCStatus);
            }
            final String _tmpPanNumber;
            if (_cursor.isNull(_cursorIndexOfPanNumber)) {
              _tmpPanNumber = null;
            } else {
              _tmpPanNumber = _cursor.getString(_cursorIndexOfPanNumber);
            }
            final String _tmpPanUrl;
            if (_cursor.isNull(_cursorIndexOfPanUrl)) {
              _tmpPanUrl = null;
            } else {
              _tmpPanUrl = _cursor.getString(_cursorIndexOfPanUrl);
            }
            final String _tmpWorkStatus;
            if (_cursor.isNull(_cursorIndexOfWorkStatus)) {
              _tmpWorkStatus = null;
            } else {
              _tmpWorkStatus = _cursor.getString(_cursorIndexOfWorkStatus);
            }
            final String _tmpBanReason;
            if (_cursor.isNull(_cursorIndexOfBanReason)) {
              _tmpBanReason = null;
            } else {
              _tmpBanReason = _cursor.getString(_cursorIndexOfBanReason);
            }
            final String _tmpBannedAt;
            if (_cursor.isNull(_cursorIndexOfBannedAt)) {
              _tmpBannedAt = null;
            } else {
              _tmpBannedAt = _cursor.getString(_cursorIndexOfBannedAt);
            }
            final String _tmpBannedBy;
            if (_cursor.isNull(_cursorIndexOfBannedBy)) {
              _tmpBannedBy = null;
            } else {
              _tmpBannedBy = _cursor.getString(_cursorIndexOfBannedBy);
            }
            final AadharKyc _tmpAadharKyc;
            // Same two-NULL rule as in observeUser: the User gets a null AadharKyc only when both
            // columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSubmittedAt))) {
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpSubmittedAt;
              if (_cursor.isNull(_cursorIndexOfSubmittedAt)) {
                _tmpSubmittedAt = null;
              } else {
                _tmpSubmittedAt = _cursor.getString(_cursorIndexOfSubmittedAt);
              }
              _tmpAadharKyc = new AadharKyc(_tmpStatus,_tmpSubmittedAt);
            } else {
              _tmpAadharKyc = null;
            }
            // Argument order again follows the User constructor, with AadharKyc between the work
            // status and the ban fields.
            _result = new User(_tmpId,_tmpFirstname,_tmpLastname,_tmpEmail,_tmpMobile,_tmpRefreshToken,_tmpFcmtoken,_tmpCreatedAt,_tmpUpdatedAt,_tmpGender,_tmpPushtoken,_tmpCity,_tmpDob,_tmpPlatform,_tmpPicture,_tmpDeleteRequested,_tmpAccountDeletedOn,_tmpDeletionReason,_tmpCertifiedCaller,_tmpPanKYCStatus,_tmpPanNumber,_tmpPanUrl,_tmpWorkStatus,_tmpAadharKyc,_tmpBanReason,_tmpBannedAt,_tmpBannedBy);
          } else {
            _result = null;
          }
          // Unlike observeUser, this reader never hands back null. An empty table ends in the
          // exception below, carrying the query text, so subscribers see an error instead of a
          // value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closing in the finally also runs when EmptyResultSetException is thrown, so the cursor
          // is closed on the empty-table path too.
          _cursor.close();
        }
      }

      // As in observeUser, the pooled query goes back only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type-converter class is involved. Booleans and the AadharKyc
  // columns are converted inline in the binders and readers above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
