package com.zomato.ui.lib.organisms.snippets.imagetext.v3type31

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import unnamed.DataBindable
import unnamed.ImageSizeRunnable
import unnamed.SnippetClickHandler7

/**
 * Image-text v3 type 31: an image tile, sized once the view is measured (ImageSizeRunnable). A tap
 * hands the tile's click action to the listener (SnippetClickHandler7 case 3).
 */
class ZV3ImageTextSnippetType31 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: Listener? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType31> {

    interface Listener {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    var snippetData: ImageTextSnippetDataType31? = null
    private val image = ZRoundedImageView(context)

    init {
        addView(image)
        setOnClickListener(SnippetClickHandler7(3, this))
    }

    override fun setData(data: ImageTextSnippetDataType31?) {
        snippetData = data
        data?.imageData?.let { post(ImageSizeRunnable(it, this, image)) }
    }
}
