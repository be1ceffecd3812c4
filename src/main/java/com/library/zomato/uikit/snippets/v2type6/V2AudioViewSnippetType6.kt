/*
 * Renders an audio snippet card from V2AudioViewSnippetType6Data. It inflates its layout once,
 * gathers the child views into a binding, and on each setData applies padding, stroked
 * backgrounds, the left or pause icon, the right icon, a duration label and an optional Lottie
 * animation loaded from a URL. The card shows the pause icon while data.autoPlay is true.
 * Scroll-end and drag-end callbacks clear that flag and restore the left icon. Page selection and
 * drag start stop playback through the shared MediaPlayerHandler instance, pause the animation and
 * drop anything queued on the main-thread handler.
 */
package com.library.zomato.uikit.snippets.v2type6

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.AudioSnippetClickListener
import unnamed.DataBindable
import unnamed.IconStyleData
import unnamed.LottieResultListener
import unnamed.MediaPlayerHandler
import unnamed.ResourceUtils
import unnamed.ScrollStateListener2
import unnamed.SwitchClickListener2
import unnamed.V2AudioViewSnippetType6Binding
import unnamed.ViewLookupUtils
import unnamed.bindIconText
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystemFloat
import unnamed.getColorFromData
import unnamed.getOrNull
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.showView

