/*
 * Adapts a (Throwable?) -> Unit lambda to AbstractCommonsBase. Both invoke and handle pass the
 * cause, null included, straight to the lambda.
 */
package unnamed

class InvokeOnCancel(
    val handler: Function1<Throwable?, Unit>) : AbstractCommonsBase() {
    override fun handle(cause: Throwable?) {
        handler(cause)
    }

    override fun invoke(p1: Throwable?) {
        handle(p1)
    }

    override fun toString(): String {
        val simpleName = handler.javaClass.simpleName
        return "InvokeOnCancel[" + simpleName + "@" + DebugToStringHelper.identityHashString(this) + "]"
    }
}
