/*
 * Builds the app's Room database together with the ordered chain of schema steps that carries an
 * installed database from version 1 up to 13. Every step except the one from 9 to 10 adds nullable
 * or defaulted columns to the user table with ALTER TABLE; that step instead rebuilds the table to
 * drop columns. Room picks which steps to run from the version stored on the device, so each
 * migration must start exactly where the previous one ends. A new schema version needs a new
 * object here and an entry in buildDatabase's list.
 */
package app.di

import android.content.Context
import android.util.Log

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.alravan.frapp.storage.FutworkDatabase

object DatabaseProvider {



    /**
     * SQLite's ADD COLUMN fills existing rows with the column default. So every old user row gets
     * wallet_balance 0 and NULL in the three instagram columns, and the DOUBLE declared type gives
     * instagram_followers REAL affinity.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN instagram_handle TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN instagram_privacy TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN instagram_followers DOUBLE")
            db.execSQL("ALTER TABLE user ADD COLUMN wallet_balance INTEGER DEFAULT 0")
            Log.d("DB_UPDATE", "migration completed")
        }
    }

    /**
     * Because of the DEFAULT clause, existing rows read flashback_balance as 0, not NULL.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN flashback_balance INTEGER DEFAULT 0")
            Log.d("DB_UPDATE", "migration completed from version 2 to 3")

        }
    }

    /**
     * Existing rows get referrer_earning 0 from its default, while referrer and referral_link
     * start as NULL.
     */
    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN referrer_earning INTEGER DEFAULT 0")
            db.execSQL("ALTER TABLE user ADD COLUMN referrer TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN referral_link TEXT")
            Log.d("DB_UPDATE", "migration completed from version 3 to 4")
        }
    }
    /**
     * The DOUBLE declared type gives tiktok_fans and tiktok_heart REAL affinity, so they hold
     * floating-point counts. All three new columns are NULL for rows that already exist.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {

            db.execSQL("ALTER TABLE user ADD COLUMN tiktok_fans DOUBLE")
            db.execSQL("ALTER TABLE user ADD COLUMN tiktok_handle TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN tiktok_heart DOUBLE")
            Log.d("DB_UPDATE", "migration completed from version 4 to 5")
        }
    }

    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN app_language TEXT")
            Log.d("DB_UPDATE", "migration completed from version 5 to 6")
        }
    }
    /**
     * Unlike wallet_balance, delete_requested has no DEFAULT, so existing users read NULL there
     * rather than 0; certified_caller in the next step behaves the same way.
     */
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN delete_requested INTEGER")
            db.execSQL("ALTER TABLE user ADD COLUMN account_deleted_on TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN deletion_reason TEXT")
            Log.d("DB_UPDATE", "migration completed from version 6 to 7")
        }
    }
    private val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN certified_caller INTEGER")
            Log.d("DB_UPDATE", "migration completed from version 7 to 8")
        }
    }
    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN pan_kyc_status TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN pan_number TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN pan_url TEXT")
            Log.d("DB_UPDATE", "migration completed from version 8 to 9")
        }
    }
    /**
     * Copying into a new table is how columns are dropped here. The columns left out, such as
     * wallet_balance, flashback_balance, app_language and the instagram, tiktok and referral ones,
     * lose their stored values for good.
     */
    private val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Rebuilds the user table, keeping only the columns listed below
            db.beginTransaction()
            // If any statement below throws, the finally block ends the transaction without it
            // being marked successful. The whole rebuild then rolls back, and the old user table
            // stays as it was.
            try {
                // id is the only NOT NULL column and the primary key, so a source row with a NULL
                // or repeated id makes the copy fail and triggers the rollback. Room checks the
                // final schema against the entity once all steps finish, so the column names and
                // types must agree with it.
                db.execSQL(
                    "CREATE TABLE user_new (" +
                            "first_name TEXT, " +
                            "last_name TEXT," +
                            "email TEXT, " +
                            "createdAt TEXT, " +
                            "updatedAt TEXT, " +
                            "gender TEXT, " +
                            "pushtoken TEXT, " +
                            "city TEXT, " +
                            "dob TEXT, " +
                            "platform TEXT, " +
                            "picture TEXT, " +
                            "id TEXT NOT NULL, " +
                            "mobile TEXT, " +
                            "refreshToken TEXT, " +
                            "fcmtoken TEXT, " +
                            "delete_requested INTEGER, " +
                            "account_deleted_on TEXT, " +
                            "deletion_reason TEXT, " +
                            "certified_caller INTEGER, " +
                            "pan_kyc_status TEXT, " +
                            "pan_number TEXT, " +
                            "pan_url TEXT, " +
                            "PRIMARY KEY(`id`)" +
                            ")"
                )
                // Values are matched by position, so both column lists must stay in the same
                // order. A reordering in only one list would copy values into the wrong columns
                // without any error.
                db.execSQL(
                    "INSERT INTO user_new (" +
                            "first_name, last_name,email, createdAt, updatedAt, gender, pushtoken, " +
                            "city, dob, platform, picture, id, mobile, refreshToken, fcmtoken, " +
                            "delete_requested, account_deleted_on, deletion_reason, certified_caller, " +
                            "pan_kyc_status, pan_number, pan_url" +
                            ") SELECT first_name, last_name,email, createdAt, updatedAt, gender, pushtoken, " +
                            "city, dob, platform, picture, id, mobile, refreshToken, fcmtoken, " +
                            "delete_requested, account_deleted_on, deletion_reason, certified_caller, " +
                            "pan_kyc_status, pan_number, pan_url FROM user"
                )
                // The drop comes only after the copy, and the rename comes last. The new table
                // takes the name user only once it holds every copied row.
                db.execSQL("DROP TABLE user")
                db.execSQL("ALTER TABLE user_new RENAME TO user")
                // Marking success here, after all four statements, is what lets endTransaction
                // commit instead of rolling back.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            Log.d("DB_UPDATE", "migration completed from version 9 to 10")
        }
    }
    /**
     * This and the later steps add to the table rebuilt at version 10, so their columns follow the
     * copied ones.
     */
    private val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN work_status TEXT")
            Log.d("DB_UPDATE", "migration completed from version 10 to 11")
        }
    }
    private val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN aadhar_status TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN aadhar_submittedAt TEXT")
            Log.d("DB_UPDATE", "migration completed from version 11 to 12")
        }
    }
    /**
     * All three columns are nullable text without defaults, so existing users start with NULL ban
     * fields.
     */
    private val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE user ADD COLUMN ban_reason TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN  banned_at TEXT")
            db.execSQL("ALTER TABLE user ADD COLUMN banned_by TEXT")
            Log.d("DB_UPDATE", "migration completed from version 12 to 13")
        }
    }


    /**
     * Room opens the file lazily and runs these migrations on first access, chaining steps from
     * the stored version up to the version FutworkDatabase declares. If no chain of these steps
     * covers that gap, Room throws instead of opening, because no fallback is set here. Each call
     * returns a new database object over the same frapp-db file, so callers should keep one.
     */
    fun buildDatabase(context: Context): FutworkDatabase {
        return Room.databaseBuilder(context, FutworkDatabase::class.java, "frapp-db")
            .addMigrations(
                MIGRATION_1_2,
                MIGRATION_2_3,
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7,
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13
            )
            .build()
    }

}
