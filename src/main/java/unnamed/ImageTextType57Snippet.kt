package unnamed

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57

/**
 * The V2 image-text type 57 card of ImageTextType57Delegate: title, subtitle, the image and, when
 * the data has a media carousel, the swipeable gallery that its viewHelper (ImageTextSnippetHolder)
 * binds once the media stub inflates. A tap hands the card's action to the interaction when it
 * handles card actions. While it is off screen the gallery stops auto-scrolling.
 */
class ImageTextType57Snippet(
    context: Context,
    val interaction: ClickableEvent?
) : LinearLayout(context), DataBindable<V2ImageTextSnippetDataType57> {

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val mediaStub: ViewStub

    val viewHelper: ImageTextSnippetHolder

    /** This card has no auto-scrolling bottom container, so no animation pauser. */
    val animationPauserListener: StatusCallback? = null

    val windowAwareVHImpl: ViewCallbacks = object : ViewCallbacks {
        override fun onShow() {
            viewHelper.binding?.takeIf { it.rootView.visibility == View.VISIBLE }?.carouselGalleryView?.startAutoScroll()
        }

        override fun onHide() {
            viewHelper.binding?.carouselGalleryView?.stopAutoScroll()
        }
    }

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_image_text_v2_type57, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        mediaStub = findViewById(R.id.media_stub)
        viewHelper = ImageTextSnippetHolder(
            this,
            findViewById(R.id.image),
            mediaStub,
            findViewById<FrameLayout>(R.id.outer_right_action_container)
        )
        setOnClickListener {
            val data = viewHelper.data
            (interaction as? CarouselActionHandler)?.handleAction(data, data?.clickAction, null)
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType57?) {
        viewHelper.data = data
        titleView.bindTextDataDefaults(ZTextData.create(24, data?.title))
        subtitleView.bindTextDataDefaults(ZTextData.create(13, data?.subtitle))
        viewHelper.image.loadImageData(data?.imageData)
        val medias = data?.getMediaList().orEmpty()
        if (medias.isNotEmpty()) {
            if (viewHelper.binding == null) {
                mediaStub.setOnInflateListener(SwipeMediaInflateListener(viewHelper, medias))
                mediaStub.inflate()
            } else {
                viewHelper.binding?.rootView?.visibility = View.VISIBLE
                viewHelper.bindMediaList(medias)
            }
        } else {
            viewHelper.binding?.carouselGalleryView?.stopAutoScroll()
            viewHelper.binding?.rootView?.visibility = View.GONE
        }
        viewHelper.updateTopTagLayout(data?.currentPage ?: 0)
    }
}
