/*
 * Builds a vertical card of rows from a MultilineTextSnippetType4Data and can draw a small diamond
 * pointer above the card. Each setData call removes all child views and rebuilds the whole tree:
 * optional pointer squares first, then one container holding every row, its optional bottom text
 * and the separators between rows. Each row is a horizontal LinearLayout filled left to right with
 * whichever of icon, title, tag, subtitle, button, right text and a maskable right container the
 * item supplies. Button taps are passed to the Interaction given at construction. A
 * right-container tap changes the state field of the bound data, so a later rebind of the same
 * object shows the last state.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.DefaultArrowBgColor
import unnamed.DefaultArrowBorderColor
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.pixelOffset
import unnamed.resolveDimension
import unnamed.setBackgroundRounded
import unnamed.setPaddingDefaults
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.setViewGravity
import unnamed.setViewLayoutDefaults
import unnamed.toPixelsSystem

/**
 * The interaction is optional; when it is null, taps still rebind the right container but no
 * action is reported.
 */
class MultilineTextSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetType4Data> {

    /**
     * Created and added only when showArrow is true; each setData call replaces them, and
     * removeAllViews has already detached the earlier ones.
     */
    private var borderDiamond: View? = null
    private var shadowDiamond: View? = null
    /**
     * Compared case-sensitively with rightContainerData.state. Any other value, null included,
     * selects the unmasked data.
     */
    val maskedKeyword = "masked"
    val unmaskedKeyword = "unmasked"
    /**
     * Set on every row and on every right container. Nothing in this class reads these tags back.
     */
    private val childViewTag = "child_view"
    private val superChildViewTag = "super_child_view"
    /**
     * Measured in dp: the pointer is centred this far from the left edge. diamondSize is
     * half-subtracted so that its centre, not its left edge, sits on that mark.
     */
    private val diamondOffset = 24f
    private val diamondSize = 8f

    companion object {
        /**
         * Used as the default defStyleAttr, so the LinearLayout applies no default style
         * attribute.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * The layout params are only an initial value. A parent that adds this view with its own
     * params replaces them.
     */
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

    }


    /**
     * Builds one square of the pointer. Its side is the macro spacing dimension in both
     * directions, so the square stays square when it is rotated.
     */
    private fun createColoredView(color: Int): View {
        return View(context).apply {
            layoutParams =
                LayoutParams(
                    context.resolveDimension(R.dimen.sushi_spacing_macro),
                    context.resolveDimension(R.dimen.sushi_spacing_macro)
                )
            setBackgroundColor(color)
        }
    }

    /**
     * Shared by subtitleData and rightTextData. START|CENTER_VERTICAL places the view inside the
     * row, and END aligns the text within the view when it wraps.
     */
    private fun createSubtitleView(data: TextData) =
        ZTextView(context).apply {
            layoutParams =
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            gravity = Gravity.END
            compoundDrawablePadding = context.pixelOffset(R.dimen.sushi_spacing_micro)
            bindMarkdownTextDefaults(
                ZTextData.create(23, data)
            )
        }

