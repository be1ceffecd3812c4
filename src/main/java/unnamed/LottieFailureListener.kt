package unnamed

import com.airbnb.lottie.LottieListener

/**
 * Swallows a failed animation load, so that a bad url or asset leaves the view empty instead of
 * Lottie's default listener throwing.
 */
class LottieFailureListener : LottieListener<Throwable> {
    override fun onResult(result: Throwable) = Unit
}
