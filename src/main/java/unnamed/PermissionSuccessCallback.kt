/*
 * Moves a SequentialPermissionRequester on after a success, incrementing its index before calling
 * requestNext.
 */
package unnamed

class PermissionSuccessCallback(private val receiver: SequentialPermissionRequester) : Function0<Unit> {
    override fun invoke() {
        receiver.requestIndex++
        receiver.requestNext()
    }
}
