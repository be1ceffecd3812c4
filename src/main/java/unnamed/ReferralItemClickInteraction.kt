package unnamed

/**
 * Listener slot of a referral list row (ZReferralListItem.referralItemClickInteraction); the row's
 * taps go through ClickActionListener3 and ReferralClickListener, so nothing is called on it.
 */
interface ReferralItemClickInteraction
