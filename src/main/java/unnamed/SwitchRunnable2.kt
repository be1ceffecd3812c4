package unnamed

public class SwitchRunnable2(public val type: Int, public val target: Any?) : Runnable {
    override fun run() {
        // Any type other than 0 needs a VideoTextPlayerController; type 0 is in
        // SwitchRunnable2LibraryInternals.
        when (type) {
            else -> (target as VideoTextPlayerController).updateProgress()
        }
    }
}
