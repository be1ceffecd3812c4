package com.zomato.android.zcommons.aerobar

import unnamed.RoomDatabase

/**
 * The Room subclass AeroBarDB_Impl builds the cooldown table and its open helper.
 */
abstract class AeroBarDB : RoomDatabase() {

}
