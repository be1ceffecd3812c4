/*
 * Lets a CameraResultHandler act as both LiveData observer and value receiver; onChanged routes
 * through accept, so each (Int, Uri?) pair reaches the callback.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Observer

class FunctionConsumer(callback: CameraResultHandler) : ValueReceiver<Pair<Int, Uri?>>, Observer<Pair<Int, Uri?>> {

    val callback = callback

    override fun onChanged(value: Pair<Int, Uri?>) = accept(value)

    override fun accept(value: Pair<Int, Uri?>) {
        callback.invoke(value)
    }
}
