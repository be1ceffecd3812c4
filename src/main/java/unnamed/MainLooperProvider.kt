/*
 * A lambda that returns the main thread's Looper each time it is invoked.
 */
package unnamed

import android.os.Looper

val provideMainLooper: () -> Looper = { Looper.getMainLooper() }
