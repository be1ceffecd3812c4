/*
 * Maps a colour family name and a numeric shade to an Android color resource ID, and turns
 * resource IDs into colour values. Callers set colorFamily and shade on an instance, then call
 * getColorResId. Three families (black, white, night) ignore the shade. Every other name goes
 * through getShadeResId, which picks one of ten shades from 50 to 900. Unknown families or shades
 * fall back to a default instead of failing, so the result is always one of the listed R.color
 * IDs. The companion functions take such an ID plus a Context and return the resolved colour
 * integer through ContextCompat.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R

/**
 * Holds mutable lookup state: both properties are read on each getColorResId call, so changing
 * them between calls changes the result without any other reset.
 */
class ColorResolver(val context: Context) {
    /**
     * Family name, matched exactly and case-sensitively against the string keys in the two
     * lookups; defaults to red.
     */
    var colorFamily: String = "red"
    /**
     * Shade step, meaningful only as one of 50, 100, 200 up to 900; any other value, such as 550
     * or 0, resolves to the family's 500 shade.
     */
    var shade: Int = 500

    /**
     * Checks the shade-less families first, so colorFamily "black" with shade 900 still gives
     * sushi_black. Every other name, including unknown ones, is delegated together with the
     * current shade.
     */
    fun getColorResId(): Int {
        return when (colorFamily) {
            "black" -> R.color.sushi_black
            "white" -> R.color.sushi_white
            "night" -> R.color.sushi_night_100
            else -> getShadeResId(colorFamily, shade)
        }
    }

