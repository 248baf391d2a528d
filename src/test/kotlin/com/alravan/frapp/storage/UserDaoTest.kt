/*
 * Runs the user DAO on a database built by DatabaseProvider. It inserts a user, reads it through
 * the Single and the Flowable, and updates it, waiting for the Flowable to re-emit. It then clears
 * the table and expects the Single to fail.
 */
package com.alravan.frapp.storage

import androidx.room.EmptyResultSetException
import app.di.DatabaseProvider
import com.alravan.frapp.models.User
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user store as the app builds it: Room finds FutworkDatabase_Impl, default executors. */
@RunWith(RobolectricTestRunner::class)
class UserDaoTest {

    /** Room refuses the main thread, so writes and the Single run on an io thread. */
    private fun off(action: () -> Unit) = Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun storeReadUpdateAndClearTheUser() {
        val database = DatabaseProvider.buildDatabase(RuntimeEnvironment.getApplication())
        val dao = database.futworkDao()
        off { dao.insertOne(User().apply { id = "u1"; firstname = "Asha"; certifiedCaller = true }) }

        val stored = dao.user.subscribeOn(Schedulers.io()).blockingGet()!!
        assertEquals("Asha", stored.firstname)
        assertEquals(true, stored.certifiedCaller)
        // blockingFirst takes the current row from the first emission and then cancels.
        assertEquals("u1", dao.observeUser().blockingFirst()?.id)

        // Past the first emission, a value only comes from the re-query on the "user" invalidation.
        val renamed = dao.observeUser().skip(1).filter { it?.firstname == "Ravi" }.firstOrError().test()
        // The subscription above is made before this write, so its re-emission cannot be missed;
        // filtering on the new name ignores any value still carrying the old one.
        off { dao.updateUser(stored.apply { firstname = "Ravi" }) }
        renamed.awaitDone(5, TimeUnit.SECONDS).assertValueCount(1)
        assertEquals("Ravi", dao.user.subscribeOn(Schedulers.io()).blockingGet()?.firstname)

        off { dao.nukeUserTable() }
        // With no row left, the Single cannot emit a user, so Room fails it with
        // EmptyResultSetException.
        dao.user.subscribeOn(Schedulers.io()).test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(EmptyResultSetException::class.java)
        database.close()
    }
}
