package unnamed

/**
 * Moved from ActivityCallbackAdapter, unchanged: the halves of that dispatcher that are copies of
 * library internals (an ExoPlayer events callback, a fragment transition close signal, CameraX's
 * DeferrableSurface termination completer), which no file of the app calls. It stays out of the
 * build.
 */
class ActivityCallbackAdapterLibraryInternals(private val owner: Any) :
    FutureAdapter.Resolver, CloseSignal.OnCloseListener, ClickListenerFactory.IterationFinishedEvent {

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
