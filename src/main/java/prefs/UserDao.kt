package prefs

import com.alravan.frapp.models.User

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Both flows carry a nullable User, so observers must handle its absence.
 */
interface UserDao {
    fun getUserStateFlow(): Single<User?>
    fun getUserFlow(): Flowable<User?>
    fun saveUser(user: User)
    fun replaceUser(user: User)
    fun clearUser()
    fun updateUser(updatedUser: User)
}
