/*
 * Binds V2ImageTextSnippetType66Data onto a ConstraintLayout that inflates a fixed layout and
 * looks up its child views once in init. setData stores the data in currentData and then works
 * through the title, subtitle row, right button and right title, image size and margins, bottom
 * separator, container padding and background, and the tag row. Most parts are shown or hidden
 * depending on whether their data is present. A null argument returns early, so whatever was bound
 * before stays on screen. Tag chips are built again as new ZTag views on every bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.BindableSnippet
import unnamed.ColorResolver
import unnamed.ContainerClickListener
import unnamed.SnippetClickHandler4
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystemFloat
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setImageSizeFromData
import unnamed.setMarginsDefaults
import unnamed.setMarginsFromConfig
import unnamed.setMarginsFromLayoutConfig
import unnamed.setMarginsFromResources
import unnamed.setPaddingDefaults
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setSeparatorConfig

class ZV2ImageTextSnippetType66 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyle, 0), BindableSnippet<V2ImageTextSnippetType66Data> {

    interface Interaction

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val imageView: ZRoundedImageView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitleLayout: LinearLayout
    private val rightButton: ZButton
    private val bottomSeparator: ZSeparator
    /**
     * Nullable because findViewById returns null when the id is missing. Every use goes through a
     * safe call, so a layout without this id just skips tags.
     */
    private val tagsFlexBox: FlexboxLayout?
    private val rightTitleView: ZTextView

    init {
        // Inflating with this as the root attaches the children to this view, so the findViewById
        // lookups below can only succeed after this call.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_66, this)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        subtitleLayout = findViewById(R.id.ll_subtitle)
        subtitleView = findViewById(R.id.subtitle)
        rightButton = findViewById(R.id.right_button)
        findViewById<Barrier>(R.id.barrier)
        bottomSeparator = findViewById(R.id.bottom_separator)
        tagsFlexBox = findViewById(R.id.tagsFlexBox)
        rightTitleView = findViewById(R.id.right_title)
    }

    /**
     * Holds the last non-null data passed to setData. setData assigns it first and reads most
     * fields back from it.
     */
    var currentData: V2ImageTextSnippetType66Data? = null

    /**
     * The getter returns null on every read.
     */
    val interaction: Interaction?
        get() = null

    /**
     * Clearing the existing children first keeps rebinds from adding to earlier chips. Each tag
     * becomes a wrap-content ZTag with spacing taken from dimension resources and macro padding at
     * start and end, added in list order.
     */
    private fun setTagsDataInFlexBox(tags: List<TagData>) {
        tagsFlexBox?.removeAllViews()
        tags.forEach { tagData ->
            context.let {
                val zTag = ZTag(it)
                zTag.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                zTag.setMarginsFromResources(
                    R.dimen.dimen_0, 
                    R.dimen.dimen_0,
                    R.dimen.sushi_spacing_micro, 
                    R.dimen.sushi_spacing_micro
                )
                zTag.setTagData(tagData)
                zTag.setBackgroundColorOrGradient(tagData)
                zTag.setPaddingDefaults(
                    start = R.dimen.sushi_spacing_macro, 
                    end = R.dimen.sushi_spacing_macro
                )
                tagsFlexBox?.addView(zTag)
            }
        }
    }

    override fun setData(data: V2ImageTextSnippetType66Data?) {
        // Nothing is reset on null, so views keep the previous binding.
        if (data == null) return

        currentData = data

        titleView.bindTextDataDefaults(
            ZTextData.create(
                viewType = 33,
                textData = data.titleData,
                textColorId = R.color.sushi_grey_900
            )
        )

        val subtitleData = currentData?.subtitleData
        // The subtitle row and its click handler are set only when subtitle data exists. Otherwise
        // the whole row is collapsed.
        if (currentData != null && subtitleData != null) {
            subtitleLayout.visibility = View.VISIBLE
            subtitleView.bindTextDataDefaults(
                ZTextData.create(
                    viewType = 21,
                    textData = subtitleData,
                    textColorId = R.color.sushi_grey_700
                )
            )
            subtitleLayout.setOnClickListener(
                SnippetClickHandler4(this, subtitleData, 1)
            )
        } else {
            subtitleLayout.visibility = View.GONE
        }

        val rightButtonData = currentData?.rightButton
        ZButton.setData(rightButton, rightButtonData)

        rightTitleView.bindTextDataDefaults(
            ZTextData.create(
                viewType = 33,
                textData = currentData?.rightTitle,
                textColorId = R.color.sushi_grey_900
            )
        )

        // The start margin depends on whether a button is present: base spacing when it is, femto
        // spacing when it isn't. This keeps a wide gap from being reserved beside an absent
        // button.
        if (currentData != null && rightButtonData != null) {
            rightButton.setMarginsDefaults(start = R.dimen.sushi_spacing_base)
            rightButton.setOnClickListener(
                ContainerClickListener(this, rightButtonData, 1)
            )
        } else {
            rightButton.setMarginsDefaults(start = R.dimen.sushi_spacing_femto)
        }

        imageView.setImageSizeFromData(
            currentData?.imageData,
            R.dimen.sushi_spacing_loose,
            R.dimen.sushi_spacing_loose
        )
        imageView.bindImageVisibility(currentData?.imageData, null)
        // An explicit imageSpacingConfig takes priority. Its four spacings map directly to the
        // margins, and shouldAddImageTopPadding is then ignored.
        if (currentData?.imageSpacingConfig != null) {
            val config = currentData?.imageSpacingConfig
            setMarginsFromConfig(
                imageView,
                MarginConfigData(
                marginTop = config?.topSpacing,
                marginBottom = config?.bottomSpacing,
                marginStart = config?.startSpacing,
                marginEnd = config?.endSpacing)
            )
        } else {
            // Both branches pass the same femto and base values. The flag only changes the second
            // argument, from femto to micro.
            if (currentData?.shouldAddImageTopPadding == true) {
                imageView.setMarginsFromResources(
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_micro,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto
                )
            } else {
                imageView.setMarginsFromResources(R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto)
            }

        }

        // Separator styling and margins are applied only when separator data exists. Otherwise the
        // separator is hidden.
        if (currentData?.bottomSeparator != null) {
            bottomSeparator.setSeparatorConfig(currentData?.bottomSeparator)
            bottomSeparator.setMarginsFromLayoutConfig(currentData?.bottomSeparatorLayoutConfigData)
        }
        else
            bottomSeparator.visibility= View.GONE

        // A missing layout config falls back to a default LayoutConfigData instead of being
        // skipped.
        setPaddingFromLayoutConfigOrKeep(currentData?.layoutConfigData
            ?: LayoutConfigData())

        // A rounded background is drawn unless shouldUseDecoration is exactly true, which means
        // null counts as false. The radius comes from cornerRadius through dpToPxSystemFloat, or
        // from corner_radius_base if cornerRadius is absent. The colour comes from bgColor, or
        // white if that resolves to null.
        if (currentData?.shouldUseDecoration != true) {
            setBackgroundRounded(
                currentData?.cornerRadius?.dpToPxSystemFloat()
                    ?: (context.getPixelOffset(R.dimen.corner_radius_base)).toFloat(),
                context.getColorFromData(data.bgColor)
                    ?: ColorResolver.getColor(context, R.color.sushi_white),
                this
            )
        } else {
            background = null
        }

        // takeIf maps an empty list to null. For example, tags = emptyList() takes the same hidden
        // path as tags = null, and setTagsDataInFlexBox is never called with an empty list.
        val tagsData = currentData?.tags?.takeIf { it.isNotEmpty() }

        if (tagsData != null) {
            tagsFlexBox?.visibility = VISIBLE
            setTagsDataInFlexBox(tagsData)
        }
        else {
            tagsFlexBox?.visibility = GONE
        }
    }

}
