/*
 * Draws a type 77 snippet as a rounded image above a title and reports taps to an optional
 * Interaction. The constructor inflates the layout and wires the views and the click listener
 * once. After that, setData stores the latest model and binds it. Each tap passes the stored model
 * to the interaction at click time.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type77

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

class ZV2ImageTextSnippetType77 : ConstraintLayout, DataBindable<V2ImageTextSnippetDataType77> {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, interaction: Interaction? = null)
            : super(context, attributeSet, defStyle) {
        this.interaction = interaction
        initView()
    }

    var interaction: Interaction? = null
    var snippetData: V2ImageTextSnippetDataType77? = null

    private fun initView() {
        // Inflation must happen before the lookups below, or the lateinit view fields would stay
        // unset.
        View.inflate(context, R.layout.layout_image_text_v2_type_77, this)

        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)

        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        isClickable = true
        isFocusable = true
        // The scale animator gives visual feedback on press, and it is needed because the view is
        // made clickable here.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        setOnClickListener {
            // This passes null when setData has never received a non-null model.
            interaction?.onSnippetClicked(snippetData)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType77?) {
        // A null model is ignored, so the previous snippetData and the bound views stay as they
        // were.
        if (data == null) {
            return
        }
        snippetData = data
        imageView.bindImageVisibility(data.image, null)
        // The title's own maxLines wins over the default; for example, a title with maxLines 1
        // shows one line, and a title without it shows up to 2.
        titleView.bindMarkdownTextDefaults(
            ZTextData.create(
                34,
                data.title,
                colorResId = R.color.sushi_black,
                maxLines = data.title?.maxLines ?: 2
            )
        )
    }

    interface Interaction {
        fun onSnippetClicked(snippetData: V2ImageTextSnippetDataType77?)
    }

    private lateinit var imageView: ZRoundedImageView
    private lateinit var titleView: ZTextView

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
