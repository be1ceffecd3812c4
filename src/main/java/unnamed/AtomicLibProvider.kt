package unnamed

/**
 * The settings that the app hands to the atomic kit. Until the app sets [config], the kit's views
 * track no impressions.
 */
object AtomicLibProvider {

    /** Gets the app ready to track before a view reports an impression. */
    interface Config {
        fun prepare()
    }

    @JvmStatic
    var config: Config? = null
}
