package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores in ShownPopupDataEntity that a popup was shown: its type, scope and shown flag.
 */
class SuspendEventHandler_Impl(private val database: RoomDatabase) : SuspendEventHandler {

    override suspend fun eventListener(orderIds: OrderSelfieTimeoutConfig) = withContext(Dispatchers.IO) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO ShownPopupDataEntity (popupType, popupScope, isPopupShown) VALUES (?, ?, ?)",
            arrayOf<Any?>(orderIds.popupType, orderIds.popupScope, if (orderIds.enabled) 1 else 0)
        )
    }
}
