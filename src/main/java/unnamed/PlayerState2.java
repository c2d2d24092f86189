/*
 * Keeps a playback state (playlist, chapter, a flag, a time stamp, a title and several extra
 * values). When the register index is 0 it mirrors that state into the Services singleton, and
 * otherwise into a block of player general-purpose registers starting at that index. While the
 * item is active, getters refresh the stored value from the player status registers or
 * ItemRemover, then return what is stored. Methods that start or change playback first set this
 * item's marker as the active marker in Services, and resume compares against it.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public class PlayerState2 extends PlaybackItem
{
    private int registerIndex;
    
    public PlayerState2(final GameHostImpl host, final Layer layer) {
        this(host, layer, 0);
    }
    
    public PlayerState2(final GameHostImpl host, final Layer layer, final int registerIndex) {
        super(host, layer);
        this.registerIndex = registerIndex;
        // Each init call writes its default only when the stored value is still zero or false, so
        // state already kept in Services or in the registers survives a new instance.
        this.initPlaylist(1);
        this.initChapter(1);
        // initFlag goes through the public setSecondaryEnabled, which also passes the flag to
        // ItemRemover if the item is already active.
        this.initFlag(false);
        // -1 marks "no saved position"; isValid and resume test for it.
        this.initTimeStamp(-1L);
        this.initTitle(0);
    }
    
    public void savePosition() {
        if (this.isActive()) {
            Services.getInstance().setActiveMarker(this.getMarker());
            this.initTitle(PlayerRegisters.readPsr4());
            // PSR5 minus one is stored as the title: a PSR5 of 3 stores 2, and a PSR5 of 0 gives
            // -1, which writeTitle turns into 0.
            this.writeTitle(PlayerRegisters.readPsr5() - 1);
            this.writePlaylist(PlayerRegisters.readPsr1());
            this.writeChapter(PlayerRegisters.readPsr2());
            this.writeFlag(PlayerRegisters.isPsr2Flag());
            this.writeStatusA(ItemRemover.isFlagged());
            this.writeStatusB(ItemRemover.isRateAvailable());
            this.writeStatusD(!ItemRemover.isAutoMode());
            this.writeStatusC(ItemRemover.isSubtitleDisplayed());
            this.writeLimit(ItemRemover.getTimeout());
            this.writeSpeed(ItemRemover.getPageNumber());
            this.writeMode(PlayerRegisters.readPsr(3));
            // The rate is taken from PSR2 only when ItemRemover.isSubtitleDisplayed is true;
            // otherwise the stored rate is left as it was.
            if (ItemRemover.isSubtitleDisplayed()) {
                this.writeRate(PlayerRegisters.readPsr2());
            }
            // The superclass runs last, after every value above is stored. The position it records
            // is the time stamp that isValid and resume read.
            super.savePosition();
            this.writeTimeStamp(this.getPosition());
        }
    }
    
    public void activate() {
        // Setting the active marker before starting lets a later resume find that marker matching
        // this item.
        Services.getInstance().setActiveMarker(this.getMarker());
        super.activate();
    }
    
    public void resetPosition() {
        this.writeTimeStamp(-1L);
        super.resetPosition();
    }
    
    public boolean isValid() {
        // True only when no position is stored, that is, when the time stamp is -1.
        return this.readTimeStamp() == -1L;
    }
    
    public void resume() {
        final long time = this.readTimeStamp();
        // Any stored value above -1 counts as a position. If the active marker in Services is not
        // this item's marker, the position is cleared and activate is called instead. A time stamp
        // of -1 or below just activates.
        if (time > -1L) {
            if (Services.getInstance().getActiveMarker() != this.getMarker()) {
                this.resetPosition();
                this.activate();
            }
            else {
                this.setPosition(time);
                super.resume();
            }
        }
        else {
            this.activate();
        }
    }
    
    public void playFrom(final long timeStamp) {
        Services.getInstance().setActiveMarker(this.getMarker());
        super.playFrom(timeStamp);
    }
    
    public void playChapter(final int title) {
        Services.getInstance().setActiveMarker(this.getMarker());
        this.writeTitle(title);
        super.playChapter(title);
    }
    
    public void applyRate(final int rate) {
        Services.getInstance().setActiveMarker(this.getMarker());
        this.writeTitle(rate);
        super.applyRate(rate);
    }
    
    public void setPlaylist(final int playlist) {
        this.writePlaylist(playlist);
        // super.setPrimaryIndex runs the superclass version, not the override below, so
        // ItemRemover.setStream is not called from here.
        super.setPrimaryIndex(playlist);
    }
    
    public void setChapter(final int chapter, final boolean enabled) {
        // Chapters outside 1 to 255 are not stored here, but they still go to the superclass
        // setters below.
        if (chapter > 0 && chapter < 256) {
            this.writeChapter(chapter);
            this.writeFlag(enabled);
        }
        super.setSecondaryIndex(chapter);
        super.setSecondaryEnabled(enabled);
    }
    
    public int getActiveIndex() {
        if (this.isActive()) {
            this.writeTitle(PlayerRegisters.readPsr5() - 1);
        }
        return this.readTitle();
    }
    
    public int getPrimaryIndex() {
        if (this.isActive()) {
            // writePlaylist ignores values outside 1 to 32, so a PSR1 of 40 leaves the old
            // playlist, which is then returned.
            this.writePlaylist(PlayerRegisters.readPsr1());
        }
        return this.readPlaylist();
    }
    
    public void setPrimaryIndex(final int index) {
        this.writePlaylist(index);
        if (this.isActive()) {
            ItemRemover.setStream(this.readPlaylist());
        }
    }
    
    public void setSecondaryIndex(final int subtitle) {
        this.writeChapter(subtitle);
        if (this.isActive()) {
            ItemRemover.setSubtitleStream(this.readChapter());
        }
    }
    
    public int getSecondaryIndex() {
        if (this.isActive()) {
            this.writeChapter(PlayerRegisters.readPsr2());
        }
        return this.readChapter();
    }
    
    public void setSecondaryEnabled(final boolean enabled) {
        this.writeFlag(enabled);
        if (this.isActive()) {
            ItemRemover.setSubtitleDisplay(this.readFlag());
        }
    }
    
    public boolean isSecondaryEnabled() {
        if (this.isActive()) {
            this.writeFlag(PlayerRegisters.isPsr2Flag());
        }
        return this.readFlag();
    }
    
    public void setAngleValue(final int angleValue) {
        this.writeMode(angleValue);
        super.setAngleValue(angleValue);
    }
    
    public int getAngleValue() {
        if (this.isActive()) {
            this.writeMode(PlayerRegisters.readPsr(3));
        }
        return this.readMode();
    }
    
    public boolean isFlagged() {
        if (this.isActive()) {
            this.writeStatusA(ItemRemover.isFlagged());
        }
        return this.isLocked();
    }
    
    public int getPageNumber() {
        if (this.isActive()) {
            this.writeSpeed(ItemRemover.getPageNumber());
        }
        return this.readSpeed();
    }
    
    public int getTimeout() {
        if (this.isActive()) {
            this.writeLimit(ItemRemover.getTimeout());
        }
        // writeLimit stores into the Services count that readCount returns, so the refreshed value
        // comes back when the index is 0.
        return this.readCount();
    }
    
    public void stop() {
        Services.getInstance().setActiveMarker(this.getMarker());
        // The marker is set before release and clearPending, and the superclass stop runs last.
        Services.getInstance().release();
        Services.getInstance().clearPending();
        super.stop();
    }
    
    public void reset() {
        this.writeTimeStamp(-1L);
        this.writeTitle(0);
        // After the time stamp and title are cleared, playlist, chapter and flag are reloaded from
        // PSR1, PSR2 and its flag before the superclass reset.
        this.loadDefaults();
        super.reset();
    }
    
    public void setCounter(final int counter) {
        this.writeMode(counter);
        super.setAngleValue(counter);
    }
    
    private void loadDefaults() {
        this.writePlaylist(PlayerRegisters.readPsr1());
        this.writeChapter(PlayerRegisters.readPsr2());
        this.writeFlag(PlayerRegisters.isPsr2Flag());
    }
    
    private void initPlaylist(final int defaultValue) {
        if (this.readPlaylist() == 0) {
            this.writePlaylist(defaultValue);
        }
    }
    
    private void initChapter(final int defaultValue) {
        if (this.readChapter() == 0) {
            this.writeChapter(defaultValue);
        }
    }
    
    private void initFlag(final boolean defaultValue) {
        if (!this.readFlag()) {
            this.setSecondaryEnabled(defaultValue);
        }
    }
    
    /**
     * Zero counts as unset here, so a fresh store gets -1, the no-position value.
     */
    private void initTimeStamp(final long defaultTimeStamp) {
        if (this.readTimeStamp() == 0L) {
            this.writeTimeStamp(defaultTimeStamp);
        }
    }
    
    private void initTitle(final int defaultValue) {
        if (this.readTitle() == 0) {
            this.writeTitle(defaultValue);
        }
    }
    
    // Index 0 keeps the state in Services; any other index uses the GPRs starting there
    // (playlist, chapter, flag, time stamp high word, time stamp low word, title).
    protected long readTimeStamp() {
        if (this.getIndex() == 0) {
            return Services.getInstance().getTimeStamp();
        }
        final int high = RegisterAccess.getInstance().getGPR(this.getIndex() + 3);
        final int low = RegisterAccess.getInstance().getGPR(this.getIndex() + 4);
        // The low word is masked so it is not sign-extended: high 0 and low -1 read back as
        // 4294967295, not -1.
        return (long)high << 32 | ((long)low & 0xFFFFFFFFL);
    }
    
    public void writeTimeStamp(final long timeStamp) {
        if (this.getIndex() == 0) {
            Services.getInstance().setTime(timeStamp);
        }
        else {
            final int low = (int)timeStamp;
            // The unsigned shift takes the top 32 bits. Writing -1L stores -1 in both registers,
            // which reads back as -1L.
            final int high = (int)(timeStamp >>> 32);
            RegisterAccess.getInstance().setGPR(this.getIndex() + 3, high);
            RegisterAccess.getInstance().setGPR(this.getIndex() + 4, low);
        }
    }
    
    private int readTitle() {
        if (this.getIndex() == 0) {
            return Services.getInstance().getTitle();
        }
        return RegisterAccess.getInstance().getGPR(this.getIndex() + 5);
    }
    
    public void writeTitle(int title) {
        // Unlike the other writers, this one replaces an out-of-range title with 0 instead of
        // ignoring it.
        if (title < 0 || title > 999) {
            title = 0;
        }
        if (this.getIndex() == 0) {
            Services.getInstance().setTitle(title);
        }
        else {
            RegisterAccess.getInstance().setGPR(this.getIndex() + 5, title);
        }
    }
    
    private int readPlaylist() {
        if (this.getIndex() == 0) {
            return Services.getInstance().getPlaylist();
        }
        return RegisterAccess.getInstance().getGPR(this.getIndex());
    }
    
    private void writePlaylist(final int playlist) {
        // Playlists outside 1 to 32 are dropped and the stored value is kept.
        if (playlist < 1 || playlist > 32) {
            return;
        }
        if (this.getIndex() == 0) {
            Services.getInstance().setPlaylist(playlist);
        }
        else {
            RegisterAccess.getInstance().setGPR(this.getIndex(), playlist);
        }
    }
    
    private int readChapter() {
        if (this.getIndex() == 0) {
            return Services.getInstance().getChapter();
        }
        return RegisterAccess.getInstance().getGPR(this.getIndex() + 1);
    }
    
    private void writeChapter(final int subtitle) {
        if (subtitle < 1 || subtitle > 255) {
            return;
        }
        if (this.getIndex() == 0) {
            Services.getInstance().setChapter(subtitle);
        }
        else {
            RegisterAccess.getInstance().setGPR(this.getIndex() + 1, subtitle);
        }
    }
    
    private boolean readFlag() {
        if (this.getIndex() == 0) {
            return Services.getInstance().getFlag();
        }
        // Only a register value of exactly 1 reads as true; the writer below stores 1 or 0.
        return RegisterAccess.getInstance().getGPR(this.getIndex() + 2) == 1;
    }
    
    private void writeFlag(final boolean enabled) {
        if (this.getIndex() == 0) {
            Services.getInstance().setFlag(enabled);
        }
        else {
            RegisterAccess.getInstance().setGPR(this.getIndex() + 2, enabled ? 1 : 0);
        }
    }
    
    /**
     * The status, rate, limit, speed and mode writers store only when the index is 0. With a
     * register block, these values are not kept.
     */
    private void writeStatusA(final boolean flag) {
        if (this.getIndex() == 0) {
            Services.getInstance().setStatusA(flag);
        }
    }
    
    private boolean isLocked() {
        return Services.getInstance().isLocked();
    }
    
    private void writeStatusB(final boolean flag) {
        if (this.getIndex() == 0) {
            Services.getInstance().setStatusB(flag);
        }
    }
    
    private void writeStatusC(final boolean flag) {
        if (this.getIndex() == 0) {
            Services.getInstance().setStatusC(flag);
        }
    }
    
    private void writeRate(final int rate) {
        if (rate < 1 || rate > 255) {
            return;
        }
        if (this.getIndex() == 0) {
            Services.getInstance().setRate(rate);
        }
    }
    
    private void writeStatusD(final boolean flag) {
        if (this.getIndex() == 0) {
            Services.getInstance().setStatusD(flag);
        }
    }
    
    private void writeLimit(final int timeout) {
        if (this.getIndex() == 0) {
            Services.getInstance().setCount(timeout);
        }
    }
    
    private int readRate() {
        if (this.getIndex() == 0) {
            return Services.getInstance().getRate();
        }
        // With a register block there is no stored rate, so 1 is returned.
        return 1;
    }
    
    private void writeSpeed(final int speed) {
        if (speed < 1 || speed > 32) {
            return;
        }
        if (this.getIndex() == 0) {
            Services.getInstance().setSpeed(speed);
        }
    }
    
    private int readSpeed() {
        if (this.getIndex() == 0) {
            return Services.getInstance().getSpeed();
        }
        return 1;
    }
    
    private void writeMode(final int mode) {
        if (this.getIndex() == 0) {
            Services.getInstance().setMode(mode);
        }
    }
    
    /**
     * readCount and readMode, like isLocked, always read Services, even for instances backed by
     * registers.
     */
    private int readCount() {
        return Services.getInstance().getCount();
    }
    
    private int readMode() {
        return Services.getInstance().getMode();
    }
    
    /**
     * Base register number for the block; 0 selects Services instead.
     */
    public int getIndex() {
        return this.registerIndex;
    }
}
