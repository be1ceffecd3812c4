/*
 * An empty UniversalItemData implementation that adds no data or behaviour.
 */
package unnamed

class NoOpCallback : UniversalItemData
