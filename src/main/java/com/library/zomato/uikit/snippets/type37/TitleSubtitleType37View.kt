/*
 * Builds the type 37 snippet view. The constructor inflates the layout, binds its four text views,
 * and sets padding, shape and click handling once. setData then fills those views from a
 * TitleSubtitleDataType37. Each text falls back to white when its data carries no color, and the
 * background falls back to white when bgColor is absent. Calling setData again overwrites the
 * texts and background in place.
 */
package com.library.zomato.uikit.snippets.type37

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.IndexedClickListener
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.TitleSubtitleType37Binding
import unnamed.ViewBindingUtils
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.setBottomRoundedOutline

class TitleSubtitleType37View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<TitleSubtitleDataType37> {

    private val binding: TitleSubtitleType37Binding

    init {
        LayoutInflater.from(ctx).inflate(R.layout.layout_title_subtitle_type_37, this)
        // Every child view of the layout is required
        val subtitle1 = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.subtitle1)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle1))
        val subtitle2 = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.subtitle2)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle2))
        val subtitle3 = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.subtitle3)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.subtitle3))
        val title = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))
        // The binding is built only after all four lookups succeed, so none of its text view
        // fields is ever null.
        binding = TitleSubtitleType37Binding(this, subtitle1, subtitle2, subtitle3, title)

        // Fills the parent's width and wraps its height, with the children stacked vertically.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        SnippetViewUtils.setPaddingFromDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base
        )
        setBottomRoundedOutline(ResourceUtils.getDimension(R.dimen.sushi_spacing_base), 0, this)
        // Clicks anywhere on the snippet go to an IndexedClickListener created with index 0.
        setOnClickListener(IndexedClickListener(this, 0))
    }

    override fun setData(data: TitleSubtitleDataType37?) {
        // A null item returns early, leaving whatever the previous bind showed.
        if (data == null) return
        binding.title.bindMarkdownTextDefaults(
            ZTextData.create(24, data.titleData, defaultTextColor = R.color.sushi_white)
        )
        binding.subtitle1.bindMarkdownTextDefaults(
            ZTextData.create(24, data.getSubtitle1Data(), defaultTextColor = R.color.sushi_white)
        )
        // Runs after the bind call, so this 42sp size wins over any size that step sets on
        // subtitle1.
        binding.subtitle1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42f)
        binding.subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(39, data.subtitle2Data, defaultTextColor = R.color.sushi_white)
        )
        binding.subtitle3.bindMarkdownTextDefaults(
            ZTextData.create(24, data.subtitle3Data, defaultTextColor = R.color.sushi_white)
        )

        // Example: a null bgColor, or a ColorData that getColorFromData turns into null, gives a
        // sushi_white background.
        binding.root.setBackgroundColor(
            getColorFromData(context, data.bgColor) ?: ResourceUtils.resolveColor(R.color.sushi_white)
        )
    }
}
