/*
 * Declares access to stored users: a single read, an observed stream, and insert, update, delete
 * and wipe-all operations.
 */
package prefs

import com.alravan.frapp.models.User

import io.reactivex.Flowable
import io.reactivex.Single

interface UserDao {
    val user: Single<User>
    fun observeUser(): Flowable<User?>
    fun insertOne(user: User)
    fun deleteUser(user: User)
    fun nukeUserTable()
    fun updateUser(updatedUser: User)
}
