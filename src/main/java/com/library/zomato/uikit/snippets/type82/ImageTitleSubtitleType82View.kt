/*
 * Binds an image, a title and a subtitle inside a constraint layout with rounded bottom corners
 * and a white background. setData stores the data and tags the root with its label. In a posted
 * runnable it resizes the root to the data's height. It then sizes the image, binds both texts and
 * sets their line counts. Popup work goes to a HighlightPopupManager: onComplete forwards to it,
 * and getZPopupWindow returns its popupState.
 */
package com.library.zomato.uikit.snippets.type82

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CompletionListener2
import unnamed.DataBindable
import unnamed.HighlightPopupManager
import unnamed.ImageTitleSubtitleType82Binding
import unnamed.PopupWindowHolder
import unnamed.ResourceUtils
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setBottomRoundedOutline
import unnamed.toPixelsSystem

class ImageTitleSubtitleType82View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, set, defStyle), DataBindable<ImageTitleSubtitleType82Data>, CompletionListener2 {

    private val popupHelper = HighlightPopupManager()
    private var data: ImageTitleSubtitleType82Data? = null
    private val binding: ImageTitleSubtitleType82Binding

init {
        binding = ImageTitleSubtitleType82Binding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBottomRoundedOutline(ResourceUtils.getDimension(R.dimen.dimen_12dp), 0, this)
        setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))

    }

    override fun onComplete() {
        popupHelper.onComplete()
    }

    fun getZPopupWindow(): PopupWindowHolder {
        return popupHelper.popupState
    }

    override fun setData(data: ImageTitleSubtitleType82Data?){
        this.data = data
        binding.root.apply {
            tag = data?.label
            // This runs later from the view's message queue and reads this.data only when it runs,
            // so the most recent setData decides the height.
            post {
                // Resize the root to the configured snippet height (Int.MIN_VALUE means wrap content)
                val snippetHeight = this@ImageTitleSubtitleType82View.data?.height.let {
                    if (it == Int.MIN_VALUE) ViewGroup.LayoutParams.WRAP_CONTENT
                    else it
                }
                val params = binding.root.layoutParams
                val currentHeight = params.height
                // Null data gives a null height, and the params are then reassigned unchanged,
                // which requests a new layout. For example, height 200 on a root with WRAP_CONTENT
                // sets 200, while Int.MIN_VALUE maps to WRAP_CONTENT and is skipped if the root
                // already wraps.
                if (snippetHeight == null || currentHeight != snippetHeight) {
                    if (snippetHeight != null)
                        params.height = snippetHeight
                    binding.root.layoutParams = params
                }
            }
        }
        binding.image.apply {
            bindImageVisibility(data?.image, null)
            // Width fills the parent. Height is the image height passed through toPixelsSystem, or
            // wrap content when the data, the image or its height is null.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                data?.image?.height?.toPixelsSystem() ?: ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        binding.title.apply {
            bindMarkdownTextDefaults(binding.title,
                                     ZTextData.create(24, data?.titleData)
            )
        }
        binding.subtitle.apply {
            bindMarkdownTextDefaults(binding.subtitle,
                                     ZTextData.create(24, data?.subtitleData)
            )
        }

        binding.title.apply {
            ellipsize = TextUtils.TruncateAt.END
        }
        binding.subtitle.apply {
            ellipsize = TextUtils.TruncateAt.END
        }

        // The fallback of 1 applies only when data is null; otherwise the data's value is used,
        // whose own default is 0.
        binding.title.setLines(data?.titleLines ?: 1)
        binding.subtitle.setLines(data?.subtitleLines ?: 1)

        // Hard cap on the number of lines for both texts
        binding.title.maxLines = 3
        binding.subtitle.maxLines = 3
    }
}
