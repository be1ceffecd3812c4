package unnamed

import androidx.lifecycle.ViewModel

/**
 * The audio player's view model, the type of CrystalSnippetType6.audioPlayerVM; nothing reads it
 * (AudioFab plays the audio itself), so it has no members.
 */
class AudioPlayerViewModel : ViewModel()
