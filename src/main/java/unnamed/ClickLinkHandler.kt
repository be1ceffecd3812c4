package unnamed

class ClickLinkHandler(
    private val presenter: AadhaarCallbackHost,
) : (Resource2?) -> Unit {
    /**
     * Null resources are ignored. Otherwise the resource goes to ResourceObserver with three
     * presenter-bound handlers.
     */
    override fun invoke(resource: Resource2?) {
        if (resource != null) {
            ResourceObserver.handleResource(
                resource,
                ProcessingDialogTrigger(presenter),
                AadhaarUpdateCallback(presenter),
                AadhaarUpdateHandler(presenter),
            )
        }
    }
}
