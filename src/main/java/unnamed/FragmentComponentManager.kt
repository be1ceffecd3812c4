package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The component manager of a Hilt fragment base: generatedComponent() gives the fragment's
 * component, which the base casts to the fragment's injector; findActivity() finds the activity
 * behind a (wrapped) context. Hilt's own FragmentComponentManager asks the activity's generated
 * component for the fragment's, and no annotation processor generates components here, so the
 * component is the fragment's injector itself: the fragments have no injected fields, and their
 * view models come from DefaultViewModelFactories.
 */
class FragmentComponentManager(private val fragment: Fragment) : GeneratedComponentManager<Any> {

    private val component = object : OBIntroV2Injector, SelectCityInjector, QrAssetInjector {
        override fun inject() {
            // Nothing to set: the fragments build their other members themselves.
        }
    }

    override fun generatedComponent(): Any = component

    companion object {
        @JvmStatic
        fun findActivity(context: Context?): Context? {
            var current = context
            while (current is ContextWrapper && current !is Activity) {
                current = current.baseContext
            }
            return current
        }
    }
}
