/*
 * Suspending listener that receives an OrderSelfieTimeoutConfig.
 */
package unnamed

interface SuspendEventHandler {
    suspend fun eventListener(orderIds: OrderSelfieTimeoutConfig)
}
