package unnamed

import java.lang.ref.WeakReference

/**
 * Runnable that shows the next image of the rotator it holds weakly; once the rotator is collected
 * it does nothing.
 */
class WeakRefHolder<T : ImageRotator>(val ref: WeakReference<T>) : Runnable {
    override fun run() {
        ref.get()?.showNextImage()
    }
}
