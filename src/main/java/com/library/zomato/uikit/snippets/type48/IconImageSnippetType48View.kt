/*
 * Renders a tappable icon tile: an optional image, an icon glyph, a subtitle and a label inside a
 * rounded background that can have a border. The init block inflates the layout, binds its
 * children, gives the root wrap-content LinearLayout params and installs a click listener that
 * passes the last bound data to the optional callback. setData stores the data, then sizes and
 * styles the background and binds the image and subtitle. It hands the label and background colour
 * to setLeftTextDataBasedOnSelection and the icon to setIconData.
 */
package com.library.zomato.uikit.snippets.type48

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.AndroidUtils
import unnamed.DataBindable
import unnamed.IconImageSnippetBinding
import unnamed.IconImageType48ViewData
import unnamed.SnippetViewUtils
import unnamed.UploadResultCallback
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.setViewSize

class IconImageSnippetType48View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    uploadResultCallback: UploadResultCallback? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<IconImageType48ViewData> {

    /**
     * Last non-null data passed to setData; a null bind keeps the earlier value rather than
     * clearing it.
     */
    var currentData: IconImageType48ViewData? = null
    val viewBinding: IconImageSnippetBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.icon_image_snippet, this)

        // Bind the inflated children; a missing one fails with that id's resource name
        viewBinding = run {
            // Each child that is found moves missingId on to the next id, so the thrown message
            // names the first absent child in the order checked here.
            var missingId = R.id.icon_background
            val iconBackground: ZDrawableConstraintLayout? = AndroidUtils.findChildViewById<ZDrawableConstraintLayout>(this, R.id.icon_background)
            if (iconBackground != null) {
                missingId = R.id.image_view
                val imageView: ZRoundedImageView? = AndroidUtils.findChildViewById<ZRoundedImageView>(this, R.id.image_view)
                if (imageView != null) {
                    missingId = R.id.left_icon
                    val leftIcon: ZIconFontTextView? = AndroidUtils.findChildViewById<ZIconFontTextView>(this, R.id.left_icon)
                    if (leftIcon != null) {
                        missingId = R.id.left_icon_subtitle
                        val leftIconSubtitle: ZTextView? = AndroidUtils.findChildViewById<ZTextView>(this, R.id.left_icon_subtitle)
                        if (leftIconSubtitle != null) {
                            missingId = R.id.left_text
                            val leftText: ZTextView? = AndroidUtils.findChildViewById<ZTextView>(this, R.id.left_text)
                            if (leftText != null) {
                                return@run IconImageSnippetBinding(
                                    this,
                                    iconBackground,
                                    imageView,
                                    leftIcon,
                                    leftIconSubtitle,
                                    leftText
                                )
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        // Both dimensions wrap content, so the tile's size follows its children, such as the
        // background that setData may size explicitly.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Reads currentData when tapped, not at setup. Before any bind, the callback gets null.
        setOnClickListener {
            uploadResultCallback?.onResult(currentData)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun setIconData(dataVT: IconImageType48ViewData?) {
        SnippetViewUtils.bindIconText(viewBinding.leftIcon, dataVT?.iconData)
    }

    /**
     * Picks the title and background colour from either the selected or the unselected set; null
     * data takes the unselected branch and binds null text data.
     */
    private fun setLeftTextDataBasedOnSelection(data: IconImageType48ViewData?) {
        viewBinding.apply {
            if (data != null && data.selected) {
                leftText.bindTextDataDefaults(data.selectedTitleData)
                // A null colour leaves the background's previous colour in place, so a reused tile
                // can keep a colour from an earlier bind.
                data.selectedBgColor?.let { f ->
                    iconBackground.setZColor(f)
                }
            } else {
                leftText.bindTextDataDefaults(data?.unselectedTitleData)
                data?.unselectedBgColor?.let { g ->
                    iconBackground.setZColor(g)
                }
            }
        }
    }

    override fun setData(dataIn: IconImageType48ViewData?) {

        // A null bind returns before anything changes, leaving the views and currentData as they
        // were.
        dataIn ?: return

        this.currentData = dataIn

        val d = dataIn
        viewBinding.apply {

            // The size is applied only when width and height are both present; for example, width
            // 48 with a null height leaves the background at its layout size.
            d.width?.let { w ->
                d.height?.let { h ->
                    iconBackground.setViewSize(w, h)
                }
            }
            imageView.bindZImageVisibility(d.imageData, null)
            // A missing radius is set to 0f, so square corners replace any radius from an earlier
            // bind.
            iconBackground.zRadius = d.cornerRadius ?: 0f

            leftIconSubtitle.bindTextDataDefaults(d.subtitleData)
            d.border?.let {
                // The pair holds width first and colour second, while setStroke takes colour
                // first. Missing values become 0.
                iconBackground.setStroke(it.second ?: 0, it.first ?: 0)
            }

            setLeftTextDataBasedOnSelection(d)

            setIconData(d)
        }

    }
}
