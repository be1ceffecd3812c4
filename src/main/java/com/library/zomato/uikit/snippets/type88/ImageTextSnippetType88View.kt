/*
 * Builds one horizontal snippet row and fills it from ImageTextSnippetType88Data. The init block
 * runs initViews first, which inflates the layout, checks each child and stores the children in
 * binding. setData then reads binding, so it only works after construction. setData maps the data
 * onto the views: the top tag and its background, the three text lines, the bottom tag and the
 * right image. The row's background and the image's outline use the same corner radius on their
 * top corners.
 */
package com.library.zomato.uikit.snippets.type88

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ClickActionListener6
import unnamed.DataBindable
import unnamed.ImageTextSnippetType88Binding
import unnamed.ResourceUtils
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.resolveColorData
import unnamed.setBackgroundWithCornerRadii
import unnamed.setCornerRadiusBackground
import unnamed.setOutlineRoundedTop

class ImageTextSnippetType88View @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetType88Data> {

    /**
     * Assigned in initViews, which init calls, so it is set before any setData call.
     */
    private lateinit var binding: ImageTextSnippetType88Binding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.image_text_snippet_type_88, this, true)
        // Every child view of the layout is required; the first one missing is reported by resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // Each lookup throws a NullPointerException that names the missing resource, so an
        // incomplete layout fails during construction rather than during setData.
        val bottomText = ViewBindings.findChildViewById<ZTag>(this, R.id.bottom_text) ?: missingView(R.id.bottom_text)
        val rightImage = ViewBindings.findChildViewById<ZRoundedImageView>(this, R.id.right_image) ?: missingView(R.id.right_image)
        val subtitle = ViewBindings.findChildViewById<StaticTextView>(this, R.id.subtitle) ?: missingView(R.id.subtitle)
        val subtitle1 = ViewBindings.findChildViewById<StaticTextView>(this, R.id.subtitle1) ?: missingView(R.id.subtitle1)
        // text_layout is checked for presence but not kept, because the binding takes no reference
        // to it.
        ViewBindings.findChildViewById<LinearLayout>(this, R.id.text_layout) ?: missingView(R.id.text_layout)
        val title = ViewBindings.findChildViewById<StaticTextView>(this, com.razorpay.R.id.title) ?: missingView(com.razorpay.R.id.title)
        val topTag = ViewBindings.findChildViewById<ZTag>(this, R.id.top_tag) ?: missingView(R.id.top_tag)
        binding = ImageTextSnippetType88Binding(this, bottomText, rightImage, subtitle, subtitle1, title, topTag)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        weightSum = 1f
        setOnClickListener(ClickActionListener6(1, this))
    }

    override fun setData(data: ImageTextSnippetType88Data?) {
        // A null data object returns early and leaves whatever was bound before on screen.
        data ?: return
        binding.apply {
            topTag.setZTagDataWithVisibility(ZTagData.create(data.tagData))
            topTag.setBackgroundWithCornerRadii(
                context?.resolveColorData(data.tagData?.tagColorData) ?: ResourceUtils.getColor(R.color.transparent),
                data.tagData?.cornerConfig.let {
                    // Eight floats give an x and a y radius per corner, in the order top-left,
                    // top-right, bottom-right, bottom-left. For example, topLeftRadius 8 with the
                    // others null gives [8,8,0,0,0,0,0,0], and a null config gives all zeros.
                    if (it == null) floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f) else floatArrayOf(
                        it.topLeftRadius ?: 0f,
                        it.topLeftRadius ?: 0f,
                        it.topRightRadius ?: 0f,
                        it.topRightRadius ?: 0f,
                        it.bottomRightRadius ?: 0f,
                        it.bottomRightRadius ?: 0f,
                        it.bottomLeftRadius ?: 0f,
                        it.bottomLeftRadius ?: 0f
                    )
                }
            )
            title.bindTextDataDefaults(ZTextData.create(35, data.titleData))
            subtitle.bindTextDataDefaults(ZTextData.create(35, data.subtitleData))
            // The subtitle2Data field, read from "subtitle_1", goes to the subtitle1 view.
            subtitle1.bindTextDataDefaults(ZTextData.create(14, data.subtitle2Data))
            // subtitleTag, read from "subtitle_2", is passed to bottomText twice: once through
            // ZTagData with visibility and once by bindTagData.
            bottomText.setZTagDataWithVisibility(ZTagData.create(data.subtitleTag, 0, 0, 0, 0, 1))
            bottomText.bindTagData(data.subtitleTag)
            val imageData = data.rightImage
            rightImage.bindImageVisibility(imageData, null)
            // Only the top-left and top-right corners are rounded. A color that cannot be resolved
            // falls back to transparent.
            setCornerRadiusBackground(context.getColorFromData(data.bgColor) ?: ResourceUtils.getColor(R.color.transparent),
            CornerRadiusData(isTopLeft = true, isTopRight = true, cornerRadius = data.cornerRadius?.toFloat()))
            // The image uses the same radius, so the background and the image match. For example,
            // cornerRadius 12 gives 12f for both, and null gives 0f, which leaves the image
            // corners square.
            rightImage.setOutlineRoundedTop(data.cornerRadius?.toFloat()?:0f)
        }
    }
}
