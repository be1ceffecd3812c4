/*
 * Renders one card from CardSnippetData: a title, optional subtitle and bottom texts, an icon
 * slot, a status line coloured by state, a divider, a details row, an image and a bottom button.
 * The layout is inflated once and its fixed click listeners are wired at construction, while
 * setData rebinds the parts on each call and hides those whose data is absent. Taps go through the
 * mutable interaction field, and the status tap carries a PocketWithdrawalDetails rebuilt on every
 * bind.
 */
package com.library.zomato.uikit.snippets.type73

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CardSnippetData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.TitleSubtitleType73Binding
import unnamed.bindIconData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZText

class TitleSubtitleType73View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG,
    interaction: TitleSubtitleType73Interaction? = null,
) : LinearLayout(ctx, attrs, defStyle), DataBindable<CardSnippetData> {

    /**
     * Callbacks for the details row, the bottom button and the status line; the status callback
     * receives the details built in the latest setData.
     */
    interface TitleSubtitleType73Interaction {
        fun onDetailsClicked()
        fun onBottomButtonClicked()
        fun onStatusClicked(status: PocketWithdrawalDetails)
    }

    /**
     * A var so the interaction can be swapped after construction; listeners read it at click time,
     * so a later assignment takes effect without rewiring.
     */
    var titleSubtitleType73Interaction: TitleSubtitleType73Interaction? = interaction

    /**
     * Inflated with attach true, so the layout's views become children of this LinearLayout.
     */
    private val binding: TitleSubtitleType73Binding =
        TitleSubtitleType73Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Registered once here rather than in setData because these two listeners do not depend on
     * bound data.
     */
    init {
        binding.detailsSection.setOnClickListener {
            titleSubtitleType73Interaction?.onDetailsClicked()
        }
        binding.bottomRightButton.setOnClickListener {
            titleSubtitleType73Interaction?.onBottomButtonClicked()
        }
    }

    override fun setData(data: CardSnippetData?) {
        // Null data returns early, leaving whatever the previous bind showed.
        if (data == null) return
        // Built before the status branch below, which may overwrite its status; a new instance per
        // bind keeps old data out of the status click.
        val statusData = PocketWithdrawalDetails(
            "",
            data.description,
            data.tag,
            data.colorHex,
            data.ctaText
        )
        data.run {
            val zero = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0dp)
            // Margins are applied as padding, with any missing side as 0dp; null margins reset all
            // four sides so a reused view does not keep earlier padding.
            margins?.let {
                binding.root.setPadding(
                    it.left ?: zero,
                    it.top ?: zero,
                    it.right ?: zero,
                    it.bottom ?: zero)
            } ?: binding.root.setPadding(zero, zero, zero, zero)
            
            binding.tvTitle.text = title
            binding.imgIcon.apply {
                text = data.id
            }
            binding.tvRightText.apply {
                text = description
            }
            binding.imgRightIcon.apply {
                // A leftIcon is bound as an icon; otherwise info is shown as this view's text.
                leftIcon?.let {
                    bindIconData(it)
                } ?: run {
                    text = info
                }
            }
            // The container shows when either rightIcon or id is present, and rightIcon wins: with
            // both set, the icon is bound and id is not shown.
            if (rightIcon != null || id != null) {
                SnippetViewUtils.showView(binding.imgContainer)
                rightIcon?.let {
                    binding.imgIcon.apply {
                        bindIconData(it)
                    }
                } ?: run {
                    binding.imgIcon.apply {
                        text = data.id
                    }
                }
            } else {
                SnippetViewUtils.hideView(binding.imgContainer)
            }
            // count is used as the text colour, falling back to sushi_green_500 when null.
            binding.imgRightIcon.setTextColor(count ?: ResourceUtils.getColor(R.color.sushi_green_500))
            // visible == true flips the view upside down; false or null leaves it upright.
            binding.imgRightIcon.rotation = if (visible == true) 180f else 0f
            // Absent subtitle uses GONE, so the row takes no space.
            subtitle?.let {
                SnippetViewUtils.showView(binding.tvSubtitle)
                binding.tvSubtitle.text = it
            } ?: run {
                binding.tvSubtitle.visibility = View.GONE
            }
            // colorHex is shown as the bottom text and backgroundColor as the bottom-right text;
            // either one is hidden when null.
            colorHex?.let {
                SnippetViewUtils.showView(binding.tvBottomText)
                binding.tvBottomText.text = it
            } ?: run {
                binding.tvBottomText.visibility = View.GONE
            }
            backgroundColor?.let {
                SnippetViewUtils.showView(binding.tvBottomRightText)
                binding.tvBottomRightText.text = it
            } ?: run {
                binding.tvBottomRightText.visibility = View.GONE
            }
            ZButton.setData(binding.bottomRightButton, button)
            titleData?.let { title ->
                SnippetViewUtils.showView(binding.tvStatus)
                // The status icon colour follows the withdrawal state; unknown states stay grey
                val icon: IconData
                // PENDING is folded into status INITIATED, so both share the orange icon; for an
                // unrecognised footerText, status keeps its constructor value and the icon is
                // grey.
                when (data.footerText) {
                    "SUCCESS" -> {
                        statusData.status = "SUCCESS"
                        icon = IconData(
                            "e902",
                            null,
                            null,
                            ColorData(
                                "green",
                                "500")
                        )
                    }
            
                    "INITIATED", "PENDING" -> {
                        statusData.status = "INITIATED"
                        icon = IconData(
                            "e902",
                            null,
                            null,
                            ColorData(
                                "orange",
                                "500")
                        )
                    }
            
                    "FAILED" -> {
                        statusData.status = "FAILED"
                        icon = IconData(
                            "e902",
                            null,
                            null,
                            ColorData(
                                "red",
                                "500")
                        )
                    }
            
                    else -> {
                        icon = IconData(
                            "e902",
                            null,
                            null,
                            ColorData(
                                "grey",
                                "500")
                        )
                    }
                }
                // Text, colour and font come from titleData, with the state icon added as a
                // prefix.
                binding.tvStatus.setTextData(
                    ZTextData.create(
                        21,
                        TextData(title.text, title.color, title.font, prefixIcon = icon)
                    )
                )
            } ?: run {
                binding.tvStatus.visibility = View.GONE
            }
            // Set on every bind so the click sends this bind's statusData, and set even when
            // tvStatus is GONE.
            binding.tvStatus.setOnClickListener {
                titleSubtitleType73Interaction?.onStatusClicked(statusData)
            }
            // Only showDivider == false hides the separator, as INVISIBLE so its space is kept;
            // null or true shows it.
            showDivider?.takeIf { !it }?.let {
                SnippetViewUtils.makeInvisible(binding.separator)
            } ?: SnippetViewUtils.showView(binding.separator)
            
            // 4dp gap between the details text and its compound drawables.
            val drawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_4dp)
            binding.detailsSection.compoundDrawablePadding = drawablePadding
            binding.detailsSection.bindMarkdownTextDefaults(
                ZTextData.create(21, subtitleData)
            )
            binding.imageIcon.bindImageVisibility(data.imageData, null)
            // 20dp width and height are passed to applyImageSize together with imageData.
            val imageWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20dp)
            val imageHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20dp)
            SnippetViewUtils.applyImageSize(binding.imageIcon, data.imageData, imageWidth, imageHeight)
        }
    }
    
    companion object {
        /**
         * Passed as defStyle, so no default style attribute is applied.
         */
        private const val DEFAULT_FLAG = 0
    }
}
