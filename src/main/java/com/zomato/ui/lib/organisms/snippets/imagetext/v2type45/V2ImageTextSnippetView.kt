/*
 * Shows a type-45 image-text snippet by inflating its layout and giving the outer container a
 * rounded white background with a grey stroke. On each bind it passes the data to the embedded
 * type-10 view, resizes that view's image, and then fills or hides the top row. Taps on the whole
 * view reach the interaction's onDataClicked only when the bound data carries a click action. Taps
 * on the top row go to handleIconClick along with that row's data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10
import com.zomato.ui.lib.utils.setImageViewSize
import unnamed.DataBindable
import unnamed.ImageTextType45Interaction
import unnamed.bindTextDataDefaults
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setCircleBackground
import unnamed.setShapeBackgroundDefault

class V2ImageTextSnippetView
    @JvmOverloads
    constructor(
        ctx: Context,
        val interaction: ImageTextType45Interaction?,
    ) : LinearLayout(ctx, null, 0),
        DataBindable<V2ImageTextSnippetDataType45> {
        // Must come before the findViewById property initializers below, because Kotlin runs
        // initializers and init blocks in declaration order and those lookups need the inflated
        // children.
        init {
            View.inflate(context, R.layout.layout_v2_image_text_snippet_type_45, this)
        }

        private var currentData: V2ImageTextSnippetDataType45? = null
        private val childContainer: ZImageTextSnippetType10 = findViewById(R.id.childContainer)
        private val topContainerView: LinearLayout = findViewById(R.id.top_container)
        private val topContainerIcon: ZIconFontTextView = findViewById(R.id.top_container_icon)
        private val topContainerText: ZTextView = findViewById(R.id.top_container_text)

        init {
            val containerView: LinearLayout = findViewById(R.id.containerView)
            containerView.setShapeBackgroundDefault(
                bgColor = ContextCompat.getColor(getContext(), R.color.sushi_white),
                cornerRadius = getPixelOffset(context, R.dimen.sushi_spacing_page_side),
                strokeColor = ContextCompat.getColor(getContext(), R.color.sushi_grey_200),
                strokeWidth = getPixelOffset(context, R.dimen.dimen_point_five),
            )
            setOnClickListener {
                // Copied to a local so the null check can smart-cast it, which the mutable
                // property itself does not allow.
                val myCurrentData = currentData
                if (interaction != null && myCurrentData?.clickAction != null) {
                    interaction.onDataClicked(myCurrentData)
                }
            }
        }

        override fun setData(data: V2ImageTextSnippetDataType45?) {
            // Stored before the null check so that setData(null) turns off click forwarding, while
            // the child views keep their last bound content.
            currentData = data
            if (data == null) {
                return
            }
            childContainer.setData(currentData)
            setImageViewSize(childContainer.image, currentData?.imageData, R.dimen.size_52, R.dimen.size_52)
            childContainer.setImageContainerEndMargin(resources.getDimension(R.dimen.size_6).toInt())

            val container = data.getTopContainer()
            if (container != null) {
                topContainerView.visibility = View.VISIBLE

                val leftIcon = container.getLeftIcon()
                val iconCode = leftIcon?.code
                // Both branches set visibility because the view can be bound again, and an icon
                // shown earlier must be hidden when the new data has no icon or no code.
                if (leftIcon != null && iconCode != null) {
                    topContainerIcon.visibility = View.VISIBLE
                    val ctx = context
                    // The theme color is used whenever the let chain yields null; the background
                    // color below follows the same rule with a lighter theme shade.
                    val iconColor = ctx?.let { resolveColorData(it, leftIcon.color) } ?: context.resolveThemeColor(R.attr.themeColor500)
                    topContainerIcon.text = iconCode
                    topContainerIcon.setTextColor(iconColor)

                    val backgroundColor = ctx?.let { resolveColorData(it, leftIcon.bgColor) } ?: context.resolveThemeColor(R.attr.themeColor100)
                    topContainerIcon.setCircleBackground(backgroundColor, null, null)
                } else {
                    topContainerIcon.visibility = View.GONE
                }

                val textData =
                    ZTextData.create(
                        type = 21,
                        textData = container.getTitle(),
                        colorId = R.color.sushi_grey_700,
                    )
                bindTextDataDefaults(topContainerText, textData)

                // Set on every bind so the lambda captures the current container. As a clickable
                // child, this row handles its own taps instead of passing them to the root
                // listener.
                topContainerView.setOnClickListener { interaction?.handleIconClick(container, it) }
            } else {
                topContainerView.visibility = View.GONE
            }
        }
    }
