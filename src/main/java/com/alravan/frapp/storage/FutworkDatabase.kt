/*
 * Room database whose one abstract accessor hands out the UserDao.
 */
package com.alravan.frapp.storage

import androidx.room.RoomDatabase
import prefs.UserDao

abstract class FutworkDatabase : RoomDatabase() {
    abstract fun futworkDao(): UserDao
}
