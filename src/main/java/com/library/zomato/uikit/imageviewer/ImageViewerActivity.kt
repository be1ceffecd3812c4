/*
 * Shows one image full screen under a toolbar, driven entirely by intent extras. The layout is
 * inflated by hand and each required child view is looked up, so a missing view fails here rather
 * than later. The found views are wrapped in an ActivityImageViewerBinding, which is kept in
 * `binding` and used afterwards. The "title" extra fills the toolbar title. The "image_url" extra
 * and the optional "image_scale_type" extra go to ImageLoadHelper.preloadImage with an
 * ImageLoadCallback2. The home icon's click is routed through ImageViewerClickDispatcher.
 */
package com.library.zomato.uikit.imageviewer

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ActivityImageViewerBinding
import unnamed.ImageLoadCallback2
import unnamed.ImageLoadHelper
import unnamed.ImageViewerClickDispatcher
import unnamed.ViewBindingUtils
import unnamed.bindTextDataDefaults

class ImageViewerActivity : AppCompatActivity() {
    lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_image_viewer, null, false)

        // Fails the binding on the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup runs in order and the first null stops onCreate through missingView. A view
        // that exists with another class fails the cast with ClassCastException instead.
        val imageView = ViewBindingUtils.findChildViewById(view, R.id.image_view) as ZRoundedImageView?
            ?: missingView(R.id.image_view)
        val progressView = ViewBindingUtils.findChildViewById(view, R.id.progressView) as ZProgressView?
            ?: missingView(R.id.progressView)
        // The shadow and toolbar views are checked for presence only. The binding does not keep
        // their references.
        ViewBindingUtils.findChildViewById(view, R.id.shadow)
            ?: missingView(R.id.shadow)
        ViewBindingUtils.findChildViewById(view, R.id.toolbar) as LinearLayout?
            ?: missingView(R.id.toolbar)
        val toolbarHome = ViewBindingUtils.findChildViewById(view, R.id.toolbar_home) as ZIconFontTextView?
            ?: missingView(R.id.toolbar_home)
        val toolbarTitleView = ViewBindingUtils.findChildViewById(view, R.id.toolbar_title) as ZTextView?
            ?: missingView(R.id.toolbar_title)

        // The inflated root must be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        val layout = view as ConstraintLayout
        // `binding` is assigned before setContentView and before any later line reads it, so the
        // lateinit property is always set by the time it is used.
        ActivityImageViewerBinding(layout, imageView, progressView, toolbarHome, toolbarTitleView).let {
            binding = it
            setContentView(layout)
        }

        // A missing title becomes an empty string, so the text data below is always built.
        val title = intent.getStringExtra("title") ?: ""
        val toolbarTitle = ZTextData.create(35, null, title, null, null, null, null, 0, R.color.sushi_black)
        binding.toolbarTitle.bindTextDataDefaults(toolbarTitle)

        val imgUrl = intent.getStringExtra("image_url")

        // `as?` turns a missing extra, or one of another type, into a null scale type instead of
        // throwing.
        val scaleType = intent.getSerializableExtra("image_scale_type") as? ImageView.ScaleType?
        imgUrl?.let {
            // Loading only starts when "image_url" is present. Without it, this method requests no
            // image.
            ImageLoadHelper.preloadImage(this,it,0, Int.MIN_VALUE, Int.MIN_VALUE,
                ImageLoadCallback2(this,scaleType,it)
            )
        }

        binding.toolbarHome.setOnClickListener(ImageViewerClickDispatcher(0, this))
    }
}
