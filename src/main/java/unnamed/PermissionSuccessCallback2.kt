package unnamed

// Bound reference to SequentialPermissionRequester.onPermissionSuccess: moves on to the next permission request
class PermissionSuccessCallback2(private val requester: SequentialPermissionRequester) : Function0<Unit> {
    override fun invoke() {
        // The index is incremented before requestNext, so that call sees the following request.
        requester.requestIndex++
        requester.requestNext()
    }
}
