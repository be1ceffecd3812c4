package unnamed

import com.calvizo.storeob.R

/**
 * The attributes that ZomatoVideoPlayerView reads, in its index order: 0 the hideable overlay
 * layout, 1 the non-hideable one. Declared in res/values/commons.xml.
 */
object VideoPlayerViewStyleable {
    @JvmField
    val ATTRS: IntArray = intArrayOf(
        R.attr.zvideo_hideable_layout,
        R.attr.zvideo_non_hideable_layout,
    )
}
