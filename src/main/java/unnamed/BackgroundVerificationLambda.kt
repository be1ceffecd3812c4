/*
 * Acts as a callback for a Resource of GenericObResponse. Each call hands it to handleResource
 * with three new handler objects, all bound to the same fragment.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.GenericObResponse
import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment

class BackgroundVerificationLambda(
    val fragment: BackgroundVerificationFragment,
) : Function1<Resource<GenericObResponse>, Unit> {
    override fun invoke(resource: Resource<GenericObResponse>) {
        resource.handleResource(
            BackgroundVerificationLoadingHandler(fragment),
            BackgroundVerificationResponseHandler(fragment),
            BackgroundVerificationMessageHandler(fragment),
        )
    }
}
