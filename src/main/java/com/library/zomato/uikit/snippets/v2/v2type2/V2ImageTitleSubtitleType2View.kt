/*
 * Shows one image, title, subtitle and vertical subtitle snippet in a vertical LinearLayout. The
 * binding is built when the view is constructed and finds the five child views of the inflated
 * layout. setData then pushes an item's image, texts and subtitle rows into those children. A tap
 * anywhere on the view goes to the optional listener.
 */
package com.library.zomato.uikit.snippets.v2.v2type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.V2ImageTitleSubtitleType2Binding
import unnamed.applyImageSize
import unnamed.applyScaleTypeDefault
import unnamed.bindImageDataDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.hideView
import unnamed.populateSubtitleRows
import unnamed.setBackgroundWithCornerRadii
import unnamed.setBottomRoundedOutline
import unnamed.showView

class V2ImageTitleSubtitleType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: InteractionListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTitleSubtitleType2Data> {

    interface InteractionListener {
        fun onClick2()
    }

    /**
     * This initializer runs before the init block below because it is declared first, so the
     * children exist before any setup. It fails fast if the layout lacks any of the five ids.
     */
    private val binding: V2ImageTitleSubtitleType2Binding = run {
        LayoutInflater.from(context).inflate(R.layout.v2_image_title_subtitle_type_2, this)
        // Track the id being looked up so a missing view can be reported by name
        var missingId = com.razorpay.R.id.image
        val image: ZRoundedImageView? = ViewBindings.findChildViewById(this, com.razorpay.R.id.image)
        if (image != null) {
            missingId = R.id.subtitle_1
            val subtitle1: ZTextView? = ViewBindings.findChildViewById(this, R.id.subtitle_1)
            if (subtitle1 != null) {
                missingId = R.id.subtitle_2
                val subtitle2: ZTextView? = ViewBindings.findChildViewById(this, R.id.subtitle_2)
                if (subtitle2 != null) {
                    missingId = com.razorpay.R.id.title
                    val title: ZTextView? = ViewBindings.findChildViewById(this, com.razorpay.R.id.title)
                    if (title != null) {
                        missingId = R.id.vertical_subtitles
                        val verticalSubtitles: LinearLayout? = ViewBindings.findChildViewById(this, R.id.vertical_subtitles)
                        if (verticalSubtitles != null) {
                            return@run V2ImageTitleSubtitleType2Binding(
                                this, image, subtitle1, subtitle2, title, verticalSubtitles
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names the first id that was not
        // found.
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
    /**
     * Assigned only by setData with a non-null item, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentData: V2ImageTitleSubtitleType2Data

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // The listener is read at click time, so reassigning interaction later takes effect; while
        // it is null a tap does nothing.
        setOnClickListener { interaction?.onClick2() }
    }

    override fun setData(data: V2ImageTitleSubtitleType2Data?) {
        // A null item leaves the previously bound content on screen.
        if (data == null) return
        currentData = data

        with(binding) {
            image.bindImageDataDefaults(ZImageData.create(data.imageData))
            image.applyImageSize(currentData.imageData, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            image.applyScaleTypeDefault(currentData.imageData?.scaleType)

            // With no border the radius is 0, so the corners are square; a border radius of 12
            // puts 12 in all eight entries below.
            val radius = currentData.imageData?.border?.radius ?: 0f
            image.setBackgroundWithCornerRadii(
                getColorFromData(context, currentData.imageData?.bgColor)
                    ?: ResourceUtils.getColor(R.color.white),
                floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            )
            // The same radius drives both the background corners and the image outline, so the two
            // stay matched.
            setBottomRoundedOutline(radius, 0, image)

            title.bindMarkdownTextDefaults(ZTextData.create(24, currentData.titleData))
            subtitle1.bindMarkdownTextDefaults(ZTextData.create(24, currentData.subtitleData))
            subtitle2.bindMarkdownTextDefaults(ZTextData.create(24, currentData.subtitle2Data))

            // A null list hides the row container, while a non-null list, even an empty one, is
            // populated and shown.
            currentData.getVerticalSubtitles()?.let {
                populateSubtitleRows(context, verticalSubtitles, it)
                verticalSubtitles.showView()
            } ?: verticalSubtitles.hideView()
        }
    }
}
