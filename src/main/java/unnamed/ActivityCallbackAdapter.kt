package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.ui.atomiclib.data.interfaces.OnButtonClickListener

/**
 * Each override casts owner to a different type, so only the method matching owner's real type can
 * run.
 */
class ActivityCallbackAdapter(private val owner: Any) :
    FutureAdapter.Resolver, CloseSignal.OnCloseListener, ClickListenerFactory.IterationFinishedEvent, OnButtonClickListener {

    override fun onClick(v: View) {
        val activity = owner as SelectMediaActivity
        AppUtils.isAllPermissionsGranted(
            activity,
            activity.permissionLauncher,
            false,
            activity.permissionCallback
        )
    }

    override fun bindCallback(callback: Any?, flags: EventFlags) {
        val playerEngine = owner as PlayerEngine
        val listener = callback as PlayerContract.Listener
        // flags are wrapped into an Events object and delivered along with the engine's current
        // player.
        listener.onEvents(playerEngine.player, PlayerContract.Events(flags))
    }

    override fun onClosed() {
        val controller = owner as androidx.fragment.app.l.c
        controller.a()
    }

    override fun attachCompleter(completer: FutureAdapter.Completer): Any? {
        val surface = owner as DeferrableSurface
        // Written under the surface's lock so readers holding the same lock see the completer.
        synchronized(surface.lock) {
            surface.terminationCompleter = completer
        }
        // The returned string labels the future and embeds the surface's toString.
        return "DeferrableSurface-termination($surface)"
    }
}
