/*
 * Renders a TagSnippetType44Data as a row of ZTag chips inside a flexbox container inflated from a
 * layout. The init block inflates the layout and builds the binding, so setData can only rely on
 * tagsContainer after construction. Each setData call either clears the container and adds one
 * ZTag per item, or hides the container when the list is null or empty.
 */
package com.library.zomato.uikit.snippets.type44

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.text.ZTagData
import unnamed.DataBindable
import unnamed.ListUtils
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.TagSnippetType44Binding

/**
 * Shows the tags of a [TagSnippetType44Data] in a flexbox container.
 */
class TagSnippetType44View
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<TagSnippetType44Data> {

    // edgeMargin goes on the left, top and bottom of every tag, while endMargin goes on the right
    // only, setting the gap between neighbouring tags.
    val edgeMargin: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0dp)
    val endMargin: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)

    private fun getLayoutParamsForTag(): ViewGroup.LayoutParams {
        val params =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(edgeMargin, edgeMargin, endMargin, edgeMargin)
        return params
    }

    val binding: TagSnippetType44Binding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_tag_snippet_type_44, this)
        // Fails at construction with the resource name if the layout lacks tags_container, so
        // binding never holds a null container.
        val tagsContainer = ViewBindings.findChildViewById<FlexboxLayout>(this, R.id.tags_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.tags_container)
            )
        binding = TagSnippetType44Binding(this, tagsContainer)
    }

    override fun setData(data: TagSnippetType44Data?) {
        // A null data returns early, leaving whatever tags were shown before in place rather than
        // clearing them.
        if (data == null) return

        if (!ListUtils.isNullOrEmpty(data.items)) {
            SnippetViewUtils.showView(binding.tagsContainer)

            binding.tagsContainer.apply {
                // Clearing first keeps repeated setData calls from stacking old tags next to the
                // new ones.
                removeAllViews()
                data.items?.forEach { tagData ->
                    addView(
                        ZTag(context).apply {
                            layoutParams = getLayoutParamsForTag()
                            // small tag (the tag's size comes with its text type), type 0
                            setZTagDataWithVisibility(ZTagData.create(tagData, tagType = 0))
                        }
                    )
                }
            }
        } else {
            // Views are removed before hiding, so stale tags cannot reappear if the container is
            // shown again by other code.
            binding.tagsContainer.removeAllViews()
            SnippetViewUtils.hideView(binding.tagsContainer)
        }
    }
}
