/*
 * Lists four membership tiers, with ordinals running from BLUE at 0 to DIAMOND at 3.
 */
package unnamed

enum class MembershipTier {
    BLUE, BRONZE, SILVER, DIAMOND
}
