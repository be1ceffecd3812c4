package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Pages of images for the image pager of the v3 image-text snippets (types 33 and 57). A tap on a
 * page hands its image and index to [interaction]; [currentPosition] follows the selected page.
 */
class SnippetPagerAdapter(
    val items: ArrayList<ImageData>,
    val interaction: InteractionCallback?,
) : PagerAdapter() {

    var currentPosition: Int = 0

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ZRoundedImageView(container.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        val data = items.getOrNull(position)
        image.bindImage(data)
        image.setOnClickListener { interaction?.onClick(ImageSnippetTypeData(data, position)) }
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Pages are rebuilt on every data change.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    interface InteractionCallback {
        fun onClick(data: ImageSnippetTypeData?)
    }
}
