package unnamed

import com.calvizo.storeob.R

class FixedSpacingProvider : SpacingConfiguration {
    
    /**
     * Top and bottom use 24dp; left and right return Int.MIN_VALUE.
     */
    override val topSpacing: Int
        get() = ResourceUtils.getDimen(R.dimen.dimen_24dp)

    
    override val leftSpacing: Int
        get() = Int.MIN_VALUE

    
    override val bottomSpacing: Int
        get() = ResourceUtils.getDimen(R.dimen.dimen_24dp)

    
    override val rightSpacing: Int
        get() = Int.MIN_VALUE
}
