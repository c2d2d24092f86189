/*
 * Drives a chapter progress bar with three text labels. initLayout must run first: it looks up the
 * page's items by name, reads the total duration and each chapter's time from the player, starts a
 * ProgressTicker with the largest possible duration, and hides the labels. The later update
 * methods set the elapsed label and the remaining label, which carries a leading minus. They also
 * move a plate, showing chapter n of total, to center on the right edge of the bar mask.
 * setInTransition precomputes 24-step opacity and slide offset tables.
 */
package unnamed;

public class ProgressBarScreen extends MediaProgressPanel {
    protected TextBox plateTime;
    protected TextBox endTime;
    protected TextBox currentTime;
    protected String[] labels;

    public ProgressBarScreen(ComponentRegistry2 registry, int index, BaseMenuXlet xlet) {
        super(registry, index, xlet);
    }

    protected void initLayout() {
        this.bar = this.page.getItem("progressBar");
        this.plate = this.page.getItem("plate");
        this.plateTime = (TextBox)this.page.getItem("plateTimeText");
        this.currentTime = (TextBox)this.page.getItem("currentTimeText");
        this.endTime = (TextBox)this.page.getItem("endTimeText");
        this.progressMask = (ClippedContainer)this.page.getItem("progressBarMask");
        // totalDuration is multiplied by 1000 * 1000 wherever it meets getElapsed, so the two can
        // only be compared after that scaling.
        this.totalDuration = this.context.getPlayer().getDuration();
        this.positions = new long[this.context.getPlayer().getTrackMaxIndex()];
        // The ticker calls refreshProgress on each tick, but only while the panel is active.
        this.ticker = new ProgressTicker(this, this.context.getPlaybackListener(), Integer.MAX_VALUE);
        this.currentTimeX = this.currentTime.getX();
        this.endTimeX = this.endTime.getX();
        // The mask starts at width 0, so the bar starts empty and the plate starts centered on the
        // mask's left edge.
        this.progressMask.setWidth(0);

        // positions holds one entry per chapter, each set to that chapter's time from the player.
        for(int i = 0; i < this.positions.length; ++i) {
            this.positions[i] = this.context.getPlayer().getTrackTime(i);
        }

        this.endTime.setText("-" + TimeFormat.formatTimecode(this.totalDuration * 1000L * 1000L));
        this.hideTimes();
    }

    protected void hideTimes() {
        this.plateTime.setOpacity(0);
        this.currentTime.setOpacity(0);
        this.endTime.setOpacity(0);
    }

    protected void showTimes() {
        this.plateTime.setOpacity(100);
        this.currentTime.setOpacity(100);
        this.endTime.setOpacity(100);
    }

    protected void updateRemaining() {
        // Uses the same scaling as initLayout; once elapsed passes the total, the value goes
        // negative.
        long millis = this.totalDuration * 1000L * 1000L - this.getElapsed();
        String text = TimeFormat.formatTimecode(millis);
        this.endTime.setText("-" + text);
    }

    protected void layoutPlate() {
        // Centers the plate on the right end of the mask; with the mask at x 100, width 500 and a
        // plate 60 wide, the plate's x is 100 + 500 - 30 = 570.
        this.plate.setPosition(this.progressMask.getX() + this.progressMask.getWidth() - this.plate.getWidth() / 2, this.plate.getY());
        this.plateTime.setText((this.getCurrentIndex()+1) + "/" + this.context.getPlayer().getTrackMaxIndex());
        int chapterOffset = 0;

        // When the shown chapter number has one digit, which is index 0 to 8, the label moves 13
        // pixels further right, on top of plateTimeOffset.
        if (this.getCurrentIndex() + 1 < 10) {
            chapterOffset = 13;
        }

        this.plateTime.setPosition(this.progressMask.getX() + this.progressMask.getWidth() - this.plateTime.getWidth() / 2 + chapterOffset + this.plateTimeOffset, this.plateTime.getY());
    }

    protected void updateCurrentTime() {
        this.currentTime.setText(TimeFormat.formatTimecode(this.getElapsed()));
    }

    public void setInTransition(String type) {
        // Without a context, nothing is built and the earlier tables stay as they were.
        if (this.context == null) {
            return;
        }

        // Opacity runs from 0 to 100 over 24 steps; the offset tables use the animation's item
        // count, so every table has the same length.
        this.slideInValues = AnimationFactory.interpolate(0, 100, 24);
        this.slideInAnim = new ItemSelectionListener(this, this.context.getPlaybackListener(), 24);
        this.slideInAnim.setValues(this.slideInValues);

        if (this.backdrop != null) {
            // SlideIn runs from getShowStartY to the backdrop's y, and SlideInHorizontal runs from
            // the backdrop's right edge back to its x; other type strings, or a missing backdrop,
            // leave the offset tables unchanged.
            if (type.equals("SlideIn")) {
                this.slideInOffsets = AnimationFactory.interpolate(this.getShowStartY(), this.getBackdropY(), this.slideInAnim.getItemCount());
            } else if (type.equals("SlideInHorizontal")) {
                this.slideInHorizontalOffsets = AnimationFactory.interpolate(this.backdrop.getX() + this.backdrop.getWidth(), this.backdrop.getX(), this.slideInAnim.getItemCount());
            }
        }
    }
}