    /**
     * Two-level lookup: the outer when selects the family and the inner when selects the exact
     * shade. Matching is on exact values only, so shade 450 resolves to the family's 500 colour.
     * An unrecognised family such as "Red" (capitalised) resolves to red 500 whatever the shade.
     */
    private fun getShadeResId(family: String, shadeNum: Int): Int {
        return when (family) {
            "red" -> when (shadeNum) {
                // Shade 50 maps to a resource whose name is zero-padded to three digits (050),
                // unlike the other steps.
                50 -> R.color.sushi_red_050
                100 -> R.color.sushi_red_100
                200 -> R.color.sushi_red_200
                300 -> R.color.sushi_red_300
                400 -> R.color.sushi_red_400
                // 500 is both the default value of shade and the fallback for unmatched shades, so
                // an unset or invalid shade gives the same colour.
                500 -> R.color.sushi_red_500
                600 -> R.color.sushi_red_600
                700 -> R.color.sushi_red_700
                800 -> R.color.sushi_red_800
                900 -> R.color.sushi_red_900
                else -> R.color.sushi_red_500
            }
            "blue" -> when (shadeNum) {
                // Same ten-step pattern as red; each family below repeats it with its own
                // resources and its own 500 fallback.
                50 -> R.color.sushi_blue_050
                100 -> R.color.sushi_blue_100
                200 -> R.color.sushi_blue_200
                300 -> R.color.sushi_blue_300
                400 -> R.color.sushi_blue_400
                500 -> R.color.sushi_blue_500
                600 -> R.color.sushi_blue_600
                700 -> R.color.sushi_blue_700
                800 -> R.color.sushi_blue_800
                900 -> R.color.sushi_blue_900
                else -> R.color.sushi_blue_500
            }
            "green" -> when (shadeNum) {
                // Adding a family means adding a full inner when like this one; omitting it
                // silently yields red 500 instead of an error.
                50 -> R.color.sushi_green_050
                100 -> R.color.sushi_green_100
                200 -> R.color.sushi_green_200
                300 -> R.color.sushi_green_300
                400 -> R.color.sushi_green_400
                500 -> R.color.sushi_green_500
                600 -> R.color.sushi_green_600
                700 -> R.color.sushi_green_700
                800 -> R.color.sushi_green_800
                900 -> R.color.sushi_green_900
                else -> R.color.sushi_green_500
            }
            "grey" -> when (shadeNum) {
                // The key is "grey"; the spelling "gray" is not matched and falls through to red
                // 500.
                50 -> R.color.sushi_grey_050
                100 -> R.color.sushi_grey_100
                200 -> R.color.sushi_grey_200
                300 -> R.color.sushi_grey_300
                400 -> R.color.sushi_grey_400
                500 -> R.color.sushi_grey_500
                600 -> R.color.sushi_grey_600
                700 -> R.color.sushi_grey_700
                800 -> R.color.sushi_grey_800
                900 -> R.color.sushi_grey_900
                else -> R.color.sushi_grey_500
            }
            "yellow" -> when (shadeNum) {
                50 -> R.color.sushi_yellow_050
                100 -> R.color.sushi_yellow_100
                200 -> R.color.sushi_yellow_200
                300 -> R.color.sushi_yellow_300
                400 -> R.color.sushi_yellow_400
                500 -> R.color.sushi_yellow_500
                600 -> R.color.sushi_yellow_600
                700 -> R.color.sushi_yellow_700
                800 -> R.color.sushi_yellow_800
                900 -> R.color.sushi_yellow_900
                else -> R.color.sushi_yellow_500
            }
            "orange" -> when (shadeNum) {
                50 -> R.color.sushi_orange_050
                100 -> R.color.sushi_orange_100
                200 -> R.color.sushi_orange_200
                300 -> R.color.sushi_orange_300
                400 -> R.color.sushi_orange_400
                500 -> R.color.sushi_orange_500
                600 -> R.color.sushi_orange_600
                700 -> R.color.sushi_orange_700
                800 -> R.color.sushi_orange_800
                900 -> R.color.sushi_orange_900
                else -> R.color.sushi_orange_500
            }
            "gold" -> when (shadeNum) {
                50 -> R.color.sushi_gold_050
                100 -> R.color.sushi_gold_100
                200 -> R.color.sushi_gold_200
                300 -> R.color.sushi_gold_300
                400 -> R.color.sushi_gold_400
                500 -> R.color.sushi_gold_500
                600 -> R.color.sushi_gold_600
                700 -> R.color.sushi_gold_700
                800 -> R.color.sushi_gold_800
                900 -> R.color.sushi_gold_900
                else -> R.color.sushi_gold_500
            }
            "avacado" -> when (shadeNum) {
                // The family key is spelled "avacado" and must be passed exactly that way; the
                // resource names use the same spelling.
                50 -> R.color.sushi_avacado_050
                100 -> R.color.sushi_avacado_100
                200 -> R.color.sushi_avacado_200
                300 -> R.color.sushi_avacado_300
                400 -> R.color.sushi_avacado_400
                500 -> R.color.sushi_avacado_500
                600 -> R.color.sushi_avacado_600
                700 -> R.color.sushi_avacado_700
                800 -> R.color.sushi_avacado_800
                900 -> R.color.sushi_avacado_900
                else -> R.color.sushi_avacado_500
            }
            "lime" -> when (shadeNum) {
                50 -> R.color.sushi_lime_050
                100 -> R.color.sushi_lime_100
                200 -> R.color.sushi_lime_200
                300 -> R.color.sushi_lime_300
                400 -> R.color.sushi_lime_400
                500 -> R.color.sushi_lime_500
                600 -> R.color.sushi_lime_600
                700 -> R.color.sushi_lime_700
                800 -> R.color.sushi_lime_800
                900 -> R.color.sushi_lime_900
                else -> R.color.sushi_lime_500
            }
            "teal" -> when (shadeNum) {
                50 -> R.color.sushi_teal_050
                100 -> R.color.sushi_teal_100
                200 -> R.color.sushi_teal_200
                300 -> R.color.sushi_teal_300
                400 -> R.color.sushi_teal_400
                500 -> R.color.sushi_teal_500
                600 -> R.color.sushi_teal_600
                700 -> R.color.sushi_teal_700
                800 -> R.color.sushi_teal_800
                900 -> R.color.sushi_teal_900
                else -> R.color.sushi_teal_500
            }
            "onion" -> when (shadeNum) {
                // Family names here share no prefix logic, so "onion" and "orange" are matched as
                // whole strings only.
                50 -> R.color.sushi_onion_050
                100 -> R.color.sushi_onion_100
                200 -> R.color.sushi_onion_200
                300 -> R.color.sushi_onion_300
                400 -> R.color.sushi_onion_400
                500 -> R.color.sushi_onion_500
                600 -> R.color.sushi_onion_600
                700 -> R.color.sushi_onion_700
                800 -> R.color.sushi_onion_800
                900 -> R.color.sushi_onion_900
                else -> R.color.sushi_onion_500
            }
            "brown" -> when (shadeNum) {
                50 -> R.color.sushi_brown_050
                100 -> R.color.sushi_brown_100
                200 -> R.color.sushi_brown_200
                300 -> R.color.sushi_brown_300
                400 -> R.color.sushi_brown_400
                500 -> R.color.sushi_brown_500
                600 -> R.color.sushi_brown_600
                700 -> R.color.sushi_brown_700
                800 -> R.color.sushi_brown_800
                900 -> R.color.sushi_brown_900
                else -> R.color.sushi_brown_500
            }
            "corn" -> when (shadeNum) {
                50 -> R.color.sushi_corn_050
                100 -> R.color.sushi_corn_100
                200 -> R.color.sushi_corn_200
                300 -> R.color.sushi_corn_300
                400 -> R.color.sushi_corn_400
                500 -> R.color.sushi_corn_500
                600 -> R.color.sushi_corn_600
                700 -> R.color.sushi_corn_700
                800 -> R.color.sushi_corn_800
                900 -> R.color.sushi_corn_900
                else -> R.color.sushi_corn_500
            }
            "indigo" -> when (shadeNum) {
                50 -> R.color.sushi_indigo_050
                100 -> R.color.sushi_indigo_100
                200 -> R.color.sushi_indigo_200
                300 -> R.color.sushi_indigo_300
                400 -> R.color.sushi_indigo_400
                500 -> R.color.sushi_indigo_500
                600 -> R.color.sushi_indigo_600
                700 -> R.color.sushi_indigo_700
                800 -> R.color.sushi_indigo_800
                900 -> R.color.sushi_indigo_900
                else -> R.color.sushi_indigo_500
            }
            "purple" -> when (shadeNum) {
                50 -> R.color.sushi_purple_050
                100 -> R.color.sushi_purple_100
                200 -> R.color.sushi_purple_200
                300 -> R.color.sushi_purple_300
                400 -> R.color.sushi_purple_400
                500 -> R.color.sushi_purple_500
                600 -> R.color.sushi_purple_600
                700 -> R.color.sushi_purple_700
                800 -> R.color.sushi_purple_800
                900 -> R.color.sushi_purple_900
                else -> R.color.sushi_purple_500
            }
            "cider" -> when (shadeNum) {
                50 -> R.color.sushi_cider_050
                100 -> R.color.sushi_cider_100
                200 -> R.color.sushi_cider_200
                300 -> R.color.sushi_cider_300
                400 -> R.color.sushi_cider_400
                500 -> R.color.sushi_cider_500
                600 -> R.color.sushi_cider_600
                700 -> R.color.sushi_cider_700
                800 -> R.color.sushi_cider_800
                900 -> R.color.sushi_cider_900
                else -> R.color.sushi_cider_500
            }
            "pink" -> when (shadeNum) {
                // Pink is the last listed family; a name not matched by this point reaches the
                // outer else, which returns red 500.
                50 -> R.color.sushi_pink_050
                100 -> R.color.sushi_pink_100
                200 -> R.color.sushi_pink_200
                300 -> R.color.sushi_pink_300
                400 -> R.color.sushi_pink_400
                500 -> R.color.sushi_pink_500
                600 -> R.color.sushi_pink_600
                700 -> R.color.sushi_pink_700
                800 -> R.color.sushi_pink_800
                900 -> R.color.sushi_pink_900
                else -> R.color.sushi_pink_500
            }
            else -> R.color.sushi_red_500
        }
    }

    companion object {
        /** The colour value of the color resource [colorRes], resolved against [context]. */
        @JvmStatic
        fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

        /**
         * Delegates straight to getColor, so it returns the same colour for the same arguments.
         */
        @JvmStatic
        fun resolve(context: Context, colorRes: Int): Int = getColor(context, colorRes)

        /**
         * Another name that delegates to getColor; all three functions share one implementation,
         * so changing getColor changes all of them.
         */
        @JvmStatic
        fun resolveColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)
    }
}
