package com.alravan.frapp.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.UserDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r0.c_2;
import r0.f_2;
import t0.h_2;

@SuppressWarnings("unchecked")
public final class FutworkDatabase_Impl extends FutworkDatabase {
  private volatile UserDao userDaoInstance;

  @Override
  protected h_2 h(DatabaseConfiguration config) {
    // Schema version 13; the two hash strings passed after the delegate are the expected identity
    // hash and a legacy hash used to check an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void a(t0.g_2 _db) {
        // Column list and types must stay identical to the expectations built in g, or validation
        // reports a mismatch.
        _db.U("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `mobile` TEXT, `refreshToken` TEXT, `fcmtoken` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `gender` TEXT, `pushtoken` TEXT, `city` TEXT, `dob` TEXT, `platform` TEXT, `picture` TEXT, `delete_requested` INTEGER, `account_deleted_on` TEXT, `deletion_reason` TEXT, `certified_caller` INTEGER, `pan_kyc_status` TEXT, `pan_number` TEXT, `pan_url` TEXT, `work_status` TEXT, `ban_reason` TEXT, `banned_at` TEXT, `banned_by` TEXT, `aadhar_status` TEXT, `aadhar_submittedAt` TEXT, PRIMARY KEY(`id`))");
        _db.U("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash; it must match the hash passed to RoomOpenHelper or
        // opening an existing file fails validation.
        _db.U("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '158b191a2e68fa5ced6ffd30fddb5b7d')");
      }

      @Override
      public void b(t0.g_2 _db) {
        _db.U("DROP TABLE IF EXISTS `user`");
        // Callback list may be null when none were registered, so each loop is guarded.
        if (FutworkDatabase_Impl.this.g != null) {
          int _size = FutworkDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            FutworkDatabase_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(t0.g_2 _db) {
        if (FutworkDatabase_Impl.this.g != null) {
          int _size = FutworkDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            FutworkDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(t0.g_2 _db) {
        // Store the open connection before other work so the rest of the open sequence sees it.
        FutworkDatabase_Impl.this.a = _db;
        FutworkDatabase_Impl.this.v(_db);
        if (FutworkDatabase_Impl.this.g != null) {
          int _size = FutworkDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            FutworkDatabase_Impl.this.g.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(t0.g_2 _db) {
      }

      @Override
      public void f(t0.g_2 _db) {
        // Runs before the migration and again before validation.
        c_2.a(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(t0.g_2 _db) {
        // Capacity 28 equals the number of user columns; only id is non-null and it is primary key
        // position 1.
        final HashMap<String, f_2.a_2> _columnsUser = new HashMap<String, f_2.a_2>(28);
        _columnsUser.put("id", new f_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("first_name", new f_2.a_2("first_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("last_name", new f_2.a_2("last_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new f_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobile", new f_2.a_2("mobile", "TEXT", false, 0, null, 1));
        _columnsUser.put("refreshToken", new f_2.a_2("refreshToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("fcmtoken", new f_2.a_2("fcmtoken", "TEXT", false, 0, null, 1));
        _columnsUser.put("createdAt", new f_2.a_2("createdAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("updatedAt", new f_2.a_2("updatedAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("gender", new f_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsUser.put("pushtoken", new f_2.a_2("pushtoken", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new f_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("dob", new f_2.a_2("dob", "TEXT", false, 0, null, 1));
        _columnsUser.put("platform", new f_2.a_2("platform", "TEXT", false, 0, null, 1));
        _columnsUser.put("picture", new f_2.a_2("picture", "TEXT", false, 0, null, 1));
        _columnsUser.put("delete_requested", new f_2.a_2("delete_requested", "INTEGER", false, 0, null, 1));
        _columnsUser.put("account_deleted_on", new f_2.a_2("account_deleted_on", "TEXT", false, 0, null, 1));
        _columnsUser.put("deletion_reason", new f_2.a_2("deletion_reason", "TEXT", false, 0, null, 1));
        _columnsUser.put("certified_caller", new f_2.a_2("certified_caller", "INTEGER", false, 0, null, 1));
        _columnsUser.put("pan_kyc_status", new f_2.a_2("pan_kyc_status", "TEXT", false, 0, null, 1));
        _columnsUser.put("pan_number", new f_2.a_2("pan_number", "TEXT", false, 0, null, 1));
        _columnsUser.put("pan_url", new f_2.a_2("pan_url", "TEXT", false, 0, null, 1));
        _columnsUser.put("work_status", new f_2.a_2("work_status", "TEXT", false, 0, null, 1));
        _columnsUser.put("ban_reason", new f_2.a_2("ban_reason", "TEXT", false, 0, null, 1));
        _columnsUser.put("banned_at", new f_2.a_2("banned_at", "TEXT", false, 0, null, 1));
        _columnsUser.put("banned_by", new f_2.a_2("banned_by", "TEXT", false, 0, null, 1));
        _columnsUser.put("aadhar_status", new f_2.a_2("aadhar_status", "TEXT", false, 0, null, 1));
        _columnsUser.put("aadhar_submittedAt", new f_2.a_2("aadhar_submittedAt", "TEXT", false, 0, null, 1));
        final HashSet<f_2.b_2> _foreignKeysUser = new HashSet<f_2.b_2>(0);
        final HashSet<f_2.d_2> _indicesUser = new HashSet<f_2.d_2>(0);
        final f_2 _infoUser = new f_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the live table description from the open database for comparison.
        final f_2 _existingUser = f_2.a(_db, "user");
        // Any difference in columns, foreign keys or indices fails validation; the message lists
        // both descriptions to show what differs.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.alravan.frapp.models.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "158b191a2e68fa5ced6ffd30fddb5b7d", "9d1631b6dfeaca602adc1d354e5207d8");
    // Builder takes the context and name from the configuration and wraps the open callback so
    // creation, upgrade and validation go through the delegate above.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the user table is tracked; no shadow tables or views exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to the converters its implementation requires.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends q0.a_2>> o() {
    // No auto-migration specs are declared, so the set is always empty.
    final HashSet<Class<? extends q0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends q0.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<q0.b_2> j(Map<Class<? extends q0.a_2>, q0.a_2> autoMigrationSpecs) {
    // No auto-migrations are returned.
    return Arrays.asList();
  }

  @Override
  public UserDao getFutworkDao() {
    // Double-checked lazy init: the volatile field lets the fast path skip locking, and the second
    // check inside the lock keeps one instance per database.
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
