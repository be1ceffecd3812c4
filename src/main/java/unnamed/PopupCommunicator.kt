package unnamed

/** The popup host's communicator; PopupViewHolder hands its buttons' actions to it. */
interface PopupCommunicator : PopupActionHandler
