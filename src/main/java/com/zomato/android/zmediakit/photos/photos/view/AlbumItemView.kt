/*
 * Shows one album row. It inflates the item layout into itself, binds the name, count and cover
 * image views, and forwards clicks to the action listener. setData stores the album, loads its
 * cover and picks a plural count string by the album's media type. Binding fails at construction
 * with a NullPointerException naming the first required view the layout lacks.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

import unnamed.ActionListener
import unnamed.AlbumData
import unnamed.DataBindable
import unnamed.ImageLoadHelper
import unnamed.ItemSelectAlbumBinding
import unnamed.ResourceUtils2
import unnamed.SnippetClickActionListener

class AlbumItemView constructor(
    context: Context,
    attrs: AttributeSet?,
    actionListener: ActionListener?
) : RelativeLayout(context, attrs), DataBindable<AlbumData?> {
    private val binding: ItemSelectAlbumBinding

    constructor(
        context: Context, attrs: AttributeSet?
    ) : this(context, attrs, null)

    init {
        // Inflating with this view as the attached parent puts the children under it, so the
        // lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.item_select_album, this, true)

        // Binds the child views, failing on the first one that is missing
        binding = run {
            // missingId is set before each lookup, so a null result makes the error name exactly
            // that ID; the holder frame must exist but is not kept in the binding.
            var missingId = R.id.album_name
            val albumName = ViewBindings.findChildViewById(this, R.id.album_name) as ZTextView?
            if (albumName != null) {
                missingId = R.id.album_photo_count
                val albumPhotoCount = ViewBindings.findChildViewById(this, R.id.album_photo_count) as ZTextView?
                if (albumPhotoCount != null) {
                    missingId = R.id.image_view
                    val imageView = ViewBindings.findChildViewById(this, R.id.image_view) as ImageView?
                    if (imageView != null) {
                        missingId = R.id.image_view_holder
                        if (ViewBindings.findChildViewById(this, R.id.image_view_holder) as FrameLayout? != null) {
                            return@run ItemSelectAlbumBinding(this, albumName, albumPhotoCount, imageView)
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // The listener is wrapped even when it is null, together with the constant 1 and this
        // view.
        setOnClickListener(SnippetClickActionListener(1, this, actionListener))
    }

    var albumData: AlbumData? = null

    /**
     * Null data leaves both the views and albumData unchanged, so the previous album stays shown.
     */
    override fun setData(data: AlbumData?) {
        when {
            data != null -> {
                albumData = data
                ImageLoadHelper.loadImageSimple(binding.imageView, data.coverImage, null)
                binding.albumName.text = data.name
                // The choice goes by ordinal: 1 uses the videos plural, 2 the media plural and any
                // other value the photos plural. For example, ordinal 2 with count 3 formats
                // media_count for 3.
                binding.albumPhotoCount.text = when (data.mediaType.ordinal) {
                    1 -> ResourceUtils2.getPluralString(
                        R.string.videos_count,
                        data.count
                    )
                    2 -> ResourceUtils2.getPluralString(
                        R.string.media_count,
                        data.count
                    )
                    else -> ResourceUtils2.getPluralString(R.string.photos_count, data.count)
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
