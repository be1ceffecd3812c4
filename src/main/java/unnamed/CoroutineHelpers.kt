/*
 * Supplies a key for this singleton from its class's canonical name.
 */
package unnamed

object CoroutineHelpers : KeyedItem {
	override fun getKey(): String? {
		return CoroutineHelpers::class.java.canonicalName
	}
}
