package unnamed

class ActivityStateController : ToroVideoPlayer(){
    /**
     * Only toggles mute: true unmutes, false mutes.
     */
    override fun stopPlayback(playerState: Boolean) {
        if(playerState){
            player?.unmute()
        }else{
            player?.mute()
        }
    }

    override fun isSwipeable() = false
}
