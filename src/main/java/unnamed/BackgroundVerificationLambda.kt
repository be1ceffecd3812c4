package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment

class BackgroundVerificationLambda(
    val fragment: BackgroundVerificationFragment,
) : Function1<Resource2, Unit> {
    override fun invoke(resource: Resource2) {
        // Passes three handlers, all bound to the same fragment, in loading, response, message
        // order.
        resource.then(
            BackgroundVerificationLoadingHandler(fragment),
            BackgroundVerificationResponseHandler(fragment),
            BackgroundVerificationMessageHandler(fragment),
        )
    }
}
