/*
 * Exposes a zero default index as a static field, and runs a one-time companion initializer that
 * builds a boundary stack frame and looks up two class names.
 */
package unnamed

class CoroutineStackTraceInfo {
    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        init {
            // Builds an artificial coroutine boundary frame and resolves class names; the results are not kept
            val exception = Exception()
            val simpleName = CoreIntrinsics::class.java.simpleName
            // Frame 0 of a freshly created exception is this initializer, so its file and line are
            // reused for the boundary frame.
            val element = exception.stackTrace[0]
            val boundaryFrame = StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)

            // The literal name is used only if the lookup throws.
            val baseContinuationImplClassName = runCatching { BaseContinuation::class.java.canonicalName }
                .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

            val stackTraceRecoveryClassName = runCatching { CoroutineStackTraceInfo::class.java.canonicalName }
                .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
        }
    }
}
