/*
 * Holds five shared sound players in static fields. init creates each from a disc sound locator,
 * the play helpers start one of them, and stopAll closes those that exist.
 */
package unnamed;

public class SoundEffects
{
    protected static MediaPlayerWrapper moveSound;
    protected static MediaPlayerWrapper confirmSound;
    protected static MediaPlayerWrapper errorSound;
    protected static MediaPlayerWrapper backSound;
    protected static MediaPlayerWrapper scrollSound;
    
    /**
     * Calling init again replaces all five players without closing the ones it made before.
     */
    public static void init() {
        SoundEffects.moveSound = new MediaPlayerWrapper("bd://SOUND:06");
        SoundEffects.confirmSound = new MediaPlayerWrapper("bd://SOUND:02");
        SoundEffects.errorSound = new MediaPlayerWrapper("bd://SOUND:03");
        SoundEffects.scrollSound = new MediaPlayerWrapper("bd://SOUND:04");
        SoundEffects.backSound = new MediaPlayerWrapper("bd://SOUND:05");
    }
    
    public static void stopAll() {
        // Each field is checked because stopAll may run before init. The fields keep their
        // references after close.
        if (SoundEffects.moveSound != null) {
            SoundEffects.moveSound.close();
        }
        if (SoundEffects.confirmSound != null) {
            SoundEffects.confirmSound.close();
        }
        if (SoundEffects.backSound != null) {
            SoundEffects.backSound.close();
        }
        if (SoundEffects.scrollSound != null) {
            SoundEffects.scrollSound.close();
        }
        if (SoundEffects.errorSound != null) {
            SoundEffects.errorSound.close();
        }
    }
    
    protected static void play(final MediaPlayerWrapper player) {
        // Before init every field is null, so each play method then does nothing instead of
        // throwing.
        if (player != null) {
            player.play();
        }
    }
    
    public static void playConfirm() {
        play(SoundEffects.confirmSound);
    }
    
    public static void playError() {
        play(SoundEffects.errorSound);
    }
    
    public static void playMove() {
        play(SoundEffects.moveSound);
    }
    
    public static void playBack() {
        play(SoundEffects.backSound);
    }
    
    public static void playScroll() {
        play(SoundEffects.scrollSound);
    }
}
