/*
 * Creates the database file by hand as it stood at version 12, with one user row. It then opens
 * the file through DatabaseProvider, so Room must migrate it before the DAO reads the user back
 * with its first name kept and no ban reason.
 */
package app.di

import android.database.sqlite.SQLiteDatabase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {

    @Test
    fun version12UserSurvivesTheMigrationTo13() {
        val context = RuntimeEnvironment.getApplication()
        // Same file name that DatabaseProvider opens; the parent directory is created because the
        // test sandbox may not have it yet.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("frapp-db").apply { parentFile?.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE user (`id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `mobile` TEXT, `refreshToken` TEXT, `fcmtoken` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `gender` TEXT, `pushtoken` TEXT, `city` TEXT, `dob` TEXT, `platform` TEXT, `picture` TEXT, `delete_requested` INTEGER, `account_deleted_on` TEXT, `deletion_reason` TEXT, `certified_caller` INTEGER, `pan_kyc_status` TEXT, `pan_number` TEXT, `pan_url` TEXT, `work_status` TEXT, `aadhar_status` TEXT, `aadhar_submittedAt` TEXT, PRIMARY KEY(`id`))")
            it.execSQL("INSERT INTO user (id, first_name) VALUES (?, ?)", arrayOf("u1", "Asha"))
            // The user version is what Room reads to pick the migration path.
            it.version = 12
        }
        val database = DatabaseProvider.buildDatabase(context)
        val user = database.futworkDao().user.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("Asha", user.firstname)
        assertNull(user.banReason)
        database.close()
    }
}
