/*
 * A Dialog that serves as its own lifecycle owner and back-press dispatcher owner. Its lifecycle
 * registry is created on demand and driven by the dialog callbacks: onCreate moves it to created,
 * onStart moves it to resumed, and onStop moves it to destroyed. After onStop the registry is
 * dropped. Every content-setting call first registers the dialog on the window's decor view as
 * both owners, so views inside it can find them. Back presses go through a single
 * OnBackPressedDispatcher.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry

open class ComponentDialog : Dialog, LifecycleHolder, BackDispatcherOwner {

    /**
     * This is null before first use and after onStop; the getter and each callback recreate it
     * lazily.
     */
    private var lifecycleRegistry: LifecycleRegistry? = null

    /**
     * The DelayedTask passed in is the dispatcher's fallback, run when no enabled callback handles
     * a back press.
     */
    private val onBackPressedDispatcher = OnBackPressedDispatcher(DelayedTask(0, this))

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Reading lifecycle after onStop returns a new registry, not the destroyed one.
     */
    final override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it }

    final override fun getOnBackPressedDispatcher(): OnBackPressedDispatcher {
        return onBackPressedDispatcher
    }

    override fun addContentView(view: View, params: ViewGroup.LayoutParams?) {
        setViewTreeOwners()
        super.addContentView(view, params)
    }

    fun setViewTreeOwners() {
        // window!! throws if the dialog has no window; the owners are set before super so they are
        // on the decor view before the content is attached.
        LifecycleViewTree.setLifecycleOwner(window!!.decorView, this)
        BackDispatcherViewTree.setBackPressedDispatcherOwner(window!!.decorView, this)
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and up, the dispatcher is also linked to the window's OnBackInvokedDispatcher,
        // so system back gestures reach the same callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedDispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
        }
        (lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it }).handleLifecycleEvent(
            Lifecycle.Event.ON_CREATE
        )
    }

    /**
     * No separate ON_START is sent; the registry moves through started to resumed in one call.
     */
    override fun onStart() {
        super.onStart()
        (lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it }).handleLifecycleEvent(
            Lifecycle.Event.ON_RESUME
        )
    }

    override fun onStop() {
        (lifecycleRegistry ?: LifecycleRegistry(this).also { lifecycleRegistry = it }).handleLifecycleEvent(
            Lifecycle.Event.ON_DESTROY
        )
        // Clearing the field gives a dialog that is shown again a fresh registry instead of one
        // stuck in DESTROYED.
        lifecycleRegistry = null
        super.onStop()
    }

    override fun setContentView(resId: Int) {
        setViewTreeOwners()
        super.setContentView(resId)
    }

    override fun setContentView(view: View) {
        setViewTreeOwners()
        super.setContentView(view)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        setViewTreeOwners()
        super.setContentView(view, params)
    }

    companion object {
        /**
         * Lets outside code run Dialog's own onBackPressed, which the override above routes to the
         * dispatcher instead.
         */
        @JvmStatic
        fun invokeSuperOnBackPressed(dialog: ComponentDialog) {
            dialog.superOnBackPressed()
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }
}
