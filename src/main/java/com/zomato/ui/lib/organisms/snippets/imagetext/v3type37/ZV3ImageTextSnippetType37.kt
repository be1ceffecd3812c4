/*
 * Lays out a type 37 snippet as a vertical column from a fixed layout and caches its views in
 * init. setData stores the data, sizes and shows the media image, binds the title and its
 * invisible dummy copy, then binds the left and right images. Clicks go to the optional listener
 * with whatever data was bound last, and the adapter sets bottomContainer's alpha separately.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindZText
import unnamed.setImageSizeFromData

class ZV3ImageTextSnippetType37 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickListener: ItemClickListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType37> {
    val title: StaticTextView
    val image: ZRoundedImageView
    val leftImage: ZRoundedImageView
    val rightImage: ZRoundedImageView
    val bottomContainer: LinearLayout
    val dummyTitle: StaticTextView
    var currentData: V3ImageTextSnippetDataType37? = null

    init {
        inflate(getContext(), R.layout.layout_v3_image_text_snippet_type_37, this)
        title = findViewById(R.id.title)
        image = findViewById(R.id.image)
        leftImage = findViewById(R.id.left_image)
        rightImage = findViewById(R.id.right_image)
        bottomContainer = findViewById(R.id.bottom_container)
        dummyTitle = findViewById(R.id.dummy_title)
        orientation = VERTICAL
        // The listener reads currentData at click time, so a click before the first setData, or
        // with no listener, does nothing.
        setOnClickListener {
            currentData?.let {
                clickListener?.onV3ImageTextSnippetType37Clicked(it)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun setData(data: V3ImageTextSnippetDataType37?) {
        // A null argument returns early and keeps the previous data and views.
        data ?: return
        currentData = data

        // A media payload that is not ImageData casts to null, and that null is passed as the
        // image data for both sizing and visibility.
        image.setImageSizeFromData(
            data.media?.payload as? ImageData,
            R.dimen.size_152,
            R.dimen.size_152
        )
        image.bindImageVisibility(data.media?.payload as? ImageData, null)
        val zTextData = ZTextData.create(
            24,
            data.titleData,
            textColor = R.color.sushi_black,
            textAlignment = "center"
        )
        title.bindZText(zTextData)

        val hasTitleText = data.titleData?.text?.isNotEmpty() == true

        // The invisible dummy title reserves the height of the title's lines.
        if (hasTitleText || data.titleMinLines > 0) {
            // The default titleMinLines of Int.MIN_VALUE fails the greater-than-zero check, so
            // with an empty or null title the dummy is GONE and reserves no height.
            dummyTitle.bindZText(zTextData, defaultMinimumLines = data.titleMinLines)
            dummyTitle.visibility = INVISIBLE
        } else {
            dummyTitle.visibility = GONE
        }
        leftImage.setImageSizeFromData(data.leftImage, R.dimen.size22, R.dimen.size_20)
        leftImage.bindImageVisibility(data.leftImage, null)
        rightImage.setImageSizeFromData(data.rightImage, R.dimen.size22, R.dimen.size_20)
        rightImage.bindImageVisibility(data.rightImage, null)
    }

    interface ItemClickListener {
        fun onV3ImageTextSnippetType37Clicked(data: V3ImageTextSnippetDataType37)
    }
}
