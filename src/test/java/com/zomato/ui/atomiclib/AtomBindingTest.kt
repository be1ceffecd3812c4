package com.zomato.ui.atomiclib

import android.app.Activity
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.calvizo.storeob.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BlockRatingItemData
import com.zomato.ui.atomiclib.snippets.ZBlockRatingView
import com.zomato.ui.lib.atom.ZTrailingBlock
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.snippets.ZMultiTagView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults

@RunWith(RobolectricTestRunner::class)
class AtomBindingTest {

    private class ServerData(
        @SerializedName("title") val title: TextData? = null,
        @SerializedName("button") val button: ButtonData? = null,
        @SerializedName("image") val image: ImageData? = null,
        @SerializedName("block") val block: BlockRatingItemData? = null,
        @SerializedName("trailing") val trailing: ZTrailingBlockData? = null,
        @SerializedName("tags") val tags: MultiTagData? = null
    )

    private val json = """
        {"title": {"text": "Hello **rider**", "color": {"type": "red", "tint": "500"},
                   "font": {"weight": "semibold", "size": "500"}, "is_markdown": 1},
         "button": {"text": "Continue", "type": "outline", "size": "large",
                    "color": {"type": "green", "tint": "500"}},
         "image": {"url": "https://images.example/a.png", "aspect_ratio": 2.0},
         "block": {"title": {"text": "4.5"}, "icon": {"code": "e902"},
                   "subtitle": {"text": "120 ratings", "click_action": {"type": "open_ratings"}}},
         "trailing": {"title": {"text": "20% off"}, "subtitle1": {"text": "up to 50"}},
         "tags": {"items": [{"title": {"text": "Veg"}}, {"title": {"text": "Fast"}}]}}
    """

    @Test
    fun serverDataShowsOnTheAtomsAndAClickHandsOnItsAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val data = Gson().fromJson(json, ServerData::class.java)

        val title = ZTextView(activity)
        title.bindMarkdownTextDefaults(ZTextData.create(23, data.title))
        assertEquals("Hello rider", title.text.toString())
        val bold = (title.text as Spanned).getSpans(0, title.text.length, StyleSpan::class.java)
        assertEquals(Typeface.BOLD, bold.single().style)
        assertEquals(activity.getColor(R.color.sushi_red_500), title.currentTextColor)
        assertEquals(activity.resources.getDimension(R.dimen.sushi_textsize_500), title.textSize, 0.01f)
        // Robolectric's Typeface never reports isBold; the semibold weight shows as its okra font.
        assertEquals(ResourcesCompat.getFont(activity, R.font.okra_semibold), title.typeface)

        val button = ZButton(activity)
        ZButton.setButtonData(button, data.button)
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Continue", button.text.toString())
        assertEquals(activity.getColor(R.color.sushi_green_500), button.currentTextColor)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.sushi_button_large_minheight), button.minHeight)

        val image = ZRoundedImageView(activity)
        image.bindImageVisibility(data.image, 1f)
        assertEquals(View.VISIBLE, image.visibility)
        assertEquals(2f, image.aspectRatio, 0f)

        var clicked: ActionItemData? = null
        val block = ZBlockRatingView(activity, interaction = object : ZBlockRatingView.Interaction {
            override fun onActionClick(actionItemData: ActionItemData) {
                clicked = actionItemData
            }
        })
        block.setRatingSnippetData(data.block)
        assertEquals("4.5", block.titleView.text.toString())
        assertEquals("120 ratings", block.subtitleView.text.toString())
        assertEquals(String(Character.toChars(0xe902)), block.iconFontView.text.toString())
        block.containerView.performClick()
        assertEquals("open_ratings", clicked?.actionType)

        val trailing = ZTrailingBlock(activity)
        trailing.setData(data.trailing)
        assertEquals("20% off", trailing.findViewById<ZTextView>(R.id.title).text.toString())
        assertEquals("up to 50", trailing.findViewById<ZTextView>(R.id.subTitle1).text.toString())

        val tags = ZMultiTagView(activity)
        tags.setMultiTagData(data.tags)
        tags.measure(0, 0)
        assertEquals("Fast", tags.secondTagView.text.toString())
    }
}
