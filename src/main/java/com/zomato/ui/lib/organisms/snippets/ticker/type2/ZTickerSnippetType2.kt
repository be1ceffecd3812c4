/*
 * Shows a ticker row with a title, a button and one image slot, and cycles that slot through the
 * images when the data holds more than one. setData resets the cycle and then shows a fixed image,
 * starts rotation or hides the slot. showNextImage fades the current image in and out, advances a
 * wrapping index and reposts imageHandlerRunnable every 3 seconds. Scroll, show and hide callbacks
 * cancel or restart that pending post, so images rotate only while the snippet is settled and
 * visible.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import java.lang.ref.WeakReference
import unnamed.DataBindable
import unnamed.ImageRotator
import unnamed.ItemChangeListener
import unnamed.ScrollStateListener2
import unnamed.SnippetTickerListener
import unnamed.TickerTracker
import unnamed.ViewAnimations2
import unnamed.ViewCallbacks
import unnamed.WeakRefHolder
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setViewGravity

class ZTickerSnippetType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    itemChangeListener: ItemChangeListener? = null, val interactionListener: SnippetTickerListener? = null
) : LinearLayout(context, attrs, defStyle, 0), DataBindable<TickerSnippetType2ViewData>, ViewCallbacks,
    ImageRotator, ScrollStateListener2 {

  var button: ZButton? = null
  var image: ZRoundedImageView? = null
  var title: ZTextView? = null
  private var currentImageIndex = INITIAL_INDEX
  private var snippetData: TickerSnippetType2ViewData? = null
  private val tracker = TickerTracker()

  init {
    val view: View = View.inflate(context, R.layout.layout_image_ticker_type_2, this)
    button = view.findViewById(R.id.button)
    image = view.findViewById(R.id.image)
    title = view.findViewById(R.id.title)
    // The listener receives this view as soon as it is inflated, before any data is bound.
    itemChangeListener?.onItemChanged(this)
    button?.setOnClickListener {
      interactionListener?.onTickerClick(snippetData)
    }
  }

  /**
   * One image is shown at size_24 with no rotation. A null list hides the slot. An empty list
   * leaves the slot's visibility unchanged.
   */
  private fun setImageAndImageContainerHeight(list: List<ZImageData>?) {
    list?.let {
      when (it.size) {
        1 -> loadImageWithAspectRatio(getItemOrNull(0, it), R.dimen.size_24)
        else -> {
          if ((snippetData?.tickerImages?.size ?: 0) > 1) scheduleImageRotation()
        }
      }
    } ?: run { image?.visibility = View.GONE }
  }

  override fun setData(data: TickerSnippetType2ViewData?) {
    snippetData = data
    // The index is reset and pending posts are cancelled first, so a rotation left over from the
    // old data never indexes into the new list.
    currentImageIndex = INITIAL_INDEX
    removeImageRunnable()
    title?.bindTextDataDefaults(data?.zTitleData)
    button?.setButtonData(data?.bottomButton, R.dimen.dimen_0)
    title?.setViewGravity(Gravity.CENTER_VERTICAL)
    setImageAndImageContainerHeight(data?.tickerImages)
  }

  val viewWeakRef = WeakReference(this)

  /**
   * The handler is lazily bound to the main looper, so every post runs on the UI thread.
   */
  private val imageHandlerDelegate = lazy { Handler(Looper.getMainLooper()) }
  private val imageHandler: Handler
    get() = imageHandlerDelegate.value

  private val imageHandlerRunnableDelegate = lazy { WeakRefHolder(viewWeakRef) }
  @Suppress("UNCHECKED_CAST")
  val imageHandlerRunnable: WeakRefHolder<ZTickerSnippetType2>
    get() = imageHandlerRunnableDelegate.value

  /**
   * Each pass fades in over 1000 ms, then fades out over 1000 ms after a further 1000 ms delay.
   */
  override fun showNextImage() {
    image?.let {
      val fadeIn = ViewAnimations2.Animations.fadeIn(it, 1000L)
      val fadeOut = ViewAnimations2.Animations.fadeOut(it, 1000L)
      loadImageWithAspectRatio(getItemOrNull(currentImageIndex, snippetData?.tickerImages), R.dimen.size_48)
      fadeOut.startDelay = 1000L
      AnimatorSet().apply {
        playSequentially(fadeIn, fadeOut)
        start()
      }
      // The index wraps with the list size. For example, with 3 images it visits 0, 1, 2, 0 and so
      // on; a null list falls back to modulo 1.
      currentImageIndex = (currentImageIndex + 1) % (snippetData?.tickerImages?.size ?: 1)
      imageHandler.postDelayed(imageHandlerRunnable, 3000L)
    }
  }

  /**
   * pixel is a dimension resource id, and the width follows the aspect ratio. Example: a 48 px
   * height with ratio 2 gives 96 px; a missing ratio gives a square.
   */
  fun loadImageWithAspectRatio(data: ZImageData?, pixel: Int) {
    val imageHeight = context.getPixelOffset(pixel)
    val aspectRatio = data?.aspectRatio ?: 1.0f
    val calculatedWidth = imageHeight * aspectRatio
    image?.layoutParams?.width = calculatedWidth.toInt()
    image?.layoutParams?.height = imageHeight
    image?.requestLayout()
    image?.bindZImageVisibility(data, null)
  }

  companion object {
    const val INITIAL_INDEX = 0
  }

  /**
   * Clearing before posting with no delay keeps at most one rotation chain queued.
   */
  private fun scheduleImageRotation() {
    removeImageRunnable()
    imageHandler.postDelayed(imageHandlerRunnable, 0)
  }

  override fun onScrollStart() {
    removeImageRunnable()
  }

  /**
   * Rotation restarts only for more than one image, and it restarts from the current index.
   */
  override fun onScrollEnd() {
    if ((snippetData?.tickerImages?.size ?: 0) > 1) {
      scheduleImageRotation()
    }
  }

  override fun onPageSelected() = removeImageRunnable()

  private fun removeImageRunnable() = imageHandler.removeCallbacks(imageHandlerRunnable)

  override fun onDragStart() {
  }

  override fun onDragEnd() {
  }

  /**
   * Showing the view resumes rotation, and hiding it stops rotation, by the same rules as
   * scrolling.
   */
  override fun onShow() = onScrollEnd()

  override fun onHide() = onPageSelected()
}
