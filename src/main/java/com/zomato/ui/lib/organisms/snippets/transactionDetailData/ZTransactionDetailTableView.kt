/*
 * Renders ZTransactionDetailTableViewData as a vertical table. setData clears the old children and
 * builds one horizontal row per item, with a weighted title followed by subtitle and right-title
 * cells. It adds a separator between rows. The two create*TextView helpers build the trailing
 * cells with text style 23. After the rows, the view's own background is set: outlined when a
 * border color is present, plain rounded otherwise.
 */
package com.zomato.ui.lib.organisms.snippets.transactionDetailData

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ContextColors
import unnamed.DataBindable
import unnamed.dpToPx
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.setTextData

class ZTransactionDetailTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTransactionDetailTableViewData> {

    /**
     * The table fills its parent's width and wraps its height. The horizontal sushi_spacing_base
     * padding gives every row the same side inset.
     */
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        setPaddingFromResources(
            R.dimen.sushi_spacing_base,
            R.dimen.dimen_0,
            R.dimen.sushi_spacing_base,
            R.dimen.dimen_0
        )
    }

    override fun setData(data: ZTransactionDetailTableViewData?) {
        // Null data leaves the current rows as they are. Otherwise removeAllViews makes each bind
        // rebuild from scratch, so rows from an earlier bind do not pile up.
        if (data == null) return
        removeAllViews()

        // Each item becomes one row. A null itemsList yields no rows but still reaches the
        // background step below.
        data.itemsList?.forEachIndexed { index, item ->

            val rowLayout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }

            item.titleData?.let { titleData ->
                rowLayout.addView(
                    ZTextView(context).apply {
                        // Zero width with weight 1 lets the title take all the space left after
                        // the wrap-content cells, which pushes those cells to the row's end.
                        layoutParams = LayoutParams(getPixelOffset(context, R.dimen.dimen_0), LayoutParams.WRAP_CONTENT).apply {
                            weight = 1f
                            gravity = Gravity.START or Gravity.CENTER_VERTICAL
                        }
                        setTextData(ZTextData.create(13, titleData))
                    }
                )
            }

            // With a second subtitle, both subtitles stack in an end-aligned column
            item.subtitle2Data?.let { subtitle2Data ->
                rowLayout.addView(
                    LinearLayout(context).apply {
                        orientation = VERTICAL
                        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                        gravity = Gravity.END

                        // subtitleData is optional inside the column, which may hold only the
                        // second subtitle. When subtitle2Data is null, the elvis branch instead
                        // adds subtitleData alone as a single start-gravity cell.
                        item.subtitleData?.let { subtitleData ->
                            addView(createEndTextView(subtitleData))
                        }

                        addView(createEndTextView(subtitle2Data))
                    }
                )
            } ?: item.subtitleData?.let { subtitleData ->
                rowLayout.addView(createStartTextView(subtitleData))
            }

            // The right title is added after the subtitle cells, so it always sits last in the
            // row.
            item.rightTitleData?.let { rightTitleData ->
                rowLayout.addView(createStartTextView(rightTitleData))
            }

            // This sets vertical spacing per row; the horizontal inset comes from the table
            // padding set in init.
            rowLayout.setPaddingFromResources(
                R.dimen.dimen_0,
                R.dimen.sushi_spacing_base,
                R.dimen.dimen_0,
                R.dimen.sushi_spacing_base
            )

            addView(rowLayout)

            val separatorData = data.separatorData
            // Separators go only between rows. With 3 items, indices 0 and 1 each get one and
            // index 2 does not, giving 2 lines. With no separatorData there are none.
            if (separatorData != null && index < (data.itemsList?.size ?: 0) - 1) {
                addView(
                    ZSeparator(context).apply {
                        // Only the type string dashed changes the style, by passing 4 to
                        // setZSeparatorType. Any other or null type keeps the default.
                        if (separatorData.snippetConfigSeparatorType?.type == "dashed") {
                            setZSeparatorType(4)
                        }
                        // The color falls back to sushi_grey_200 when getColorFromData yields null
                        // for colorData.
                        setSeparatorColor(
                            getColorFromData(context, separatorData.colorData)
                                ?: context.resources.getColor(R.color.sushi_grey_200)
                        )
                        layoutParams = LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            getPixelOffset(context, R.dimen.dimen_point_five)
                        )
                    }
                )
            }
        }

        // With a borderColor, the outlined background is used. The background color and border
        // color each default to white. cornerRadius goes through dpToPx, falling back to the zero
        // dimen. The stroke width comes from dimen_point_five.
        data.borderColor?.let { borderColor ->
            setShapeBackgroundDefault(
                getColorFromData(context, data.bgColor)
                    ?: ContextColors.getColor(context, R.color.sushi_white),
                (data.cornerRadius?.let { dpToPx(it) } ?: getPixelOffset(context, R.dimen.dimen_0)).toFloat(),
                getColorFromData(context, borderColor)
                    ?: ContextColors.getColor(context, R.color.sushi_white),
                getPixelOffset(context, R.dimen.dimen_point_five)
            )
        } ?: run {
            // Without a border, cornerRadius is passed straight in as a float, or 0f when null,
            // with the same white fallback for the background.
            setBackgroundRounded(
                data.cornerRadius?.toFloat() ?: 0f,
                getColorFromData(context, data.bgColor)
                    ?: ContextColors.getColor(context, R.color.sushi_white),
                this
            )
        }
    }

    /**
     * Builds a trailing cell that sits at start gravity in its row while its text is end-aligned
     * within its own bounds, using style 23.
     */
    fun createStartTextView(data: TextData): ZTextView = ZTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        setGravity(Gravity.END)
        setTextData(ZTextData.create(23, data))
    }

    /**
     * This matches createStartTextView except for layout gravity END, so cells stacked in the
     * subtitle column line up at the column's end.
     */
    fun createEndTextView(data: TextData): ZTextView = ZTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        setGravity(Gravity.END)
        setTextData(ZTextData.create(23, data))
    }
}
