/*
 * A Photo of type 5 that also carries a duration; a null file URI becomes empty.
 */
package unnamed

import com.zomato.android.zmediakit.photos.photos.model.Photo

class VideoPhoto : Photo {

    var duration: Long = 0

    override val type: Int
        get() = 5

    constructor(fileUri: String?) : super(fileUri.orEmpty())

}
