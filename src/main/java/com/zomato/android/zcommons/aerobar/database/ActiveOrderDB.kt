/*
 * Abstract database type; ActiveOrderDB_Impl supplies its table and open helper.
 */
package com.zomato.android.zcommons.aerobar.database

import unnamed.RoomDatabaseAdapter

abstract class ActiveOrderDB : RoomDatabaseAdapter()
