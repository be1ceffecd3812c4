/*
 * Builds the type 38 snippet card. The constructor inflates the layout, binds five child views,
 * and applies fixed elevation, padding and a rounded white background. setData then fills the
 * title, left tag, pills, a wrapped tag row and an optional Lottie animation from a
 * TitleSubtitleType38Data. Pills are cleared and rebuilt on every setData, and tags are too
 * whenever the list is non-empty. setData ends by replacing the constructor's background with one
 * drawn from the item's bg_color and border, falling back to white and base dimensions.
 */
package com.library.zomato.uikit.snippets.type38

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.library.zomato.uikit.snippets.type66.ZPillSnippetType66View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.TitleSubtitleType38Binding
import unnamed.ViewBindingUtils
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setMarginsDefaults
import unnamed.setShapeBackgroundDefault

class TitleSubtitleType38View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle), DataBindable<TitleSubtitleType38Data> {

    private val binding: TitleSubtitleType38Binding

    /**
     * Fallback for each margin side of a generated tag view when its text carries no layout
     * config.
     */
    private val defaultMargin: Int

    init {
        LayoutInflater.from(context).inflate(R.layout.title_subtitle_snippet_type_38, this)
        // Every child view of the layout is required
        val animationView = ViewBindingUtils.findChildViewById<ZLottieAnimationView>(this, R.id.animation_view)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.animation_view))
        val leftTag = ViewBindingUtils.findChildViewById<ZTag>(this, R.id.leftTag)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.leftTag))
        val pillsContainer = ViewBindingUtils.findChildViewById<LinearLayout>(this, R.id.pillsContainer)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.pillsContainer))
        val tagsContainer = ViewBindingUtils.findChildViewById<FlexboxLayout>(this, R.id.tags_container)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.tags_container))
        val title = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.title))
        // Built only once all five lookups succeed, so every binding field is non-null.
        binding = TitleSubtitleType38Binding(this, animationView, leftTag, pillsContainer, tagsContainer, title)

        defaultMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)

        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        elevation = ResourceUtils.getDimension(R.dimen.dimen_point_five)
        SnippetViewUtils.setPaddingFromDimens(
            this,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_base
        )
        // This background is replaced by setData's shape background whenever a non-null item is
        // bound.
        setBackgroundRounded(
            ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
            ResourceUtils.resolveColor(R.color.sushi_white),
            this
        )
    }

    private fun setLottieView(url: String?) {
        val lottieView = binding.animationView
        // A null URL hides the animation view and skips loading.
        if(url == null) {
            SnippetViewUtils.hideView(lottieView)
            return
        }

        SnippetViewUtils.showView(lottieView)
        lottieView.clearAnimation()
        lottieView.setAnimationFromUrl(url)
        lottieView.playAnimation()
    }

    private fun setupTagsData(
        tags: List<TagData>?
    ) {
        // A null or empty list hides the row and returns without clearing it, so earlier tag views
        // stay attached but invisible. Past this check, tags is smart-cast to non-null.
        if (tags.isNullOrEmpty()) {
            SnippetViewUtils.hideView(binding.tagsContainer)
            return
        } else {
            SnippetViewUtils.showView(binding.tagsContainer)
        }
        // Removes tag views from an earlier bind so they don't pile up when the view is reused.
        binding.tagsContainer.removeAllViews()

        tags.forEach { tagData ->
            val textView = ZTextView(context)
            val layoutConfig = tagData.tagText?.layoutConfigData

            // Each margin side comes from the tag text's layout config when set, else from
            // defaultMargin, and is passed through getPixelOffset.
            textView.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                    getPixelOffset(context, layoutConfig?.marginStart ?: defaultMargin),
                    getPixelOffset(context, layoutConfig?.marginTop ?: defaultMargin),
                    getPixelOffset(context, layoutConfig?.marginEnd ?: defaultMargin),
                    getPixelOffset(context, layoutConfig?.marginBottom ?: defaultMargin)
                )
            }
            textView.compoundDrawablePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_4dp)
            textView.bindTextDataDefaults(
                ZTextData.create(23, tagData.tagText, defaultTextColor = R.color.sushi_white)
            )

            // Tags are appended in list order.
            binding.tagsContainer.addView(textView)
        }
    }

    override fun setData(data: TitleSubtitleType38Data?) {
        // A null item leaves the previous content untouched.
        data ?: return
        binding.title.bindMarkdownTextDefaults(
            ZTextData.create(34, data.titleData, defaultTextColor = R.color.sushi_grey_900)
        )
        // The tag is bound before the padding reset below, so the zero padding is what remains.
        binding.leftTag.setZTagDataWithVisibility(
            ZTagData.create(data.tagData, textSize = 33)
        )
        // the tag is drawn with no inner padding
        binding.leftTag.setPadding(0, 0, 0, 0)

        binding.pillsContainer.apply {
            // Clears pills from the last bind, so a null pill list leaves the row empty.
            removeAllViews()
            // Adds one ZPillSnippetType66View per pill, in order, each wrapping its content with a
            // macro end margin and no elevation.
            data.getPills()?.forEachIndexed { _, it ->
                addView(ZPillSnippetType66View(this@TitleSubtitleType38View.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setMarginsDefaults(end = R.dimen.sushi_spacing_macro)
                    elevation = 0F
                    setData(it)
                })
            }
        }

        // Tags and animation are set after the pills, and each handles its own null case by hiding
        // its view.
        setupTagsData(data.getTagsList())

        setLottieView(data.getAnimationUrl())
        // Example: a null border gives a sushi_spacing_base corner radius and a white stroke of
        // sushi_spacing_femto width; with bg_color also null, the fill is white. When a border has
        // colors, the stroke uses the entry at index 0 fetched via getItemOrNull, and a border
        // width goes through dpToPxSystem.
        binding.root.setShapeBackgroundDefault(
            bgColor = getColorFromData(context, data.bgColor) ?: ResourceUtils.resolveColor(R.color.sushi_white),
            cornerRadius = data.border?.radius ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
            strokeColor = getColorFromData(context, data.border?.colors?.let { getItemOrNull(0, it) })
                ?: ResourceUtils.resolveColor(R.color.sushi_white),
            strokeWidth = data.border?.width?.dpToPxSystem()
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )
    }
}
