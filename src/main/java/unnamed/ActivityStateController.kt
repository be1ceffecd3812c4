/*
 * Drives sound from the player-state flag: true unmutes, false mutes; never swipeable.
 */
package unnamed

class ActivityStateController : ToroVideoPlayer(){
    override fun stopPlayback(playerState: Boolean) {
        if(playerState){
            playerHelper?.unmute()
        }else{
            playerHelper?.mute()
        }
    }

    fun isSwipeable() = false
}
