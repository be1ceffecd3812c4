/*
 * Plays two roles over one untyped target. As an EventStore callback it calls the target as a
 * function with the result. As a store function it treats the target as the EventStore and the
 * incoming value as a cursor of rows to mark as dropped.
 */
package unnamed

import android.database.Cursor

class CursorRowHandler(val target: Any?) : EventStore.Callback, StoreFunction {

    override fun onResult(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(value)
    }

    // Records every row of (number, name) as dropped for reaching the retry limit.
    override fun apply(value: Any?): Any? {
        val store = target as EventStore
        val cursor = value as Cursor
        while (cursor.moveToNext()) {
            val number = cursor.getInt(0)
            val name = cursor.getString(1)
            store.recordDroppedEvents(number, DroppedEvent.Reason.MAX_RETRIES_REACHED, name)
        }
        return null
    }
}