class V2AudioViewSnippetType6 @JvmOverloads constructor(
  ctx: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) :
  FrameLayout(ctx, attrs, defStyle),
  DataBindable<V2AudioViewSnippetType6Data>,
  ScrollStateListener2 {

  /**
   * Holds the last non-null value given to setData, and the scroll and drag callbacks change its
   * autoPlay in place. The JvmName renames are needed because the default setter would compile to
   * setData with the same parameter type as the overridden setData below, which would clash on the
   * JVM.
   */
  @get:JvmName("data") @set:JvmName("data") var data: V2AudioViewSnippetType6Data? = null

  val binding: V2AudioViewSnippetType6Binding

  /**
   * Only removeCallbacksAndMessages(null) is called on this handler here, which clears everything
   * queued through it.
   */
  private val handler = Handler(Looper.getMainLooper())

  /**
   * The cast is unchecked, so a view of the wrong type fails only where the binding uses it. A
   * missing view fails at once with its resource name.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : View> requireChildView(@IdRes id: Int): T =
    ViewLookupUtils.findChildView(this, id) as T?
      ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(id)
      )

  init {
    // The layout must be attached to this view before the lookups below, or every requireChildView
    // call would throw.
    LayoutInflater.from(context).inflate(R.layout.v2_audio_view_snippet_type_6, this)
    binding =
      V2AudioViewSnippetType6Binding(
        this,
        requireChildView(R.id.animation_view),
        requireChildView(R.id.audio_container),
        requireChildView(R.id.left_icon),
        requireChildView(R.id.overlay_progress),
        requireChildView(com.razorpay.R.id.right_icon),
        requireChildView(R.id.tv_duration_right))
    binding.rightIcon.setOnClickListener(AudioSnippetClickListener(this))
    binding.animationView.setFailureListener(LottieResultListener(this, 0))
  }

  /**
   * Holds eight equal values, an x and y radius for each of the four corners. It is used whenever
   * the data gives no radii list.
   */
  private val defaultCornerRadii =
    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto).let { cornerRad ->
      floatArrayOf(cornerRad, cornerRad, cornerRad, cornerRad, cornerRad, cornerRad, cornerRad, cornerRad)
    }

  /**
   * A null URL hides the view. Otherwise the view is shown, any running animation is cleared, and
   * the new one is loaded from the URL.
   */
  private fun setLottieView(url: String?) {
    if (url != null) {
      binding.animationView.showView()
      binding.animationView.clearAnimation()
      binding.animationView.setAnimationFromUrl(url)
    } else {
      binding.animationView.hideView()
    }
  }

  override fun setData(data: V2AudioViewSnippetType6Data?) {
    // A null argument returns early, so the previous data and view state are kept.
    @Suppress("NAME_SHADOWING") val data = data ?: return
    this.data = data
    // Without a layoutConfig, femto spacing is applied on all four sides. The audio container
    // below follows the same rule.
    data.layoutConfig?.let { setPaddingFromLayoutConfigOrKeep(binding.layoutContainer, it) }
                  ?:setPaddingFromLayoutConfigOrKeep(binding.layoutContainer, LayoutConfigData(
                                                                                         paddingBottom = R.dimen.sushi_spacing_femto,
                                                                                         paddingStart = R.dimen.sushi_spacing_femto,
                                                                                         paddingEnd = R.dimen.sushi_spacing_femto,
                                                                                         paddingTop = R.dimen.sushi_spacing_femto))
    data.audioContainerConfig?.let { setPaddingFromLayoutConfigOrKeep(binding.audioContainer, it) }
                  ?:setPaddingFromLayoutConfigOrKeep(binding.audioContainer, LayoutConfigData(
                                                                                         paddingBottom = R.dimen.sushi_spacing_femto,
                                                                                         paddingStart = R.dimen.sushi_spacing_femto,
                                                                                         paddingEnd = R.dimen.sushi_spacing_femto,
                                                                                         paddingTop = R.dimen.sushi_spacing_femto))

    val audioContainerBgColor =
      context.getColorFromData(data.audioContainerBgColor) ?: ResourceUtils.getColor(R.color.sushi_color_white)

    // Each radius in the list is in dp and is converted to px. The list is passed on as given,
    // with no check of its length.
    val audioContainerRadii =
      data.audioContainerCornerRadii?.map { it.dpToPxSystemFloat() }?.toFloatArray() ?: defaultCornerRadii

    // Only the first border color is used, and white is used when no color resolves.
    val audioContainerBorderColor =
      context.getColorFromData(getOrNull(0, data.border?.colors)) ?: ResourceUtils.getColor(R.color.sushi_color_white)

    binding.audioContainer.setBackgroundWithStroke(
      bgColor = audioContainerBgColor,
      cornerRadii = audioContainerRadii,
      strokeColor = audioContainerBorderColor,
      strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_1dp)
    )

    val bgColor = context.getColorFromData(data.bgColor) ?: ResourceUtils.getColor(R.color.sushi_color_white)
    val cornerRadii = data.cornerRadii?.map { it.dpToPxSystemFloat() }?.toFloatArray() ?: defaultCornerRadii

    // Unlike the audio container, the outer container always gets a white stroke, whatever
    // data.border holds.
    binding.layoutContainer.setBackgroundWithStroke(
      bgColor = bgColor,
      cornerRadii = cornerRadii,
      strokeColor = ResourceUtils.getColor(R.color.sushi_color_white),
      strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_1dp)
    )

   // With autoPlay set, the pause icon is shown in a circle tinted with its own bgColor, or grey
   // 900 if that does not resolve.
   if(data.autoPlay){
      binding.leftIcon.bindIconText(IconStyleData(ZIconData.create(data.pauseIcon)))
      data.pauseIcon?.let{binding.leftIcon.background = ResourceUtils.getDrawable(R.drawable.circle_bg)

      val tintColor = context?.resolveColorData(it.bgColor) ?: ResourceUtils.getColor(R.color.sushi_grey_900)
      binding.leftIcon.backgroundTintList =
        ColorStateList.valueOf(tintColor)
      }

    }
    else{
      updateLeftIconBackground()

    }

    binding.durationView.bindTextDataDefaults(
      ZTextData.create(33, data.duration))

    binding.rightIcon.bindIconText(IconStyleData(ZIconData.create(data.rightIcon)))
    data.rightIcon?.let{binding.rightIcon.background = ResourceUtils.getDrawable(R.drawable.circle_bg)

    val tintColor = context?.resolveColorData(it.bgColor) ?: ResourceUtils.getColor(R.color.sushi_grey_900)
    binding.rightIcon.backgroundTintList =
      ColorStateList.valueOf(tintColor)
    }
    // The listener is replaced on every setData call, so repeated binds do not stack listeners.
    binding.leftIcon.setOnClickListener(SwitchClickListener2(1, this))
    setLottieView(data.animationUrl)
  }

  override fun onScrollStart() {}

  /**
   * The background and tint are set only when leftIcon is present. Otherwise the previous circle
   * and tint stay on the view.
   */
  fun updateLeftIconBackground(){
    binding.leftIcon.bindIconText(IconStyleData(ZIconData.create(data?.leftIcon)))
    data?.leftIcon?.let{binding.leftIcon.background = ResourceUtils.getDrawable(R.drawable.circle_bg)

      val tintColor = context?.resolveColorData(it.bgColor) ?: ResourceUtils.getColor(R.color.sushi_grey_900)
      binding.leftIcon.backgroundTintList =
        ColorStateList.valueOf(tintColor)
    }
  }

  /**
   * Clearing autoPlay makes a later setData with this same object show the left icon instead of
   * the pause icon.
   */
  override fun onScrollEnd() {
    data?.autoPlay = false
    updateLeftIconBackground()
  }

  override fun onPageSelected() {
    // The current player, if there is one, is paused rather than released, unlike onDragStart.
    MediaPlayerHandler.getInstance().currentPlayer?.pause()
    binding.animationView.pauseAnimation()
    handler.removeCallbacksAndMessages(null)
  }

  override fun onDragStart() {
    // Here the player is released and the animation is cleared, which is a heavier reset than
    // onPageSelected.
    MediaPlayerHandler.getInstance().releasePlayer()
    binding.animationView.pauseAnimation()
    handler.removeCallbacksAndMessages(null)
    binding.animationView.clearAnimation()
  }

  /**
   * The order of these two steps does not matter, because updateLeftIconBackground reads leftIcon,
   * not autoPlay.
   */
  override fun onDragEnd(){
    updateLeftIconBackground()
    data?.autoPlay = false
  }

  companion object {
    const val DEFAULT_OFFSET = 0
  }
}
