/*
 * Draws the type 23 snippet as a horizontal row holding a title, vertical subtitle rows, a
 * subtitle, a clickable right icon and a wrapping set of font icons. Construction inflates the
 * layout into this view, gathers its required children into the binding and sets a ripple
 * foreground. setData then refills those children from the model on every call, so one view can be
 * reused for different data. Clicks on the right icon are passed, with the bound model, to the
 * optional handler.
 */
package com.library.zomato.uikit.snippets.type23

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ImageTitleIconListener
import unnamed.ImageTitleRightIconSnippetType23Binding
import unnamed.bindIconFontData
import unnamed.bindMarkdownTextDefaults
import unnamed.hide
import unnamed.isNullOrEmpty
import unnamed.populateSubtitleRows
import unnamed.setMarginsDefaults
import unnamed.setPaddingFromDimens
import unnamed.show

/**
 * The handler's getter is exposed to Java as getIconListener. When the handler is null, clicks on
 * the right icon do nothing.
 */
class ImageTitleRightIconSnippetType23View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @get:JvmName("getIconListener") val handler: ImageTitleIconListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTitleRightIconSnippetType23Data> {

    val binding: ImageTitleRightIconSnippetType23Binding

    init {
        // Inflating with this view as the root attaches the layout's children directly to it, so
        // every lookup below must run after this call.
        LayoutInflater.from(context).inflate(R.layout.image_title_right_icon_snippet_type_23, this)
        val iconListContainer = requireChild<FlexboxLayout>(R.id.icon_list_container)
        val rightIcon = requireChild<ZIconFontTextView>(R.id.right_icon)
        val subtitle = requireChild<ZTextView>(R.id.subtitle)
        // Required by the layout, though not kept in the binding.
        requireChild<LinearLayout>(R.id.text_container)
        val title = requireChild<ZTextView>(R.id.title)
        val verticalSubtitles = requireChild<LinearLayout>(R.id.vertical_subtitles)
        // Each lookup throws NullPointerException naming the resource when the layout lacks that
        // id, so a mismatch between layout and code fails here at construction, not later in
        // setData.
        binding = ImageTitleRightIconSnippetType23Binding(
            this,
            iconListContainer,
            rightIcon,
            subtitle,
            title,
            verticalSubtitles
        )
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        orientation = HORIZONTAL

        // View.setForeground is only available from API 23, so older devices get no touch ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            foreground = context.getDrawable(outValue.resourceId)
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    // Looks up a view of the inflated layout, failing the way a generated view binding does.
    private fun <T : View> requireChild(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun setData(data: ImageTitleRightIconSnippetType23Data?) {
        // Null data returns early, leaving whatever an earlier bind put on screen.
        data ?: return

        // Title.
        binding.title.bindMarkdownTextDefaults(
            ZTextData.create(
                36,
                data.titleData,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_black
            )
        )

        // Vertical Subtitle.
        populateSubtitleRows(
            context,
            binding.verticalSubtitles,
            data.subtitles
        )

        // Subtitle.
        binding.subtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                23,
                data.subtitleData,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_grey_700
            )
        )

        // Right icon.
        val rightIconData =
            ZIconData.create(data.rightIcon)
        // The click listener is replaced on each bind, so a click always reports the most recently
        // bound data object.
        binding.rightIcon.bindIconFontData(rightIconData)
        binding.rightIcon.setOnClickListener {  handler?.onDataChanged(data) }


        // Icon List.
        binding.iconListContainer.apply {
            // Clearing the container first stops icons from an earlier bind from piling up when
            // the view is reused.
            removeAllViews()
            if (data.iconList.isNullOrEmpty()) {
                hide()
            } else {
                show()
                // For example, an iconList of two strings creates two icon views in list order,
                // each at 20sp with an end margin of sushi_spacing_base.
                data.iconList?.forEach {
                    val iconData = ZIconData.create(
                        IconData(it)
                    )

                    ZIconFontTextView(context).apply {
                        layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        )
                        // This addView call resolves to the enclosing FlexboxLayout, because the
                        // icon view has no addView of its own. The view is attached before its
                        // text size, icon and margin are set.
                        addView(this)

                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

                        bindIconFontData(iconData)
                        setMarginsDefaults(end = R.dimen.sushi_spacing_base)
                    }
                }
            }
        }

        // Padding is reset on every bind. When the model has margins, they supply all four sides;
        // otherwise each side falls back to sushi_spacing_base, so padding from an earlier model
        // does not carry over.
        data.margins?.run {
            setPaddingFromDimens(left, top, right, bottom)
        } ?: setPaddingFromDimens(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base
        )
    }
}
