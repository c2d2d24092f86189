/*
 * When the plate time field is a TextBox, truncates the plate, current and end time fields with
 * the label at the selected position, then runs the base selection.
 */
package unnamed;

class ItemSelectionListener extends SlideAnimation
{
	private final ProgressBarScreen screen;

	ItemSelectionListener(ProgressBarScreen screen, PlaybackListener host, int time) 
	{
		super(host, time);

		this.screen = screen;
	}

	public void onItemSelected(int position)
	{
		if (this.screen.plateTime instanceof TextBox)
		{
			this.screen.plateTime.truncate(this.screen.labels[position]);

			this.screen.currentTime.truncate(this.screen.labels[position]);

			this.screen.endTime.truncate(this.screen.labels[position]);
		}

		super.onItemSelected(position);
	}
}
