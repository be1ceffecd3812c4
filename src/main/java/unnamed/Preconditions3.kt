package unnamed

/**
 * The EventBus key of "the full-page animation was dismissed", which FullPageAnimationActivity
 * publishes for a dismiss action.
 */
object Preconditions3 : KeyedItem {
    override fun getKey(): String? = Preconditions3::class.java.canonicalName
}
