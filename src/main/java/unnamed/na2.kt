package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/**
 * The component manager of a Hilt fragment base: f() gives the fragment's component, which the
 * base casts to the fragment's injector; b() finds the activity behind a (wrapped) context. No
 * annotation processor generates components here, so the component is the fragment's injector
 * itself: the fragments have no injected fields, and their view models come from vf1's factory.
 */
class na2(private val fragment: Fragment) {

    private val component = object : OBIntroV2Injector, SelectCityInjector, QrAssetInjector {
        override fun inject() {
            // Nothing to set: the fragments build their other members themselves.
        }
    }

    fun f(): Any = component

    companion object {
        @JvmStatic
        fun b(context: Context?): Context? {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
