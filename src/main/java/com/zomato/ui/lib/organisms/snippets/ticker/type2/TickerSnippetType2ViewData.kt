/*
 * Converts the raw ticker payload into view-ready state once, in init. The title becomes a styled
 * text model, and items become sized image models. The button and id are copied over as they are.
 * Equality, hashing and toString cover exactly these four fields, so instances built from equal
 * input compare equal.
 */
package com.zomato.ui.lib.organisms.snippets.ticker.type2

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BottomButtonInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZTitleInterface
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData

class TickerSnippetType2ViewData(
    data: TickerSnippetType2Data?,
    singleImageHeight: Int,
    multiImageHeight: Int) : BaseSnippetData(), ZTitleInterface, IdentifierInterface, BottomButtonInterface,
    SnippetData {
  /**
   * Each image dimension is the chosen height paired with the aspect ratio (1 when missing) times
   * that height, truncated to Int. singleImageHeight is used only when the raw list, url-less
   * items included, has exactly one entry. Example: ratio 1.5, one item, singleImageHeight 40
   * gives (60, 40).
   */
  override val zTitleData: ZTextData?
  val tickerImages: List<ZImageData>?
  override val bottomButton: ButtonData?
  override val id: String?

  init {
    // The title model is built with a fixed style code and a grey colour resource, even when the
    // title is null.
    zTitleData = ZTextData.create(22, data?.titleData, null, null, null, null, null, 0,
        R.color.sushi_grey_400)
    // Only items with an image url are shown; the height depends on whether the ticker has a single item
    tickerImages = if (data?.tickerItems == null) null else data.tickerItems?.filter { it?.image?.url != null }?.mapNotNull { item ->
      ZImageData.create(item?.image, defaultDimensionData = item?.image?.let { it.aspectRatio ?: 1f }?.let { it * if (data.tickerItems?.size == 1) singleImageHeight else multiImageHeight }?.toInt()?.let { ratio ->
        SimpleImageDimension(ratio, if (data.tickerItems?.size == 1) singleImageHeight else multiImageHeight)
      })
    }
    bottomButton = data?.bottomButton
    id = data?.id
    // Tracking data is extracted only when a payload exists.
    data?.let { extractAndSaveBaseTrackingData(data) }
  }


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TickerSnippetType2ViewData) return false

    if (zTitleData != other.zTitleData) return false
    if (tickerImages != other.tickerImages) return false
    if (bottomButton != other.bottomButton) return false
    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    var result = zTitleData?.hashCode() ?: 0
    result = 31 * result + (tickerImages?.hashCode() ?: 0)
    result = 31 * result + (bottomButton?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ZTickerSnippetType2Data(zTitleData=$zTitleData, tickerImages=$tickerImages, bottomButton=$bottomButton, " +
        "id=$id)"
  }
}
