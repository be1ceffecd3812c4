/*
 * Lists six support action kinds, with NONE as the last.
 */
package unnamed

enum class SupportActionType {
    TICKET_CONVERSATION,
    ADD_INSURANCE_MEMBER_DOCUMENT,
    GROOMING_SELFIE,
    MOC_SELFIE,
    RAISE_TICKET,
    NONE
}
