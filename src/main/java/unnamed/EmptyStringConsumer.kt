package unnamed

/**
 * Shared text callback that discards every string passed to it.
 */
object EmptyStringConsumer : LambdaBase(1), (String) -> Unit {
    override fun invoke(it: String) {
    }
}
