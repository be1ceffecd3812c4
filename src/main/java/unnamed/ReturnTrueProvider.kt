/*
 * Singleton zero-argument function that always returns true.
 */
package unnamed

object ReturnTrueProvider : BaseLambda(0), Function0<Boolean> {
    override fun invoke(): Boolean = true

}
