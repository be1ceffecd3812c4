/*
 * Abstract Room database type that AeroBarDB_Impl extends with concrete behaviour.
 */
package com.zomato.android.zcommons.aerobar

import androidx.room.RoomDatabase

abstract class AeroBarDB : RoomDatabase() {

}
