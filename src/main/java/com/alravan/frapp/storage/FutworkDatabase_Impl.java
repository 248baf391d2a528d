/*
 * Backs the Room database with a single `user` table, building the open helper that creates,
 * drops, opens and validates that table at schema version 13. createOpenHelper wires a
 * RoomOpenHelper delegate into the configured SQLite helper factory. The delegate's hooks set the
 * shared mDatabase and pass each event on to the registered mCallbacks. The invalidation tracker
 * watches only `user`, clearAllTables empties it, and futworkDao hands out one lazily built
 * UserDao_Impl per database instance.
 */
package com.alravan.frapp.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import prefs.UserDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class FutworkDatabase_Impl extends FutworkDatabase {
  /**
   * Written only under the lock in futworkDao; volatile so a thread reading it outside the lock
   * sees a fully constructed DAO.
   */
  private volatile UserDao userDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The version given to the delegate and the hash strings passed after it let RoomOpenHelper
    // choose between creating, migrating and validating the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column list and types must stay identical to the expectations built in onValidateSchema, or validation
        // reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `mobile` TEXT, `refreshToken` TEXT, `fcmtoken` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `gender` TEXT, `pushtoken` TEXT, `city` TEXT, `dob` TEXT, `platform` TEXT, `picture` TEXT, `delete_requested` INTEGER, `account_deleted_on` TEXT, `deletion_reason` TEXT, `certified_caller` INTEGER, `pan_kyc_status` TEXT, `pan_number` TEXT, `pan_url` TEXT, `work_status` TEXT, `ban_reason` TEXT, `banned_at` TEXT, `banned_by` TEXT, `aadhar_status` TEXT, `aadhar_submittedAt` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps one row, id 42, holding the identity hash, and INSERT OR REPLACE
        // overwrites that row instead of adding another. The hash written here is the same string
        // passed first after the delegate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '158b191a2e68fa5ced6ffd30fddb5b7d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `user` is dropped here, after which callbacks receive onDestructiveMigration with
        // the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // Every hook checks mCallbacks for null before looping over it by index.
        if (FutworkDatabase_Impl.this.mCallbacks != null) {
          int _size = FutworkDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            FutworkDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (FutworkDatabase_Impl.this.mCallbacks != null) {
          int _size = FutworkDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            FutworkDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before any callback runs, so a
        // callback's onOpen already sees a usable, tracked database.
        FutworkDatabase_Impl.this.mDatabase = _db;
        FutworkDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (FutworkDatabase_Impl.this.mCallbacks != null) {
          int _size = FutworkDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            FutworkDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations so FTS sync triggers are removed while tables are altered.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of `user`: each Column gets a name, SQL type, not-null flag,
        // primary-key position (1 for id, 0 for the rest) and no default. The capacity of 28
        // equals the column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(28);
        // id is the only not-null column and the sole primary-key member, matching PRIMARY
        // KEY(`id`) in createAllTables.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsUser.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("fcmtoken", new TableInfo.Column("fcmtoken", "TEXT", false, 0, null, 1));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUser.put("pushtoken", new TableInfo.Column("pushtoken", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsUser.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsUser.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsUser.put("delete_requested", new TableInfo.Column("delete_requested", "INTEGER", false, 0, null, 1));
        _columnsUser.put("account_deleted_on", new TableInfo.Column("account_deleted_on", "TEXT", false, 0, null, 1));
        _columnsUser.put("deletion_reason", new TableInfo.Column("deletion_reason", "TEXT", false, 0, null, 1));
        _columnsUser.put("certified_caller", new TableInfo.Column("certified_caller", "INTEGER", false, 0, null, 1));
        _columnsUser.put("pan_kyc_status", new TableInfo.Column("pan_kyc_status", "TEXT", false, 0, null, 1));
        _columnsUser.put("pan_number", new TableInfo.Column("pan_number", "TEXT", false, 0, null, 1));
        _columnsUser.put("pan_url", new TableInfo.Column("pan_url", "TEXT", false, 0, null, 1));
        _columnsUser.put("work_status", new TableInfo.Column("work_status", "TEXT", false, 0, null, 1));
        _columnsUser.put("ban_reason", new TableInfo.Column("ban_reason", "TEXT", false, 0, null, 1));
        _columnsUser.put("banned_at", new TableInfo.Column("banned_at", "TEXT", false, 0, null, 1));
        _columnsUser.put("banned_by", new TableInfo.Column("banned_by", "TEXT", false, 0, null, 1));
        _columnsUser.put("aadhar_status", new TableInfo.Column("aadhar_status", "TEXT", false, 0, null, 1));
        _columnsUser.put("aadhar_submittedAt", new TableInfo.Column("aadhar_submittedAt", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so an index added to the live table would also
        // fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read inspects the live table, and equals compares columns, foreign keys and
        // indices. Example: if the stored `user` lacks `aadhar_submittedAt`, 27 columns are read,
        // equals is false, and the result carries both descriptions.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // RoomOpenHelper rejects the database with this message, which names the table and the
          // model class it maps to.
          return new RoomOpenHelper.ValidationResult(false, "user(com.alravan.frapp.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "158b191a2e68fa5ced6ffd30fddb5b7d", "9d1631b6dfeaca602adc1d354e5207d8");
    // The helper takes config.name and the delegate-backed callback, so every create, upgrade and
    // open goes through RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `user` is observed; there are no FTS shadow tables or views to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so a call from the main thread is rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; an exception skips it and
      // endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletion into the main file.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao is the only DAO, so its converter list from UserDao_Impl makes up the whole map.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list: no automatic migration steps exist.
    return Arrays.asList();
  }

  @Override
  public UserDao futworkDao() {
    // Once built, the DAO is returned without locking. The second null check inside the lock keeps
    // two racing threads from each creating a UserDao_Impl.
    if (userDaoInstance != null) {
      return userDaoInstance;
    } else {
      synchronized(this) {
        if(userDaoInstance == null) {
          userDaoInstance = new UserDao_Impl(this);
        }
        return userDaoInstance;
      }
    }
  }
}
