/*
 * Declares the abstract database base with two accessors, each returning a data-access object that
 * a subclass must supply.
 */
package com.zomato.driver.database.zomatodelivery

import unnamed.RoomDatabaseAdapter
import unnamed.SuspendEventHandler
import unnamed.ValueChecker

abstract class ZomatoDeliveryDatabase : RoomDatabaseAdapter() {
    abstract fun mqttConfigDao(): ValueChecker
    abstract fun fileDao(): SuspendEventHandler
}
