package unnamed

/**
 * Moved unchanged from ActivityResultHandler: its CameraX release-completer half (owner is the
 * library's camera), which no app file calls. It stays left out.
 */
class ActivityResultHandlerLibraryInternals(val owner: Any) : FutureAdapter.Resolver {

    override fun onReleaseCompleter(completer: FutureAdapter.Completer): Any {
        val camera = owner as ManagedCamera
        // A camera holds at most one release completer, so it is set only on the first release.
        StateChecks.check("Camera can only be released once, so release completer should be null on creation.", camera.releaseCompleter == null)
        camera.releaseCompleter = completer
        // The returned string only names the camera that is being released.
        return "Release[camera=$camera]"
    }
}
