package prefs

import com.alravan.frapp.models.User

import uc.f_2
import uc.q_2

/**
 * Both flows carry a nullable User, so observers must handle its absence.
 */
interface UserDao {
    fun getUserStateFlow(): q_2<User?>
    fun getUserFlow(): f_2<User?>
    fun saveUser(user: User)
    fun replaceUser(user: User)
    fun clearUser()
    fun updateUser(updatedUser: User)
}
