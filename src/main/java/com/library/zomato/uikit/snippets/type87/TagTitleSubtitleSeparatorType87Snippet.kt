/*
 * Shows a TagTitleSubtitleSeparatorType87Data as a ConstraintLayout row. The init block inflates
 * the layout, sets default margins and wires both click listeners. After that, setData binds the
 * image, tag, texts and right icon on every call. It also recomputes constraints and margins based
 * on which fields are present. Clicks go to the optional interaction, and a right-icon click
 * passes whatever data the last setData call stored.
 */
package com.library.zomato.uikit.snippets.type87

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.setMarginsDefaultsNullable
import unnamed.DataBindable
import unnamed.IconStyleData
import unnamed.ResourceUtils
import unnamed.TagTitleSubtitleSeparatorType87Binding
import unnamed.applyImageSize
import unnamed.bindIconText
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.hideView
import unnamed.setMarginsDefaults
import unnamed.showView

class TagTitleSubtitleSeparatorType87Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<TagTitleSubtitleSeparatorType87Data> {

    /**
     * Created once in init from the inflated view and used by every bind.
     */
    private val binding: TagTitleSubtitleSeparatorType87Binding

    /**
     * The JvmName annotations give Java callers data() and data(x) accessors. The right-icon
     * listener reads this field when it is clicked, not when it is wired.
     */
    @get:JvmName("data") @set:JvmName("data") var data: TagTitleSubtitleSeparatorType87Data? = null

    /**
     * When this is null, clicks are dropped by the safe calls in the listeners.
     */
    var interaction: Interaction? = null

    init {
        // Inflating with this view as root attaches the layout's children directly under this
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.tag_title_subtitle_separator_type_87, this)
        binding = TagTitleSubtitleSeparatorType87Binding.bind(view)
        setMarginsDefaults(R.dimen.dimen_12dp, R.dimen.dimen_12dp, R.dimen.dimen_12dp)
        setOnClickListener { interaction?.onClick() }
        binding.rightIcon.setOnClickListener { interaction?.onDataClick(data) }
    }

    interface Interaction {
        fun onClick()
        fun onDataClick(snippetItemData: TagTitleSubtitleSeparatorType87Data?)
    }

    /**
     * The item is stored before the null check, so after a null bind a right-icon click reports
     * null. The old view contents stay in place but hidden.
     */
    override fun setData(data: TagTitleSubtitleSeparatorType87Data?) {
        this.data = data
        if (data == null) {
            binding.root.hideView()
            return
        }
        binding.root.showView()
        val leftImage = data.leftImage
        binding.leftImage.bindImageVisibility(leftImage, null)
        // Each dimension falls back to 32 when the image or that dimension is null. For example,
        // height 40 with no width gives 40 by 32.
        binding.leftImage.applyImageSize(
            leftImage, leftImage?.height ?: 32, leftImage?.width ?: 32
        )
        binding.titleTag.setTagData(data.tagData)
        setTextsTitleAndSubtitle(data)
        // Texts and tag are attached to the parent only when there is no subtitle
        binding.layTexts.layoutParams = (binding.layTexts.layoutParams as LayoutParams).apply {
            // With no subtitle, the texts and the tag are pinned to the parent's top and bottom,
            // which centres them vertically. With a subtitle, both constraints are UNSET and the
            // layout's other constraints take over.
            bottomToBottom = if (data.subtitle == null) LayoutParams.PARENT_ID else LayoutParams.UNSET
            topToTop = if (data.subtitle == null) LayoutParams.PARENT_ID else LayoutParams.UNSET
        }
        binding.titleTag.layoutParams = (binding.titleTag.layoutParams as LayoutParams).apply {
            bottomToBottom = if (data.subtitle == null) LayoutParams.PARENT_ID else LayoutParams.UNSET
            topToTop = if (data.subtitle == null) LayoutParams.PARENT_ID else LayoutParams.UNSET
        }
        // The icon is built even when rightIcon is null, and background and border are then null
        // too.
        binding.rightIcon.bindIconText(IconStyleData(icon = ZIconData.create(data.rightIcon), backgroundColor = data.rightIcon?.bgColor, border = data.rightIcon?.border))
    }

    private fun setTextsTitleAndSubtitle(data: TagTitleSubtitleSeparatorType87Data) {
        binding.tvTitle.bindTextDataDefaults(
            ZTextData.create(21, data.title),
        )
        binding.tvSubtitle.bindTextDataDefaults(
            ZTextData.create(21, data.subtitle),
        )
        // The subtitle top margin is 0dp only when shouldStickSubtitle is exactly true. Both false
        // and null give 3dp.
        binding.tvSubtitle.setMarginsDefaultsNullable(top = if (data.shouldStickSubtitle == true) ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0dp) else ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_3dp))
        // The bottom margin is 0dp only when both tag and left image are absent, and 4dp if either
        // one is present.
        binding.layTexts.setMarginsDefaultsNullable(
            bottom = if (data.tagData == null && data.leftImage == null) ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0dp) else ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4dp)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
