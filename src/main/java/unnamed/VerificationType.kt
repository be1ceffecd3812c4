/*
 * Seven verification kinds; face, assets and mask also have online variants.
 */
package unnamed

enum class VerificationType {
    FACE,
    ASSETS,
    ONLINE_FACE,
    ONLINE_ASSETS,
    MASK,
    ONLINE_MASK,
    BAG_QR
}
