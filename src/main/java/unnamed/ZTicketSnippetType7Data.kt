/*
 * Data model for a ticket-style snippet holding images, text blocks, background colour or
 * gradient, scallop colour, click actions, a semicircle radius and a bottom tag. It overrides
 * clickAction and secondaryClickActions from its supertypes. equals, hashCode and toString are
 * written out by hand over the same fourteen properties in the same order. A property added later
 * must go into all three so that equal objects keep equal hashes.
 */
package unnamed

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

class ZTicketSnippetType7Data : BaseSnippetData3() ,UniversalItemData ,ActionsProvider
{
    // All fourteen properties are read-only and default to null, and no constructor parameter sets
    // them.
    val                   topImage : ImageData? = null
    val                   topTitleData : ZTextData? = null
    val                   titleData : ZTextData? = null
    val                   subtitleData : ZTextData? = null
    val                   subtitle2Data : ZTextData? = null
    val                   bottomImage : ImageData? = null
    val                   bgImage : ImageData? = null
    val                   bgColor : ColorData? = null
    val                   bgGradient : GradientColorData? = null
    val                   scallopColorConfig : ColorData? = null
    override val          clickAction : ActionItemData? = null
    override val          secondaryClickActions : List<ActionItemData>? = null
    val                   semicircleRadius : Float? = null
    val                   bottomTag : TagData? = null

    // Compares the fourteen properties one by one and stops at the first mismatch. A null other
    // fails the type check and gives false. State inherited from BaseSnippetData3 is never
    // compared, so two items differing only there are equal.
    override fun equals(other : Any?) : Boolean
    {
        return when
        {
            this === other -> true
            other !is ZTicketSnippetType7Data -> false
            topImage              != other.topImage             -> false
            topTitleData          != other.topTitleData         -> false
            titleData             != other.titleData            -> false
            subtitleData          != other.subtitleData         -> false
            subtitle2Data         != other.subtitle2Data        -> false
            bottomImage           != other.bottomImage          -> false
            bgImage               != other.bgImage              -> false
            bgColor               != other.bgColor              -> false
            bgGradient            != other.bgGradient           -> false
            scallopColorConfig    != other.scallopColorConfig   -> false
            clickAction           != other.clickAction          -> false
            secondaryClickActions != other.secondaryClickActions-> false
            semicircleRadius      != other.semicircleRadius     -> false
            bottomTag             != other.bottomTag            -> false
            else -> true
        }
    }

    override fun hashCode() : Int
    {
        // Folds each property with multiplier 31, using 0 for null. For example, if only topImage
        // is set with hash h, the result is h times 31 to the thirteenth power, wrapping on Int
        // overflow.
        var result : Int  = topImage?.hashCode() ?: 0
               result = 31 * result + (topTitleData?.hashCode() ?: 0)
               result = 31 * result + (titleData?.hashCode() ?: 0)
               result = 31 * result + (subtitleData?.hashCode() ?: 0)
               result = 31 * result + (subtitle2Data?.hashCode() ?: 0)
               result = 31 * result + (bottomImage?.hashCode() ?: 0)
               result = 31 * result + (bgImage?.hashCode() ?: 0)
               result = 31 * result + (bgColor?.hashCode() ?: 0)
               result = 31 * result + (bgGradient?.hashCode() ?: 0)
               result = 31 * result + (scallopColorConfig?.hashCode() ?: 0)
               result = 31 * result + (clickAction?.hashCode() ?: 0)
               result = 31 * result + (secondaryClickActions?.hashCode() ?: 0)
               result = 31 * result + (semicircleRadius?.hashCode() ?: 0)
               result = 31 * result + (bottomTag?.hashCode() ?: 0)
               return result
    }

    // Lists the same properties in declaration order, each printed through its own toString.
    override fun toString() : String
    {
        return "ZTicketSnippetType7Data(topImage=$topImage, topTitleData=$topTitleData, titleData=$titleData, subtitleData=$subtitleData, subtitle2Data=$subtitle2Data, bottomImage=$bottomImage, bgImage=$bgImage, bgColor=$bgColor, bgGradient=$bgGradient, scallopColorConfig=$scallopColorConfig, clickAction=$clickAction, secondaryClickActions=$secondaryClickActions, semicircleRadius=$semicircleRadius, bottomTag=$bottomTag)"
    }
}
