package unnamed

// Bound reference to SequentialPermissionRequester.onPermissionSuccess: moves on to the next permission request
class PermissionSuccessCallback2(artifact: SequentialPermissionRequester) : BoundFunctionReference(
    artifact,
    SequentialPermissionRequester::class.java,
    "onPermissionSuccess",
    "onPermissionSuccess()V"
), Function0<Unit> {

    override fun invoke() {
        val requester = receiver as SequentialPermissionRequester
        // The index is incremented before requestNext, so that call sees the following request.
        requester.requestIndex++
        requester.requestNext()
    }
}
