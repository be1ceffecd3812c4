package com.zomato.android.zcommons.zStories.db

import unnamed.StoriesDao
import unnamed.wh5

abstract class ZStoriesDb : wh5() {
    abstract fun storiesDao(): StoriesDao

    companion object {

        /**
         * Volatile, so an instance assigned on one thread is visible to others.
         */
        @Volatile
        @JvmField
        var instance: ZStoriesDb? = null
    }
}
