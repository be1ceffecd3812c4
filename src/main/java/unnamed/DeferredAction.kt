package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1mSDK
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

/**
 * The kind selects the action, and the payload must have the matching type or the cast throws.
 */
class DeferredAction(@JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {
    public override fun run() {
        when (this.kind) {
            0 -> {
                val fragment = (payload as Fragment)
                val owner: ViewStateOwner = fragment.i0
                // The saved state is cleared after restoring so it is not applied twice.
                owner.stateController.restoreState(fragment.d_3)
                fragment.d_3 = null
                return
            }
            1 -> {
                AFb1tSDK.d(payload as AFd1mSDK)
                return
            }
            else -> {
                val defaultType = ZInputType3VH.defaultType
                val inputView: ZInputType3VH = payload as ZInputType3VH
                val context: Context? = inputView.getContext()
                try {
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    val manager = ((context?.getSystemService("input_method")) as? InputMethodManager)
                    manager?.toggleSoftInputFromWindow(inputView.applicationWindowToken, 1, 0)
                } catch (e: Exception) {
                    // Failures while toggling the keyboard are logged, never rethrown.
                    e.printStackTrace()
                }
                return
            }
        }
    }
}
