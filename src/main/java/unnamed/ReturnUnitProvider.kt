/*
 * Singleton zero-argument function that returns Unit and does nothing else.
 */
package unnamed

object ReturnUnitProvider : BaseLambda(0), Function0<Unit> {
    override fun invoke(): Unit = Unit

}
