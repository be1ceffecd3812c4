/*
 * Declares the stories database, which hands out a stories DAO, plus a volatile shared instance
 * slot.
 */
package com.zomato.android.zcommons.zStories.db

import unnamed.RoomDatabaseAdapter
import unnamed.StoriesDao

abstract class ZStoriesDb : RoomDatabaseAdapter() {
    abstract fun storiesDao(): StoriesDao

    companion object {

        @Volatile
        @JvmField
        var instance: ZStoriesDb? = null
    }
}
