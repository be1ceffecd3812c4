package unnamed

/** The name OtpNumberView gives the OTP field's touch listener. */
internal typealias EdgeDrawableTouchListener = OtpEditTextTouchListener
