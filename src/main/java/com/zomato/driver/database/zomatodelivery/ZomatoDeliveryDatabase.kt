package com.zomato.driver.database.zomatodelivery

import unnamed.SuspendEventHandler
import unnamed.ValueChecker
import unnamed.wh5

/**
 * Only these two accessors are declared; the subclass creates each one on first use.
 */
abstract class ZomatoDeliveryDatabase : wh5() {
    abstract fun mqttConfigDao(): ValueChecker
    abstract fun fileDao(): SuspendEventHandler
}
