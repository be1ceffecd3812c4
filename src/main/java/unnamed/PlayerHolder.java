/*
 * Holds one media URI's playback resources: the source factory, a PlaybackInfo and PlaybackState
 * created with the holder, a prepared flag and a nullable player, view and listener.
 * updatePlaybackInfo copies the player's current window and position into playbackInfo so playback
 * can resume there later.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo;

public class PlayerHolder {

  public final MediaSourceFactory mediaFactory;
  public final Uri uri;
  public final String label;
  @NonNull
  public final PlaybackInfo playbackInfo = new PlaybackInfo();

  @NonNull
  public final PlaybackState playbackState = new PlaybackState();

  public boolean prepared = false;

  @Nullable
  public PlayerView playerView;
  @Nullable
  public VideoPlayer player;
  @Nullable
  public PlayerListener eventListener;

  public PlayerHolder(
      @NonNull MediaSourceFactory mediaFactory, @NonNull Uri uri) {
    this.mediaFactory = mediaFactory;
    this.uri = uri;
    // This constructor always leaves label null.
    this.label = null;
  }

  /**
   * Save current playback position (if able to), so that it can be restored later.
   */
  public final void updatePlaybackInfo() {
    // 1 is the idle state; the unset time is Long.MIN_VALUE + 1
    if (player != null && player.getPlaybackState() != 1) {
      // With no player, or while idle, nothing is written and playbackInfo keeps its previous
      // values.
      playbackInfo.windowIndex = player.getCurrentWindowIndex();
      // A negative content position is clamped to 0, so -50 saves 0, and a window that cannot seek
      // stores the unset time.
      playbackInfo.position = player.isCurrentWindowSeekable()
          ? Math.max(0L, player.getContentPosition())
          : -9223372036854775807L;
    }
  }
}
