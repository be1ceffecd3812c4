/*
 * Builds a milestone tile of fixed size that inflates its layout, binds a title text view and a
 * background view, and fills them from an ImageTextPair. The title gets markdown-bound text, and
 * the background becomes the pair's bitmap wrapped in a BitmapDrawable.
 */
package com.library.zomato.uikit.views.dicegame

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.GameMilestoneViewBinding
import unnamed.ImageTextPair
import unnamed.ResourceUtils
import unnamed.ViewBindings
import unnamed.bindMarkdownTextDefaults

class GameMilestoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: GameMilestoneViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.game_milestone_view, this)

        // Every child view of the layout is required; a missing one fails with its resource name
        val title = ViewBindings.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(com.razorpay.R.id.title))
        val viewBackground = ViewBindings.findChildViewById<View>(this, R.id.view_background)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.view_background))
        binding = GameMilestoneViewBinding(this, title, viewBackground)

        // Width and height come from two dimension resources, so the tile does not size itself to
        // its title or background.
        layoutParams = LayoutParams(ResourceUtils.resDimenPixelSize(R.dimen.dimen_53dp) ,
            ResourceUtils.resDimenPixelSize(R.dimen.dimen_67dp))
    }

    fun setData(data: ImageTextPair?){
        // A null pair leaves the title and background exactly as the previous bind left them.
        if(data != null){
            // 34 is the text type used for the milestone title
            binding.title.bindMarkdownTextDefaults(ZTextData.Companion.create(34, data.text))
            // A null image sets the background to null, clearing any earlier bitmap rather than
            // keeping it.
            binding.viewBackground.background = data.image?.let { BitmapDrawable(context.resources, it) }
        }

    }

}
