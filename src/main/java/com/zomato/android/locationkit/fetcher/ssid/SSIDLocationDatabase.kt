/*
 * Abstract Room database type that SSIDLocationDatabase_Impl extends with concrete behaviour.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.RoomDatabase

abstract class SSIDLocationDatabase: RoomDatabase() {


}
