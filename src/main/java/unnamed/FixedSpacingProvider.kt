/*
 * Gives 24dp top and bottom spacing, read again from resources on each access, and Int.MIN_VALUE
 * for left and right.
 */
package unnamed

import com.calvizo.storeob.R

class FixedSpacingProvider : SpacingConfiguration(Int.MIN_VALUE, 0, Int.MIN_VALUE, 0) {
    
    override val topSpacing: Int
        get() = ResourceUtils.getDimen(R.dimen.dimen_24dp).toInt()

    
    override val leftSpacing: Int
        get() = Int.MIN_VALUE

    
    override val bottomSpacing: Int
        get() = ResourceUtils.getDimen(R.dimen.dimen_24dp).toInt()

    
    override val rightSpacing: Int
        get() = Int.MIN_VALUE
}
