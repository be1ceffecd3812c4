/*
 * A grid cell that shows one Photo with a selection tick and, for videos, a duration strip. The
 * two init blocks run in order. The first inflates the layout and sets RecyclerView layout params
 * from itemHeight. The second builds the binding, throwing NullPointerException with the resource
 * name if any required child is absent, then styles the tick and video-info backgrounds and
 * installs the click listener. setData then fills the bound views and stores the photo for later
 * use.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

import unnamed.DataBindable
import unnamed.ItemSelectMediaBinding
import unnamed.MultiActionClickListener
import unnamed.PhotoPickerHost
import unnamed.ResourceUtils2
import unnamed.VideoPhoto
import unnamed.getDimensionPx
import unnamed.ImageLoadHelper
import unnamed.MediaHelpers
import unnamed.ViewBindingHelper
import unnamed.setBackgroundRounded
import unnamed.PhotoPickerContract.PhotoSelectionListener

class PhotoItemView constructor(
    context: Context,
    attrs: AttributeSet?,
    selectionListener: PhotoSelectionListener?,
    itemHeight: Int?
) : FrameLayout(context, attrs), DataBindable<Photo> {

    /**
     * This form has no selection listener and no fixed height, so the cell wraps its content and
     * the tick background colour is 0.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(
        context, attrs, null, null
    )

    val binding: ItemSelectMediaBinding
    var photo: Photo? = null

    /**
     * This block must come before the one below, because the child views it inflates are what the
     * lookups there find.
     */
    init {
        inflate(context, R.layout.item_select_media, this)

        // A null itemHeight falls back to WRAP_CONTENT. The width always matches the parent.
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            itemHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    init {
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val imageView = ViewBindingHelper.findChildViewById(this, R.id.image_view) as ImageView?
            ?: throw missingView(R.id.image_view)
        val tickIcon = ViewBindingHelper.findChildViewById(this, R.id.tick_icon) as ZIconFontTextView?
            ?: throw missingView(R.id.tick_icon)
        val videoDuration = ViewBindingHelper.findChildViewById(this, R.id.video_duration) as ZTextView?
            ?: throw missingView(R.id.video_duration)
        // video_icon is only checked for presence; the binding does not keep it.
        ViewBindingHelper.findChildViewById(this, R.id.video_icon) as ZIconFontTextView?
            ?: throw missingView(R.id.video_icon)
        val videoInfo = ViewBindingHelper.findChildViewById(this, R.id.video_info) as LinearLayout?
            ?: throw missingView(R.id.video_info)
        binding = ItemSelectMediaBinding(this, imageView, tickIcon, videoDuration, videoInfo)

        // A non-null selectionListener must also be a PhotoPickerHost, or this cast throws. The
        // tick colour is the host's albumTickColor argument, falling back to sushi_green_500.
        val tick_color = if(selectionListener != null) (selectionListener as PhotoPickerHost).viewModel.arguments.getInt("albumTickColor", ResourceUtils2.getColor(R.color.sushi_green_500)) else 0
        // The view has not been laid out during construction, so this width is normally 0. The
        // OVAL shape is what gives the tick its round look.
        val roundSide = (binding.tickIcon.width / 2).toFloat()
        val shape = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            cornerRadius = roundSide
            setStroke(0, 0)
            setColor(tick_color)
        }
        binding.tickIcon.background = shape
        val color = ResourceUtils2.getColor(R.color.color_black_alpha_sixty)
        setBackgroundRounded(getDimensionPx(R.dimen.sushi_corner_radius_large), color, binding.videoInfo)
        setOnClickListener(MultiActionClickListener(2, selectionListener, this))
    }

    /**
     * Null data is ignored, leaving the previous photo and view state in place.
     */
    override fun setData(data: Photo?) {
        if (data == null) return
        photo = data
        binding.apply {
            ImageLoadHelper.loadImageUrl(imageView, data.fileUri, 0, null)
            tickIcon.visibility = if (data.selected) View.VISIBLE else View.GONE

            // Only VideoPhoto items show the duration strip. Every other Photo hides it, so a
            // rebound cell does not keep an old duration.
            val video = data as? VideoPhoto
            if (video != null) {
                videoDuration.text = MediaHelpers.formatDuration(video.duration)
                videoInfo.visibility = View.VISIBLE
            } else {
                videoInfo.visibility = View.GONE
            }
        }
    }
}
