/*
 * Shows an optional markdown title above a row or column of buttons built at bind time. setData
 * picks the container orientation from buttonItems.orientation, binds the title and its gravity,
 * and then calls setupButtons. setupButtons clears the container and sets its weight sum and
 * padding. It then adds a ZButton for each entry, filling style defaults into the data, and puts a
 * separator between neighbouring buttons when separator data is present.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import unnamed.ActionSnippetInteraction
import unnamed.ButtonBookmarkHelper
import unnamed.DataBindable
import unnamed.SnippetClickHandler2
import unnamed.bindMarkdownTextDefaults
import unnamed.getGravityFromString
import unnamed.getIconTextViewType
import unnamed.getPixelOffset
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setSeparatorConfig

class ZActionSnippetType3
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ActionSnippetInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr, DEFAULT_STYLE), DataBindable<ActionSnippetType3Data> {
    companion object {
        @JvmField
        val DEFAULT_STYLE = 0
    }

    // Emptied and rebuilt on every setupButtons call, so rebinding never stacks old buttons.
    private val buttonContainer: LinearLayout
    private val titleView: ZTextView

    // The sushi_spacing_base offset, used for the container padding and the button padding and
    // margins.
    private val spacing = getPixelOffset(context, R.dimen.sushi_spacing_base)

    init {
        View.inflate(context, R.layout.layout_action_snippet_type_3, this)

        buttonContainer = findViewById(R.id.linearLayout)
        titleView = findViewById(com.razorpay.R.id.title)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    // Callable on its own, but setData sets the container orientation first.
    fun setupButtons(data: ActionSnippetType3Data?) {
        buttonContainer.removeAllViews()
        // Each button gets weight 1, so the sum equals the button count: with 3 buttons the sum is
        // 3 and each takes a third. With no list, the sum is 1.
        buttonContainer.weightSum = data?.buttonItems?.buttonList?.size?.toFloat() ?: 1f

        // Padding changes only when there is no title; with a title, the container keeps its
        // current padding.
        if (data?.titleData == null) {
            // A single button gets side padding only; any other count uses the layout config, or
            // spacing on the left, top and right when there is none.
            if ((data?.buttonItems?.buttonList?.size ?: 0) == 1) {
                buttonContainer.setPadding(
                    spacing,
                    0,
                    spacing,
                    0
                )
            } else {
                data?.layoutConfigData?.let {
                    buttonContainer.setPaddingFromLayoutConfigOrKeep(it)
                } ?: buttonContainer.setPadding(
                    spacing,
                    spacing,
                    spacing,
                    0
                )
            }
        }

        data?.buttonItems?.buttonList?.forEachIndexed { index, buttonData ->
            ZButton(context).apply {
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                // Width 0 in a horizontal row lets the weight decide each button's width.
                if (data?.buttonItems?.orientation == "horizontal") {
                    setWidth(0)
                }
                // apply changes the button data object itself, so on a later bind the defaults
                // already filled in are skipped.
                setButtonData(
                    buttonData?.apply {
                        // type is read here before it gets its own default below, so a button with
                        // a null type counts as solid here too and takes the white text color.
                        if (color == null && bgColor == null) {
                            // Both colors null means no styling was given: the background becomes
                            // theme 500, and the text becomes white for solid buttons and theme
                            // 500 for any other type.
                            bgColor = ColorData("theme", "500")
                            if (type == null || type == "solid") {
                                color = ColorData("white", "500")
                            } else {
                                color = ColorData("theme", "500")
                            }
                        }
                        if (type == null) {
                            type = "solid"
                        }
                        if (size == null) {
                            size = "medium"
                        }
                    }
                )
                // The prefix icon is preferred over the suffix icon; when both are null, null is
                // passed.
                val iconTextViewType = when {
                    buttonData?.prefixIcon != null -> getIconTextViewType(buttonData.prefixIcon)
                    buttonData?.suffixIcon != null -> getIconTextViewType(buttonData.suffixIcon)
                    else -> getIconTextViewType(buttonData?.prefixIcon ?: buttonData?.suffixIcon)
                }
                ButtonBookmarkHelper.setIconSizeIfRequired(
                    this,
                    buttonData,
                    rightIconSize = floatArrayOf(
                        resources
                            .getDimensionPixelOffset(
                                ZTextView.getTextSizeDimen(iconTextViewType)
                            ).toFloat()
                    )
                )
                // Each listener captures its own buttonData, so a click reports the button that
                // was tapped.
                setOnClickListener(SnippetClickHandler2(2, this@ZActionSnippetType3, buttonData))

                setPadding(spacing, spacing, spacing, spacing)

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                if (data?.buttonItems?.orientation == "horizontal") {
                    layoutParams.weight = 1f
                    layoutParams.bottomMargin = getPixelOffset(context, R.dimen.sushi_spacing_base)
                    layoutParams.setMargins(spacing, 0, spacing, 0)
                } else {
                    layoutParams.weight = 1f
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                // Extra spacing goes to the last button only: a right margin in a horizontal row,
                // or top and bottom margins in a column.
                if (index == (data?.buttonItems?.buttonList?.size ?: 0) - 1) {
                    if (data?.buttonItems?.orientation == "horizontal") {
                        layoutParams.rightMargin =
                            getPixelOffset(context, R.dimen.sushi_spacing_base)
                    } else {
                        layoutParams.topMargin = getPixelOffset(context, R.dimen.sushi_spacing_base)
                        layoutParams.bottomMargin =
                            getPixelOffset(context, R.dimen.sushi_spacing_base)
                    }
                }
                // Each button gets its own copy of the params.
                buttonContainer.addView(this, LinearLayout.LayoutParams(layoutParams))

                // Separators go only between buttons, never after the last one; for example, 3
                // buttons get 2 separators.
                if (data?.buttonItems?.separatorData != null && index != (data?.buttonItems?.buttonList?.size ?: 0) - 1) {
                    ZSeparator(context).apply {
                        // return@apply leaves the separator unconfigured if the data is gone, but
                        // the separator is still added.
                        setSeparatorConfig(data?.buttonItems?.separatorData ?: return@apply, R.color.sushi_grey_200)
                        // A hairline of dimen_point_five width, stretched to the container's
                        // height.
                        this.layoutParams =
                            LinearLayout.LayoutParams(
                                getPixelOffset(context, R.dimen.dimen_point_five),
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                    }.let {
                        buttonContainer.addView(it)
                    }
                }
            }
        }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        buttonContainer.layoutParams = layoutParams
    }

    override fun setData(data: ActionSnippetType3Data?) {
        data ?: return
        // Only the exact string "horizontal" gives a row; null or any other value gives a column.
        if (data.buttonItems?.orientation == "horizontal") {
            buttonContainer.orientation = LinearLayout.HORIZONTAL
        } else {
            buttonContainer.orientation = LinearLayout.VERTICAL
        }
        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                24,
                data.titleData,
                textColorId = R.color.sushi_grey_700
            )
        )
        // A null alignment falls back to "center".
        titleView.gravity = (data.titleData?.alignment ?: "center").getGravityFromString()

        // Runs after the orientation is set, so the buttons are added to a container that is
        // already laid out as a row or a column.
        setupButtons(data)
    }
}
