/*
 * Redeclares all six DefaultLifecycleObserver callbacks without bodies. Implementers must
 * therefore override each one instead of inheriting the empty defaults.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface VideoLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner)

    override fun onDestroy(owner: LifecycleOwner)

    override fun onPause(owner: LifecycleOwner)

    override fun onResume(owner: LifecycleOwner)

    override fun onStart(owner: LifecycleOwner)

    override fun onStop(owner: LifecycleOwner)
}
