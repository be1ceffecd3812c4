package unnamed

/**
 * An Enum class is used to inform which type of Banner is being used.
 */
enum class BannerType {
    BASEVIDEO,
    RIDER_BANNER
}
