package com.zomato.android.zcommons.referralScratchCard

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import unnamed.LanguageAwareActivity
import unnamed.TagRegistry
import unnamed.V2ImageTextSnippetType20View

/**
 * The scratch card of the referral page opened on its own (ScratchCardTransitionHandler): the card
 * of "key_data" under the picture of its overlay ("key_overlay_bitmap", JPEG bytes, may be absent).
 */
class ReferralScratchCardDetailActivity : LanguageAwareActivity() {

    /** The commons tag of the flow this screen acts for. */
    @get:JvmName("scratchCardTag")
    var currentTag: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("key_data", V2ImageTextSnippetDataType20::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("key_data") as? V2ImageTextSnippetDataType20
        }
        currentTag = TagRegistry.getCurrentTag(data)

        val root = FrameLayout(this)
        val card = V2ImageTextSnippetType20View(this)
        card.setData(data)
        root.addView(card, FrameLayout.LayoutParams(-1, -2))
        intent.getByteArrayExtra("key_overlay_bitmap")?.let { bytes ->
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { overlay ->
                val overlayView = ImageView(this)
                overlayView.setImageBitmap(overlay)
                root.addView(overlayView, FrameLayout.LayoutParams(-1, -2))
            }
        }
        setContentView(root)
    }
}
