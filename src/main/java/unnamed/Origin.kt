/*
 * Distinguishes whether something comes from the network or from the app.
 */
package unnamed

enum class Origin {
    NETWORK,
    APP
}
