/*
 * A progress panel variant that binds its layout items by name, caches per-track times and drives
 * the current, remaining and plate time labels. initLayout must run before the other methods,
 * since it sets the bar, plate, texts, mask, duration and positions that they read.
 */
package unnamed;

public class ProgressBarOverlay2 extends MediaProgressPanel {
	protected TextBox plateTimeText2;
	protected TextBox endTimeText2;
	protected TextBox currentTimeText2;


	public ProgressBarOverlay2(ComponentRegistry2 layout, int index, BaseMenuXlet host) {
		super(layout, index, host);
	}

	protected void initLayout() {
		this.bar = page.getItem("progressBar");
		this.plate = page.getItem("plate");
		this.plateTimeText2 = (TextBox) page.getItem("plateTimeText");
		this.currentTimeText2 = (TextBox) page.getItem("currentTimeText");
		this.endTimeText2 = (TextBox) page.getItem("endTimeText");
		this.progressMask = (ClippedContainer) page.getItem("progressBarMask");
		this.totalDuration = context.getPlayer().getDuration();

		// Holds one entry per track up to getLastIndex, filled from getTrackTime below.
		positions = new long[context.getPlayer().getLastIndex()];

		ticker = new ProgressTicker(this, context.getPlaybackListener(), Integer.MAX_VALUE );
		this.currentTimeX = this.currentTimeText2.getX();
		this.endTimeX = this.endTimeText2.getX();
		// The mask starts at zero width; layoutPlate positions the plate against its right edge.
		this.progressMask.setWidth(0);
		for (int i = 0; i < positions.length; i++) {
			positions[i] = context.getPlayer().getTrackTime(i);
		}		
		// The duration is scaled by 1000*1000 to share getElapsed's unit, because updateRemaining
		// subtracts one from the other.
		this.endTimeText2.setText("-" + TimeFormat.formatTimecode(totalDuration*1000l*1000l));
	}

	protected void layoutPlate() {
		// Centers the plate on the mask's right edge. Mask x 100 and width 300 with a 40-wide
		// plate gives x 380.
		this.plate.setPosition(this.progressMask.getX() + this.progressMask.getWidth() - this.plate.getWidth() / 2, this.plate.getY());
		this.plateTimeText2.setText((getCurrentIndex() + 1) + "/" + context.getPlayer().getLastIndex());
		
		int offset = 0;
		// Labels for index 0 to 8 (shown as 1 to 9) are shifted a further 10 px to the right.
		if (getCurrentIndex()+1 < 10)
			offset = 10; 
		
		// x = offset + 25 + the mask's right edge − half the text width.
		this.plateTimeText2.setPosition(offset + 7 + this.progressMask.getX() + this.progressMask.getWidth() - this.plateTimeText2.getWidth() / 2 + 18, this.plateTimeText2.getY());
	}

	protected void updateCurrentTime() {
		long currentPosition = getElapsed();
		String formattedTime = TimeFormat.formatTimecode(currentPosition);
		this.currentTimeText2.setText(formattedTime);
	}

	protected void updateRemaining() {
		long currentPosition = getElapsed();
		String remainingTime = TimeFormat.formatTimecode(totalDuration*1000l*1000l - currentPosition);
		this.endTimeText2.setText("-" + remainingTime);
	}

	protected void hideTimes() {
	}

	protected void showTimes() {
	}

	static void refresh(ProgressBarOverlay2 progressBar) {
		progressBar.refreshProgress();
	}
}
