package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeObserver(private val activity: SelfieHomeActivity) : (Resource<*>) -> Unit {
    /**
     * handleResource decides which of the three handlers runs for each Resource.
     */
    override fun invoke(t: Resource<*>) {
        t.handleResource(
            SelfieHomeLoadingHandler,
            SelfieConfigResponseHandler(activity),
            SelfieHomeFinisher(activity)
        )
    }
}
