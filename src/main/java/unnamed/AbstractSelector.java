/*
 * Resolves a PositionState from the ConfigSource for the subclass's current PlayerState2 and a
 * caller index, stores it in params, then copies it onto a playback item. Any exception from
 * currentConfig, resolution or application is logged at level 2 and swallowed. If resolution
 * itself throws, params keeps its previous value.
 */
package unnamed;

public abstract class AbstractSelector {

	private ConfigSource source;
	private PositionState params = new PositionState();

	protected AbstractSelector(ConfigSource source) {
		this.source = source;
	}

	/**
	 * Primary and chapter indexes are copied only when positive and only when the item reports at
	 * least one stream or chapter, so 0 leaves the item's index as it was. The secondary flag is
	 * always copied.
	 */
	private void applyParams(PositionState pos, PlaybackItem item) {
		if (pos.getValue() > 0) {
			if (item.getStreamCount() > 0) {
				item.setPrimaryIndex(pos.getValue());
			}
		}
		if (pos.getIndex() > 0) {
			if (item.getChapterCount() > 0) {
				item.setChapterIndex(pos.getIndex());
			}
		}
		item.setSecondaryEnabled(pos.isEnabled());
	}

	public void selectIndex(int index) {
		try {
			PlayerState2 state = this.currentConfig();
			this.params = this.source.resolveParams(state, index);
			// The state object itself is the target here, while selectFor writes to a separate
			// item.
			this.applyParams(params, state);
		} catch (Exception e) {
			Logger.logThrowable(2, "", e);
		}
	}

	public void selectFor(PlaybackItem item, int index) {
		try {
			PlayerState2 state = currentConfig();
			this.params = this.source.resolveParams(state, item, index);
			this.applyParams(params, item);
		} catch (Exception e) {
			Logger.logThrowable(2, "", e);
		}
	}

	public abstract PlayerState2 currentConfig();

}
