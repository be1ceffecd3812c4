/*
 * Builds a vertical stack of child snippet views inside binding.rvGenericContainer from
 * data.subSnippets, choosing the view class by item type. Every setData call draws a rounded
 * transparent background with a 1dp stroke, removes all old children and rebuilds the stack.
 * interactionListener is cast to each child's own listener type, so a listener lacking that
 * interface leaves the child without one. An item of any other type adds no view, though a divider
 * may still be placed before it.
 */
package com.library.zomato.uikit.snippets.type61

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type1.ImageTitleRightIconSnippetType1
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13Data
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13View
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.snippets.headers.ZSnippetHeaderType4V2
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

import unnamed.ActionResult
import unnamed.CardActionListener
import unnamed.CollectionUtils2
import unnamed.DataBindable
import unnamed.InfoCardListener
import unnamed.LayoutBinding
import unnamed.Padding
import unnamed.ResourceUtils
import unnamed.SpacingConfigurable
import unnamed.Type61SpacingProvider
import unnamed.UniversalItemData
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundWithStroke

/**
 * interactionListener is typed Any? and only narrowed with as? at each use, so one object can
 * serve several child types.
 */
class GenericContainerSnippetType61View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interactionListener: Any? = null
) : ZDrawableConstraintLayout(context, attrs, defStyleAttr), DataBindable<GenericContainerSnippetType61Data> {
    /**
     * The layout is inflated with this view as its parent, so its views become children of this
     * container.
     */
    val binding = LayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // These are only the view's own default params; a parent that adds this view with other
        // params replaces them.
        layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    val sidePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp)
    private val innerPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12dp)
    private val minPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0dp)
    private val smallPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4dp)
    /**
     * Eight values, an x and y radius for each of the four corners, all set to 20dp.
     */
    private val cornerRadii = ResourceUtils.getDimension(R.dimen.dimen_20dp).let {
        floatArrayOf(it, it, it, it, it, it, it, it)
    }
    private val colorTransparent = ResourceUtils.getColor(R.color.transparent)
    private var currentSnippets: List<UniversalItemData>? = mutableListOf()

    /**
     * A new separator is created on every call because one view instance can have only one parent.
     */
    private fun getZSeparatorView(): NitroZSeparator {
        return NitroZSeparator(context)
    }

    /**
     * The receiver is the child view; it is added between two empty spacers sized by topSpacing
     * and bottomSpacing. Both spacers are always added, even at zero height. Example: topSpacing
     * 8px, bottomSpacing 0 gives an 8px spacer, the snippet, and a 0px spacer.
     */
    private fun ViewGroup.addSnippetWithSpacing(spacingConfiguration: SpacingConfigurable) {
        spacingConfiguration.topSpacing.let {
            binding.rvGenericContainer.addView(
                View(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, it)
                })
        }
        binding.rvGenericContainer.addView(this)
        spacingConfiguration.bottomSpacing.let {
            binding.rvGenericContainer.addView(
                View(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, it)
                })
        }
    }


    override fun setData(data: GenericContainerSnippetType61Data?) {
        // The stroke colour comes from the first entry of border.colors. When data, border or
        // colors is null, or getColorFromData returns null, the stroke falls back to transparent
        // and the outline is invisible. The fill is always transparent, and data.bgColor is not
        // used here.
        setBackgroundWithStroke(
            view = this,
            bgColor = colorTransparent,
            cornerRadii = cornerRadii,
            strokeColor = context.getColorFromData(data?.border?.colors?.let { CollectionUtils2.getOrNull(0, it) })
                ?: colorTransparent,
            strokeWidth = context.getPixelOffset(R.dimen.dimen_1dp)
        )
        // Assigned before the null check, so null subSnippets clears this field, and the previous
        // child views are removed even when the new list is null.
        currentSnippets = data?.subSnippets
        binding.rvGenericContainer.removeAllViews()
        data?.subSnippets?.let { snippets ->

            val shouldAddDivider = data.shouldAddDividerDecoration

            binding.rvGenericContainer.run{
                removeAllViews()

                for ((index, item: UniversalItemData) in snippets.withIndex()) {

                    // Dividers go only between items, and only when the flag is exactly true (null
                    // counts as false). With three items this adds two separators, placed directly
                    // with no spacers.
                    if (shouldAddDivider == true && index > 0) {

                        addView(getZSeparatorView())
                    }

                    when (item) {
                        is ImageTextSnippetDataType12 -> {
                            ZImageTextSnippetType12(
                                context
                            ).apply {

                                // This overwrites the shared item's spacingConfiguration on every
                                // bind. addSnippetWithSpacing then reads top and bottom spacing
                                // through it. The cast to SpacingConfigurable needs every type
                                // routed there to implement that interface.
                                item.spacingConfiguration = Type61SpacingProvider(this@GenericContainerSnippetType61View)
                                setData(item)
                                // as? yields null when the listener lacks this interface, so the
                                // child gets no interaction listener.
                                setInteraction(interactionListener as? ZImageTextSnippetType12.InteractionListener)

                            }.apply {
                                addSnippetWithSpacing(item as SpacingConfigurable)
                            }
                        }
                        is SnippetHeaderType4DataV2 ->{
                            item.let {
                                // The padding is given as dimension resource ids, not pixels, and
                                // replaces any layoutConfig the header came with.
                                it.layoutConfig = LayoutConfigData(
                                    paddingTop = R.dimen.dimen_6dp,
                                    paddingStart = R.dimen.dimen_12dp,
                                    paddingEnd = R.dimen.dimen_12dp
                                )
                            }
                            ZSnippetHeaderType4V2(
                                context,
                                attrs = null,
                                defStyleAttr = 0,
                                interactionListener as? ZSnippetHeaderType4V2.Type4Interaction
                            ).apply {
                                minimumHeight = context.getPixelOffset(R.dimen.size_30)
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                                setData(item)
                            }.apply {
                                // Headers are added directly, without the top and bottom spacers
                                // used for the other types.
                                binding.rvGenericContainer.addView(this)
                            }
                        }

                        is SnippetInfoCardType13Data -> {
                            SnippetInfoCardType13View(
                                context,
                                null,
                                0,
                                interactionListener as? InfoCardListener
                            ).apply {
                                item.actionListener = CardActionListener(item,this@GenericContainerSnippetType61View, index)
                                setData(item)
                            }.apply {
                                addSnippetWithSpacing(item as SpacingConfigurable)
                            }
                        }

                        is ActionResult -> {
                            // Only the first and the last item get rounded ends
                            if (index == 0) {
                                // The first item gets 20dp left and right, and the last gets 20dp
                                // top and bottom. A one-item list takes only the first branch.
                                // Middle items keep whatever cornerPadding they already had,
                                // because it is never reset.
                                item.cornerPadding = (
                                    Padding(
                                        right = ResourceUtils.getDimension(R.dimen.dimen_20dp),
                                        left = ResourceUtils.getDimension(R.dimen.dimen_20dp)
                                    )
                                )
                            } else if (index == snippets.size - 1) {
                                item.cornerPadding = (
                                    Padding(
                                        bottom = ResourceUtils.getDimension(R.dimen.dimen_20dp),
                                        top = ResourceUtils.getDimension(R.dimen.dimen_20dp)
                                    )
                                )
                            }

                            ImageTitleRightIconSnippetType1(
                                context,
                                null
                            ).apply{
                                setData(item)
                            }.apply {
                                addSnippetWithSpacing(item as SpacingConfigurable)
                            }

                        }
                    }
                }
            }
        }
    }
}
