package unnamed

import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * What a restaurant card hands its helper to bind with: the title and subtitle texts with their
 * default styles, the corner radius of its image (px) and the size of its media (px).
 */
class ResCardDefaultConfigData(
    val titleData: ZTextData,
    val subtitleData: ZTextData,
    val subtitle2Data: ZTextData,
    val cornerRadius: Float,
    val imageDimension: SimpleImageDimension
)