    /**
     * A null argument returns before removeAllViews, so the previous content stays visible. Any
     * other call discards every child and rebuilds from scratch.
     */
    override fun setData(data: MultilineTextSnippetType4Data?) {
        data ?: return
        removeAllViews()
        val containerView = LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // The top padding is small here, so the rows begin just under the pointer, which
            // overlaps the container's top edge.
            if(data.showArrow == true){
                setPaddingFromResources(
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            }
        }
        // The pointer squares are added to this view before containerView, so the vertical layout
        // places them above it. Translation then pushes them down onto the container border.
        if(data.showArrow == true) {
            // Two rotated squares stacked on top of each other form the pointer above the container
            borderDiamond = createColoredView(
                context.getColorFromData(data.borderColor) ?: DefaultArrowBorderColor.get(context)
            )

            shadowDiamond = createColoredView(
                context.getColorFromData(data.arrowBgColor) ?: DefaultArrowBgColor.get(context)
            )

            // A 45° turn makes each square a diamond. Only the half that sticks out above the
            // container stays visible.
            borderDiamond?.apply {
                rotation = 45f
            }

            // Raising translationZ draws the inner square over the border square. Clearing
            // outlineProvider stops the raised view from casting an elevation shadow.
            shadowDiamond?.apply {
                rotation = 45f
                translationZ = context.pixelOffset(R.dimen.sushi_spacing_nano).toFloat()
                outlineProvider = null
            }

            addView(borderDiamond)
            addView(shadowDiamond)

            borderDiamond?.apply {
                // Both squares start one base spacing lower than their layout slot.
                translationY = resources.getDimension(R.dimen.sushi_spacing_base)
            }
            shadowDiamond?.apply {
                // The inner square sits a little above the border square, offset by the difference
                // of two dimension resources. Only the border square's edge then shows as an
                // outline around the inner fill.
                translationY = (borderDiamond?.translationY ?: 0f) + (resources.getDimensionPixelSize(R.dimen.size_7_negative) - resources.getDimensionPixelSize(R.dimen.dimen_point_five))
            }

            // Worked example: 24 − 8 / 2 = 20 dp, converted to pixels, becomes the left x of both
            // squares, so the 8-dp diamond is centred 24 dp from the left.
            val xOffset = diamondOffset.dpToPxSystem() -  diamondSize.dpToPxSystem()/2
            borderDiamond?.x = xOffset.toFloat()
            shadowDiamond?.x = xOffset.toFloat()
        }
        // dataIndex is needed only to skip the separator after the last item.
        data.items?.forEachIndexed { dataIndex, item ->
            val rowView = LinearLayout(context).apply {
                tag = childViewTag
                orientation = HORIZONTAL
                layoutParams =
                    LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
            }

            // The icon is a separate leading view. The title branch below clears its own start
            // drawable when an icon exists, so the icon shows only once.
            item.iconData?.let {
                val iconView =
                    ZIconFontTextView(context).apply {
                        layoutParams =
                            LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            )
                        setPaddingDefaults(start = R.dimen.size_3, end = R.dimen.sushi_spacing_macro)
                    }
                iconView.bindIconData(
                    data = it
                )
                rowView.addView(iconView)
            }

            val tagData = item.tagData
            // With tagData, the tag is shown only if titleData also exists. A tag with no title
            // adds nothing to the row.
            if (tagData != null) {
                item.titleData?.let { titleData ->
                    ZTag(context).apply {
                        layoutParams =
                            LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            }
                        // Any padding set by setTagData or by the background call runs after this
                        // step and could overwrite it.
                        setPaddingFromResources(
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_macro,
                            R.dimen.sushi_spacing_base,
                            R.dimen.sushi_spacing_macro
                        )
                    }.apply {
                        setTagData(tagData)
                        setBackgroundColorOrGradient(tagData)
                    }.also { tagView ->
                        LinearLayout(context).apply {
                            // A tiny width with weight 1 lets this wrapper take all width the
                            // other row children leave. The title and the tag then sit side by
                            // side inside it.
                            layoutParams =
                                LayoutParams(
                                    context.pixelOffset(R.dimen.sushi_spacing_femto),
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1f
                                )
                            gravity = Gravity.CENTER_VERTICAL
                            setViewGravity(Gravity.CENTER_VERTICAL)
                        }.also { container ->
                            container.addView(ZTextView(context).apply {
                                layoutParams = LayoutParams(
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.WRAP_CONTENT
                                )
                                bindMarkdownTextDefaults(
                                    ZTextData.create(13, titleData)
                                )
                                setPaddingFromResources(
                                    R.dimen.sushi_spacing_femto,
                                    R.dimen.sushi_spacing_femto,
                                    R.dimen.sushi_spacing_macro,
                                    R.dimen.sushi_spacing_femto
                                )
                            })
                            container.addView(tagView)
                        }.also {
                            rowView.addView(it)
                        }
                    }
                }
            } else {
                // The same weighted-width trick gives the title the remaining row width, and it
                // pushes the subtitle, button and right views to the end.
                item.titleData?.let { titleData ->
                    val hasRightContainer = item.rightContainerData != null
                    ZTextView(context).apply {
                        layoutParams =
                            LayoutParams(
                                context.pixelOffset(R.dimen.sushi_spacing_femto),
                                LayoutParams.WRAP_CONTENT
                            ).apply {
                                weight = 1f
                                // When a right container exists, the title aligns to the top, so a
                                // multi-line right block does not centre it vertically.
                                gravity = (when (hasRightContainer) {
                                    true -> Gravity.TOP
                                    else -> Gravity.CENTER_VERTICAL
                                }) or Gravity.START
                            }
                        compoundDrawablePadding = context.pixelOffset(R.dimen.sushi_spacing_micro)
                    }.apply {
                        bindMarkdownTextDefaults(
                            ZTextData.create(13, titleData)
                        )

                        item.iconData?.let {
                            setTextDrawableStart(null)
                        }
                    }.also {
                        rowView.addView(it)
                    }
                }
            }

