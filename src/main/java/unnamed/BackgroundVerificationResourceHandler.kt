package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import kotlin.jvm.internal.Lambda

/**
 * Each resource goes to ResourceObserver with three handlers, built anew on every call around the
 * same fragment.
 */
class BackgroundVerificationResourceHandler(val fragment: BackgroundVerificationFragment) : Lambda<Unit>(1),
    (Resource2<*>) -> Unit {
    override fun invoke(resource: Resource2<*>) {
        ResourceObserver.handleResource(
            resource,
            BackgroundVerificationAction2(fragment),
            BackgroundVerificationStepHandler(fragment),
            BackgroundVerificationTokenHandler(fragment)
        )
    }
}
