/*
 * Fixed settings for an order selfie timeout popup, scoped to a trip and enabled.
 */
package unnamed

class OrderSelfieTimeoutConfig {
    val popupType: String = "order_selfie_timeout"
    val popupScope: String = "trip"
    val enabled: Boolean = true
}
