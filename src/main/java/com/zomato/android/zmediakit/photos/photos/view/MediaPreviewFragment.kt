/*
 * Shows one captured media item at full size inside a fragment. onViewCreated first wires the
 * close icon. It then reads a CapturedMediaItem from the arguments, passes its path to
 * AnalyticsTracker2, and adds either a ZomatoVideoPlayerView or a ZRoundedImageView that fills
 * media_container, chosen by the item's mediaType. Both view fields stay null until onViewCreated
 * runs.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.calvizo.storeob.R
import com.zomato.android.zmediakit.video.view.ZomatoVideoPlayerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

import unnamed.AnalyticsTracker2
import unnamed.CapturedMediaItem
import unnamed.ImageLoadHelper
import unnamed.IntBooleanPair
import unnamed.LinkInfo
import unnamed.MediaType3
import unnamed.SnippetClickListener18

class MediaPreviewFragment : Fragment() {

    var closeIcon: ZIconFontTextView? = null
    var mediaContainer: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_media_preview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This reads this.view, which is the view returned by onCreateView. If a lookup finds
        // nothing, the null-checked calls below skip adding media.
        closeIcon = this.view?.findViewById(R.id.close_icon)
        mediaContainer = this.view?.findViewById(R.id.media_container)

        closeIcon?.setOnClickListener(SnippetClickListener18(0, this))

        // Without a CapturedMediaItem argument, nothing is tracked or shown, and only the close icon
        // works.
        val data = arguments?.getSerializable("media_bubble_data_key") as? CapturedMediaItem ?: return

        // Tracking runs before the context check, so the path is recorded even when the fragment
        // has no context.
        AnalyticsTracker2.instance.track(data.path)

        val context = context ?: return

        // Only VIDEO gets a player. Every other media type falls through to an image view.
        when (data.mediaType) {
            MediaType3.VIDEO -> {
                val videoPlayer = ZomatoVideoPlayerView(context)
                mediaContainer?.addView(
                    videoPlayer,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                val videoData = LinkInfo().apply {
                    title = data.path
                    // The arguments are known to be non-null here because data was read from them.
                    // getInt gives 0 when primary_color_key is absent.
                    action = IntBooleanPair(arguments?.getInt("primary_color_key"), true)
                }
                videoPlayer.setData(videoData)
            }

            else -> {
                val imageView = ZRoundedImageView(context)

                // The image load starts before the view is attached to the container.
                ImageLoadHelper.loadImageUrl(
                    imageView,
                    data.path,
                    5,
                    null
                )

                mediaContainer?.addView(
                    imageView,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }
}
