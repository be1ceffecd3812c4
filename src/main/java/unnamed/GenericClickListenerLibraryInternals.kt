package unnamed

import com.calvizo.storeob.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView

/**
 * Moved from GenericClickListener (its kind 0), unchanged: ExoPlayer's StyledPlayerControlView
 * click that switches the track selection back to automatic, on the view's private members. No
 * app file constructs that kind. It stays out of the build, as README says of these files.
 */
object GenericClickListenerLibraryInternals {
    fun onClick(target: Any) {
        val controlView = (target as StyledPlayerControlView.a).`this$0$`
        val player = controlView.A0
        if (player != null && player.isCommandAvailable(29)) {
            // Switch the track selection back to automatic
            val parameters = controlView.A0.getTrackSelectionParameters()
            controlView.A0.setTrackSelectionParameters(
                parameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build()
            )
            val autoText = controlView.resources.getString(R.string.exo_track_selection_auto)
            controlView.f.e[1] = autoText
            controlView.w.dismiss()
        }
    }
}
