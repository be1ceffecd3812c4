/*
 * Static helpers that share no mutable state: empty-array constants, binary searches over the
 * sorted prefix of int or long arrays, a step-to-fragment factory, and a lookup across parallel
 * key and value arrays.
 */
package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment
import com.zomato.driver.zriderob.ui.onboardingComplete.DownloadAppV2Fragment
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2Fragment
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment
import com.zomato.driver.zriderob.ui.videoassist.intro.OBIntroV2Fragment
import com.zomato.driver.zriderob.ui.videoassist.selfie.OBSelfieV2Fragment

object ArrayUtils {

    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = emptyArray()
    @JvmField
    val EMPTY_INTS: IntArray = IntArray(0)
    @JvmField
    val EMPTY_LONGS: LongArray = LongArray(0)

    /**
     * Searches only the first length elements, which must be sorted ascending. It returns the
     * matching index, or the inverse of the insertion point when the key is absent. Example:
     * searching 5 in [1,3,7] ends with lo=2, so the result is -3. Callers recover the slot with
     * inv().
     */
    @JvmStatic
    fun binarySearchInts(length: Int, key: Int, array: IntArray): Int {
        var lo = 0
        var hi = length - 1
        while (lo <= hi) {
            // The unsigned shift halves the sum and stays non-negative even if lo + hi overflows
            // Int.
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < key) {
                lo = mid + 1
            } else if (midVal <= key) {
                return mid
            } else {
                hi = mid - 1
            }
        }
        // The inverse is always negative, even for insertion point 0, where it is -1. An empty
        // range also gives -1.
        return lo.inv()
    }

    /**
     * This is the same search for longs, but here the array is the first parameter.
     */
    @JvmStatic
    fun binarySearchLongs(array: LongArray, length: Int, key: Long): Int {
        var lo = 0
        var hi = length - 1
        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]
            if (midVal < key) {
                lo = mid + 1
            } else if (midVal <= key) {
                return mid
            } else {
                hi = mid - 1
            }
        }
        return lo.inv()
    }

    /**
     * Each call builds a new fragment, and an unknown or null step gives null.
     */
    @JvmStatic
    fun createFragmentForStep(step: String?): BaseOnboardingFragment<*>? = when (step) {
        "diy_training_video" -> OBIntroV2Fragment()
        "select_city_v2_list" -> SelectCityV2ListFragment()
        "select_city_v2" -> SelectCityV2Fragment()
        "aadhaar_v2" -> AadhaarV2Fragment()
        "bg_verification" -> BackgroundVerificationFragment()
        "selfie_v2" -> OBSelfieV2Fragment()
        "download_app_v2" -> DownloadAppV2Fragment()
        else -> null
    }

    /**
     * Pairs keys[i] with values[i], and entries past the shorter array are ignored. The first
     * equal key wins, and a null key or no match gives null.
     */
    @JvmStatic
    fun mapValueByKey(key: String?, keys: Array<String>, values: Array<String>): String? {
        val size = minOf(keys.size, values.size)
        for (i in 0 until size) {
            if (key == keys[i]) {
                return values[i]
            }
        }
        return null
    }
}
