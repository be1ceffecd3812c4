/*
 * Room database base class; RecentSearchesDB_Impl supplies its helper, tracker and migrations.
 */
package com.zomato.android.zcommons.search.db

import androidx.room.RoomDatabase

abstract class RecentSearchesDB : RoomDatabase()
