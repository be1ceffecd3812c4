package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.IconData

/** The text size in px that an icon of the icon font is drawn at: its size in sp, else the kit's 300 size. */
fun getIconSize(iconData: IconData?): Float {
    val resources = ResourceUtils.getContext().resources
    return iconData?.size?.let { it * resources.displayMetrics.scaledDensity }
        ?: resources.getDimension(R.dimen.sushi_textsize_300)
}
