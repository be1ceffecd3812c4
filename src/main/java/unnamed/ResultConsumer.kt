package unnamed


class ResultConsumer(private val presenter: AadhaarCallbackHost) : Function1<Resource2?, Unit> {

    /**
     * A null resource is ignored. Otherwise each outcome goes to a handler bound to presenter.
     */
    override fun invoke(resource: Resource2?) {
        resource?.let {
            handleResource(
                resource = it,
                fragmentRefreshAction = FragmentRefreshAction(presenter),
                redirectResponseHandler = AadhaarRedirectResponseHandler(presenter),
                onFailure = AadhaarFailureHandler(presenter),
            )
        }
    }
}
