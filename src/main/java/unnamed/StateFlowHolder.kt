/*
 * Exposes values as a flow and updates them through a suspending transform function.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface StateFlowHolder<T> {

    fun getFlow(): Flow<T>

    suspend fun updateSuspending(updater: suspend (T) -> T): T
}
