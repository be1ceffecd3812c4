/*
 * Restaurant card snippet data, built from null, whose videoData is always null.
 */
package unnamed

import com.zomato.ui.lib.data.video.NetworkVideoData

public class EmptyVideoData() : RestaurantCardSnippetData(null) {
    public val videoData: NetworkVideoData? = null;
}
