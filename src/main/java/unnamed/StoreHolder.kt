/*
 * Fetches mqttConfigDao from zomatoDeliveryDatabase once per instance, at construction.
 */
package unnamed

class StoreHolder {
    public val store: ValueChecker = AppDatabases.zomatoDeliveryDatabase.mqttConfigDao()
}
