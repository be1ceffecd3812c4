/*
 * A carousel item card shows an image, a title, three subtitles and a tag, all bound from
 * ImageTimerSnippetType1ContainerData. The constructor inflates the item layout and routes both a
 * click on the card and a click on the tag to one dispatcher. That dispatcher reads the tag's
 * clickAction from the last bound data and calls the interaction's two callbacks in order. setData
 * must run first; until then, clicks do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetimer.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.setPaddingFromResources
import unnamed.setTextData
import unnamed.setTrackedClickListenerLazy

class ImageTimerSnippetType1Container @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: ImageTimerSnippetType1ContainerInteraction? = null
) : ConstraintLayout(context, attr, defStyle), DataBindable<ImageTimerSnippetType1ContainerData?> {
    /**
     * Last non-null data bound; read by the click dispatcher.
     */
    internal var data: ImageTimerSnippetType1ContainerData? = null

    var interaction: ImageTimerSnippetType1ContainerInteraction? = interaction
    val image: ZRoundedImageView
    val tagView: ZTag
    val title: StaticTextView
    val subtitle: StaticTextView
    val subtitle2: StaticTextView
    val subtitle3: StaticTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_timer_snippet_type_1_item, this)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        image = findViewById(com.razorpay.R.id.image)
        tagView = findViewById(R.id.tag)
        title = findViewById(com.razorpay.R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)

        setOnClickListener { dispatchTagAction() }

        // The tag's click goes through the tracked listener helper but ends in the same dispatch
        // as a click on the card.
        setTrackedClickListenerLazy(ImageTimerSnippetType1ContainerLambda(this), tagView, View.OnClickListener { dispatchTagAction() })
    }

    /**
     * Sends the tag's clickAction to onItemClick and then to onItemDataClick with the bound data;
     * without data or a tag action it does nothing. Both the item and its tag click land here.
     */
    private fun dispatchTagAction() {
        val itemData = data ?: return
        val clickAction = itemData.tag?.clickAction ?: return
        interaction?.onItemClick(clickAction)
        interaction?.onItemDataClick(clickAction, itemData)
    }

    override fun setData(data: ImageTimerSnippetType1ContainerData?) {
        // A null bind returns early and keeps the previous data, so clicks still dispatch the old
        // tag action.
        this.data = data ?: return
        image.bindImageVisibility(data.imageData, null)
        // The title and first subtitle are white, the second and third are sushi_grey_500.
        title.setTextData(ZTextData.Companion.create(34, data.titleData, colorId = R.color.sushi_white))
        subtitle.setTextData(ZTextData.Companion.create(13, data.subtitleData, colorId = R.color.sushi_white))
        subtitle2.setTextData(ZTextData.Companion.create(12, data.subtitle2Data, colorId = R.color.sushi_grey_500))
        subtitle3.setTextData(ZTextData.Companion.create(12, data.subtitle3Data, colorId = R.color.sushi_grey_500))
        // Writes SIZE_SMALL into the tag only when it has no size, so an explicit size is kept and
        // the default stays in the data.
        data.tag?.tagSize = data.tag?.tagSize ?: TagDataSize.SIZE_SMALL
        tagView.setTagData(data.tag)
        tagView.setBackgroundColorOrGradient(data.tag)
        // Padding uses base spacing in the first and third slots and mini spacing in the second
        // and fourth.
        tagView.setPaddingFromResources(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_mini,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_mini
        )
    }

        /**
         * Both methods are called from dispatchTagAction with the tag's clickAction, onItemClick
         * first and then onItemDataClick with the whole item.
         */
        interface ImageTimerSnippetType1ContainerInteraction {
            fun onItemClick(clickAction: ActionItemData)
            fun onItemDataClick(
                clickAction: ActionItemData,
                data: ImageTimerSnippetType1ContainerData
            )
        }
    companion object {
        const val defaultIndex: Int = 0
    }
}
