/*
 * Creates a MediaPlayer for a ZUnlockButton that plays a raw sound resource as music, reports
 * completion to UnlockCompletionListener and is stored in the button's mediaPlayer.
 */
package com.zomato.ui.lib.atom

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.calvizo.storeob.R
import unnamed.UnlockCompletionListener

fun ZUnlockButton.prepareAudioPlayer() {
    MediaPlayer()
        .apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(
                        AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setLegacyStreamType(
                        AudioManager.STREAM_MUSIC)
                    .build()
            )
            reset()
            setOnCompletionListener(UnlockCompletionListener(this@prepareAudioPlayer))
            setDataSource(context, Uri.parse("android.resource://${context.packageName}/${R.raw.locked_slider}"))
            // prepareAsync returns at once, so the stored player may not be ready to start yet.
            prepareAsync()
        }
        .also {
            mediaPlayer = it
        }
}