            item.subtitleData?.let {
                rowView.addView(createSubtitleView(it))
            }
            item.buttonData?.let { buttonData ->
                ZButton(context).apply {
                    layoutParams =
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        ).also {
                            it.gravity = Gravity.END
                        }
                }.apply {
                    bindButtonData(buttonData, R.dimen.dimen_0)
                    setOnClickListener {
                        interaction?.onActionClicked(buttonData.clickAction)
                    }
                }.also {
                    rowView.addView(it)
                }
            }
            item.rightTextData?.let {
                rowView.addView(createSubtitleView(it))
            }
            item.rightContainerData?.let { rightContainerData ->

                val maskedView = LinearLayout(context).apply {
                    tag = superChildViewTag
                    orientation = VERTICAL
                    layoutParams =
                        LayoutParams(
                            context.pixelOffset(R.dimen.dimen_0),
                            LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 1.0F
                            gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        }
                }

                // The initial face is chosen from the current state: only the exact string
                // "masked" selects maskedStateData.
                val maskedData = when {
                    rightContainerData.state.equals(maskedKeyword, false) -> rightContainerData.maskedStateData
                    else -> rightContainerData.unmaskedStateData
                }

                ZTextView(context).apply {
                    id = View.generateViewId()
                    layoutParams =
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        ).apply {
                            // An alignment string on the title decides the text gravity; without
                            // one the text aligns to END.
                            maskedData?.titleData?.alignment?.let {
                                gravity = getGravityFromString(it)
                            } ?: run {
                                gravity = Gravity.END
                            }
                        }

                    bindTextDataDefaults(
                        ZTextData.create(23, maskedData?.titleData)
                    )
                }.also {
                    maskedView.addView(it)
                }

                // The click handler below finds this button and the title by position: the title
                // at index 0, the button at index 1. Adding children to maskedView in another
                // order would break the rebinding.
                ZButton(context).apply {
                    id = View.generateViewId()
                    layoutParams =
                        LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT
                        ).also {
                            it.gravity = Gravity.END
                        }
                }.apply {
                    bindButtonData(maskedData?.buttonData, R.dimen.dimen_0)
                    setOnClickListener {
                        // Toggles between the masked and unmasked state of the right container
                        val isMasked = rightContainerData.state.equals(maskedKeyword, false)
                        // Example: state "masked" → the unmasked data is bound and state becomes
                        // "unmasked"; the next tap reverses both. Since the state field is changed
                        // in place, a rebind with the same data object keeps the toggled face.
                        val nextData = if (isMasked) rightContainerData.unmaskedStateData else rightContainerData.maskedStateData
                        (maskedView.getChildAt(0) as? ZTextView)?.bindTextDataDefaults(
                            ZTextData.create(23, nextData?.titleData)
                        )
                        (maskedView.getChildAt(1) as? ZButton)?.bindButtonData(nextData?.buttonData, R.dimen.dimen_0)
                        rightContainerData.state = if (isMasked) unmaskedKeyword else maskedKeyword

                        // The action reported comes from the masked-state button in either
                        // direction, and only when that action is non-null.
                        val interactionData = rightContainerData.maskedStateData?.buttonData?.clickAction
                        if (interactionData != null) {
                            interaction?.onActionClicked(interactionData)
                        }
                    }
                }.also {
                    maskedView.addView(it)
                }
                rowView.addView(maskedView)
            }

            // The item's cornerRadius is converted to pixels, while the card radius further down
            // is used as given. Colours that cannot be resolved fall back to transparent.
            setBackgroundRounded(view = rowView, cornerRadius = item.cornerRadius?.toInt()?.toPixelsSystem()
                ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                bgColor = context.getColorFromData(item.bgColor)
                    ?: ColorUtils.getColor(context, R.color.color_transparent)
            )

            // A per-item layout config replaces the default padding completely. Otherwise, rows
            // that have a right container or are followed by separators get base bottom padding
            // instead of femto.
            data.itemLayoutConfig?.let {
                rowView.setPaddingFromLayoutConfigOrKeep(it)
            } ?: run {
                rowView.setPaddingFromResources(
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_femto,
                    when(item.rightContainerData != null || data.separator != null) {
                        true -> R.dimen.sushi_spacing_base
                        else -> R.dimen.sushi_spacing_femto
                    }
                )
            }

            containerView.addView(rowView)
            // Bottom text is added to the container, not to the row, so it spans the full width
            // below its row and outside the row's rounded background.
            item.bottomTextData?.let {
                containerView.addView(
                    ZTextView(context).apply {
                        layoutParams =
                            LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.START
                            }
                        bindMarkdownTextDefaults(
                            ZTextData.create(23, it)
                        )

                        setViewLayoutDefaults(
                            0,
                            context.pixelOffset(R.dimen.size_6),
                            0,
                            0
                        )
                    }
                )
            }
            data.separator?.let { separatorData ->
                if(dataIndex < (data.items?.size ?: 0) - 1) {
                    val separator = ZSeparator(context).apply {
                        // Only the exact type string "dashed" changes the separator style; any
                        // other value keeps the default.
                        if(separatorData.separatorType?.type == "dashed") setZSeparatorType(4)
                        setSeparatorColor(
                            context.getColorFromData(separatorData.color) ?:
                            resources.getColor(
                                R.color.sushi_grey_200
                            )
                        )
                        layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            context.pixelOffset(R.dimen.dimen_point_five)
                        )
                    }
                    containerView.addView(separator)
                }
            }
        }
        // The container is added after the pointer squares, so the vertical order stays pointer,
        // then rows.
        addView(containerView)
        // A layoutConfig on the data overrides the outer padding. Otherwise the arrow variant uses
        // a top padding from a resource named as negative, which pulls the content up toward the
        // pointer.
        data.layoutConfig?.let {
            setPaddingFromLayoutConfigOrKeep(it)
        } ?: run {
            when(data.showArrow == true){
                true -> {
                    setPaddingFromResources(
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_macro_negative,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_femto
                    )
                }
                else -> {
                    setPaddingFromResources(
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_femto,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_femto
                    )
                }
            }
        }
        // With an arrow, the card background goes on containerView rather than on this view, so
        // the pointer squares stay outside the drawn box.
        data.borderColor?.let {

            val targetView =
                when(data.showArrow == true) {
                    true -> containerView
                    else -> this
                }

            // Both the fill and the stroke fall back to white when their colours cannot be
            // resolved. The stroke is half a point wide, the same dimension as the separators.
            targetView.setShapeBackgroundDefault(
                bgColor = context.getColorFromData(data.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_white),
                cornerRadius = data.cornerRadius?.toFloat() ?:
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat(),
                strokeColor = context.getColorFromData(it)
                    ?: ColorUtils.getColor(context, R.color.sushi_white),
                strokeWidth = context.pixelOffset(R.dimen.dimen_point_five),
            )

        } ?: kotlin.run {
            // The condition is written the other way round from the branch above, but it picks the
            // same target: this view without an arrow, containerView with one.
            val targetView =
                when(data.showArrow != true) {
                    true -> this
                    else -> containerView
                }

            setBackgroundRounded(
                view = targetView,
                cornerRadius = data.cornerRadius ?:
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side),
                bgColor = context.getColorFromData(data.bgColor)
                    ?: ColorUtils.getColor(context, R.color.sushi_white)
            )
        }
    }

    /**
     * Receives the action from row buttons and from right-container toggles; the argument may be
     * null for row buttons.
     */
    interface Interaction {
        fun onActionClicked(actionData: ActionItemData?)
    }
}
