/*
 * Binds a story-style snippet made of a top image inside an oval frame, a title, two subtitles and
 * an icon at the image's corner. setData copies fields from TitleSubtitleStoryViewType72Data into
 * the views of one inflated binding. It then wires the root click to the optional
 * StoryActionListener. When the data is marked visible, it also sends a local broadcast carrying
 * the story's requester id. Each call fully replaces the previous bind's texts, image, background
 * and click handler.
 */
package com.library.zomato.uikit.snippets.type72

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.image.ZImageData
import unnamed.LocalBroadcastManager
import unnamed.DataBindable
import unnamed.IconStyleData
import unnamed.ImageDimensionUtils2
import unnamed.ImageTitleSnippetType72Binding
import unnamed.ResourceUtils
import unnamed.StoryActionListener
import unnamed.applyImageSize
import unnamed.bindIconText
import unnamed.bindMarkdownTextDefaults
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.setOvalBackground

class TitleSubtitleStoryViewType72View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: StoryActionListener? = null

) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr),
    DataBindable<TitleSubtitleStoryViewType72Data> {

    /**
     * Inflated with this view as parent, so topImage, title and the other children live inside
     * this layout, and every setData call reuses the same child views.
     */
    private val binding = ImageTitleSnippetType72Binding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        // Wrap-content params are set at construction, so the view sizes to its content unless the
        // parent assigns other params later.
        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(data: TitleSubtitleStoryViewType72Data?) {
        // A null data returns before anything is touched, so views, click listener and broadcast
        // state from the previous bind stay as they were.
        if (data == null) return

        // apply mutates data.imageData itself, attaching a dimension built from context, 4f and
        // its aspectRatio, with a missing ratio treated as 1f. The same mutated object is then
        // passed to applyImageSize below. When imageData is null, apply is skipped and create
        // receives null.
        binding.topImage.bindZImageVisibility(
            ZImageData.create(data.imageData?.apply {
                this.imageDimensionInterface =
                    ImageDimensionUtils2.createImageDimension(
                        context,
                        4f,
                        this.aspectRatio ?: 1f
                    )
            }),
            null
        )
        binding.topImage.applyImageSize(
            data.imageData,
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )

        // maxLines falls back to 5 only when titleData gives no value; the two subtitles pass no
        // line limit here.
        binding.title.apply {
            bindMarkdownTextDefaults(
                ZTextData.create(
                    34,
                    data.titleData,
                    maxLines = data.titleData?.maxLines ?: 5,
                    defaultTextColor = R.color.sushi_grey_600
                )
            )
        }

        binding.subtitle1.apply {
            bindMarkdownTextDefaults(

                ZTextData.create(
                    38,
                    data.subtitleData,
                    defaultTextColor = R.color.sushi_grey_900
                )
            )
        }

        binding.subtitle2.apply {
            bindMarkdownTextDefaults(
                ZTextData.create(
                    35,
                    data.subtitle2Data,
                    defaultTextColor = R.color.sushi_grey_600
                )
            )
        }

        // border and background are read from iconData, so a null iconData leaves all three
        // IconStyleData fields null.
        binding.topImageRightIcon.bindIconText(
            IconStyleData(
                icon = ZIconData.create(data.iconData),
                border = data.iconData?.border,
                backgroundColor = data.iconData?.bgColor
            )
        )
        // A non-null strokeData draws a transparent size_60 oval. Its stroke width is truncated to
        // Int and falls back to dimen_0dp when missing. Its stroke colour is resolved through
        // context, or falls back to transparent. The elvis branch draws the same oval with a
        // zero-width stroke.
        data.strokeData?.let { stroke ->
            binding.layTopImage.setOvalBackground(
                ResourceUtils.getColor(R.color.transparent),
                ResourceUtils.getDimen(R.dimen.size_60),
                stroke.width?.toInt() ?: ResourceUtils.getDimenPixel(R.dimen.dimen_0dp),
                stroke.color?.let { context.getColorFromData(it) } ?: ResourceUtils.getColor(R.color.transparent)
            )
        } ?: binding.layTopImage.setOvalBackground(
            ResourceUtils.getColor(R.color.transparent),
            ResourceUtils.getDimen(R.dimen.size_60),
            ResourceUtils.getDimenPixel(R.dimen.dimen_0dp),
            R.color.transparent
        )
        // The lambda captures this bind's data, so after a rebind, clicks report the new item;
        // with no listener, clicks do nothing.
        binding.root.setOnClickListener { listener?.onStoryClick(data) }
        // Tell local receivers that this story snippet is being shown
        if (data.isStoryVisible) {
            // Sent on every setData where isStoryVisible is true, so rebinding the same item sends
            // it again. Receivers must register for this exact action string with the local
            // broadcast manager.
            val broadcastIntent = Intent("ON_TYPE_72_SNIPPET_VISIBLE")
            // The extra is still put when storyResponse is missing, with a null requester id.
            broadcastIntent.putExtra("STORY_REQUESTER_ID", data.storyResponse?.requesterId)
            LocalBroadcastManager.getInstance(binding.root.context).sendBroadcast(broadcastIntent)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
