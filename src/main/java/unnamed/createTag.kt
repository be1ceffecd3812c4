package unnamed

import android.content.Context
import android.view.ViewGroup
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData

/**
 * A new tag view showing [tagData], wrapping its content, with the margins and padding (dimen
 * resources) of [layoutConfig].
 */
fun Context.createTag(tagData: TagData?, layoutConfig: LayoutConfigData?): ZTag =
    ZTag(this).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setTagData(tagData)
        setMarginsFromLayoutConfig(layoutConfig)
        setPaddingFromLayoutConfigOrKeep(layoutConfig)
    }
