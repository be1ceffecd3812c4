/*
 * Draws a bordered card with a header row and a body of title and button entries that shows only
 * when the card is expanded. setData stores the data, redraws the background and stroke from it,
 * rebuilds the body children from scratch and calls updateExpandedState last. The adapter also
 * calls updateExpandedState on its own for expand-only payloads. Card taps go to onHeaderClicked,
 * and body button taps go to onActionClicked with that button's click action. The right icons are
 * getters over snippetData, so they follow only data passed through setData.
 */
package com.library.zomato.uikit.snippets.type85

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.data.RiderButtonData
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12View
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import unnamed.DataBindable
import unnamed.HeaderBodyExpandableType85Binding
import unnamed.IconStyleData
import unnamed.ResourceUtils
import unnamed.bindIconText
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getTextViewTypeFromSize
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsFromLayoutConfig

/**
 * When this view is created from XML through the generated overloads, actionListener is null and
 * clicks go nowhere.
 */
class HeaderBodyExpandableSnippetType85View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val actionListener: ActionListener? = null,
) : ZDrawableConstraintLayout(ctx, attrs, defStyle), DataBindable<HeaderBodyExpandableSnippetType85Data> {

    /**
     * Holds the last data passed to setData; the right icon getters and updateExpandedState read
     * it later.
     */
    var snippetData: HeaderBodyExpandableSnippetType85Data? = null
    private val binding: HeaderBodyExpandableType85Binding

    /**
     * These are the fallback stroke color and the fill color; the fill is always white because no
     * data overrides it.
     */
    private val defaultStrokeColor = ResourceUtils.getColor(R.color.sushi_grey_300)
    private val defaultBackgroundColor = ResourceUtils.getColor(R.color.sushi_white)

    init {
        binding = HeaderBodyExpandableType85Binding.inflate(LayoutInflater.from(context), this)

        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        setOnClickListener {
            actionListener?.onHeaderClicked()
        }
        // This runs while snippetData is still null, so the default stroke color and pico width
        // apply until setData runs.
        applyBackgroundAndStroke()
    }

    private fun applyBackgroundAndStroke() {
        val radius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
        // All eight entries are equal, so every corner gets the same base spacing radius.
        val cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        val strokeColor = getColorFromData(context, snippetData?.strokeData?.color) ?: defaultStrokeColor
        // A width from the data goes through toInt; without one, the pico spacing size in pixels
        // is used.
        val strokeWidth =
            snippetData?.strokeData
                ?.width
                ?.toInt() ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)

        setBackgroundWithStroke(
            view = this@HeaderBodyExpandableSnippetType85View,
            bgColor = defaultBackgroundColor,
            cornerRadii = cornerRadii,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth,
        )
    }

    /**
     * Null counts as collapsed: the body and separator are shown only for true and are otherwise
     * GONE, taking no space.
     */
    fun updateExpandedState(isExpanded: Boolean?) {
        with(binding) {
            layBody.visibility = if (isExpanded == true) View.VISIBLE else View.GONE
            headerSeparator.visibility = if (isExpanded == true) View.VISIBLE else View.GONE
            rightIcon.bindIconText(
                if (snippetData?.isExpanded == true) expandedRightIcon else collapsedRightIcon
            )
        }
    }

    /**
     * Order matters here: layBody is cleared before children are added, and updateExpandedState
     * runs last so visibility and the right icon settle after the body is rebuilt.
     */
    override fun setData(data: HeaderBodyExpandableSnippetType85Data?) {
        snippetData = data
        applyBackgroundAndStroke()
        with(binding) {
            leftIcon.bindIconText(
                iconData = IconStyleData(
                    icon = ZIconData.create(snippetData?.headerData?.leftIcon),
                    backgroundColor = snippetData?.headerData?.leftIcon?.bgColor ?: ColorData(
                        "grey",
                        "100"
                    )
                )
            )
            title.bindTextDataDefaults(ZTextData.create(
                35,
                snippetData?.headerData?.title
            ))
            rightIcon.bindIconText(
                if (snippetData?.isExpanded == true) expandedRightIcon else collapsedRightIcon
            )
            // Cleared first so a rebind does not stack views from the previous data. When
            // bodyData is null, the body is left empty.
            layBody.removeAllViews()
            snippetData?.bodyData?.let { bodyList ->
                val zeroLayoutData = LayoutConfigData(R.dimen.dimen_0dp)
                val bottomMarginLayoutData = LayoutConfigData(R.dimen.dimen_8dp)
                val topMarginLayoutData = LayoutConfigData(R.dimen.dimen_16dp)
                // This repeats what updateExpandedState sets at the end of setData.
                layBody.visibility = if (snippetData?.isExpanded == true) View.VISIBLE else View.GONE
                // mapNotNull drops entries without snippetData before indexing, so index 0 is the
                // first entry that has one. Entries of other types add no view but still use an
                // index. For example, [null, title, button] gives the title zeroLayoutData and the
                // button topMarginLayoutData.
                bodyList.mapNotNull { it.snippetData }.forEachIndexed { index, item ->
                    when (item) {
                        is TitleRvData -> {
                            val titleView = ZTextView(context).apply {
                                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                                bindMarkdownTextDefaults(ZTextData.create(
                                    item.titleData?.font?.let { getTextViewTypeFromSize(it) } ?: 25,
                                    item.titleData
                                ))
                            }
                            titleView.setMarginsFromLayoutConfig(if(index == 0) zeroLayoutData else bottomMarginLayoutData)
                            layBody.addView(titleView)
                        }

                        is ButtonSnippetType12Data -> {
                            val buttonView = ButtonSnippetType12View(
                                context,
                                clickListener = object : ButtonSnippetType12View.ButtonClickListener {
                                    override fun onButtonClick(data: RiderButtonData?) {
                                        // This forwards the item's own buttonData click action,
                                        // not the RiderButtonData passed to the callback.
                                        actionListener?.onActionClicked(item.buttonData?.clickAction)
                                    }
                                }
                            ).apply {
                                // Buttons wrap their content, while titles span the full width.
                                layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                                setData(item)
                            }
                            buttonView.setMarginsFromLayoutConfig(if(index == 0) zeroLayoutData else topMarginLayoutData)
                            layBody.addView(buttonView)
                        }
                    }
                }
            }
            // This runs even when bodyData is null, so the separator and right icon still match
            // isExpanded.
            updateExpandedState(snippetData?.isExpanded)
        }
    }

    /**
     * Built on each read from whatever snippetData holds at that moment, so it follows the data
     * bound by setData.
     */
    private val expandedRightIcon: IconStyleData
        get() = IconStyleData(
            icon = ZIconData.create(snippetData?.headerData?.rightExpandedIcon)
        )
    /**
     * Works like expandedRightIcon and is shown whenever isExpanded is not true, including when it
     * is null.
     */
    private val collapsedRightIcon: IconStyleData
        get() = IconStyleData(
            icon = ZIconData.create(snippetData?.headerData?.rightCollapsedIcon)
        )

    /**
     * onHeaderClicked fires for taps on the card that no child consumes; onActionClicked gets the
     * tapped body button's click action, which may be null.
     */
    interface ActionListener {
        fun onHeaderClicked()
        fun onActionClicked(actionItem: ActionItemData?)
    }
}
