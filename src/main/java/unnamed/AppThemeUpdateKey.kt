package unnamed

/**
 * The EventBus key of "the app's theme changed": FullPageAnimationActivity publishes it for an
 * update_app_theme action, and every BaseActivity listens for it.
 */
object AppThemeUpdateKey : KeyedItem {
    override fun getKey(): String? = AppThemeUpdateKey::class.java.canonicalName
}
