/*
 * Singleton function object that returns true only when its argument is null.
 */
package unnamed

internal object IsNullPredicate : (Any?) -> Boolean {
    override fun invoke(p: Any?): Boolean {
        return p == null
    }
}
