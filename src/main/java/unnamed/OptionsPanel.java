/*
 * Holds an audio stream index, a subtitle stream index and a subtitle display flag. All three are
 * pushed to ItemRemover whenever the panel starts or stops. The setters and configure only store
 * values, which reach playback at the next start or stop.
 */
package unnamed;

public class OptionsPanel extends BaseScreen3
{
    /**
     * Both indices default to 1 and subtitle display to off until configure or the setters change
     * them.
     */
    private int selectedIndex = 1;
    private int selectedSubtitle = 1;
    private boolean enabled = false;
        
    public OptionsPanel(int id)
    {
        super(id);
    }
        
    public void configure(int index, int subtitle, boolean enabled)
    {
        this.selectedIndex = index;
        this.selectedSubtitle = subtitle;
        this.enabled = enabled;
    }

    public void onStart()
    {
        super.onStart();
        applySettings();
    }

    public void onStop()
    {
        super.onStop();
        // Applied on stop as well, so choices made while the panel is shown take effect when it
        // closes.
        applySettings();
    }
        
    public int getPrimaryIndex()
    {
        return selectedIndex;
    }

    public void setPrimaryIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    public int getSecondaryIndex()
    {
        return selectedSubtitle;
    }

    public void setSecondaryIndex(int selectedSubtitle)
    {
        this.selectedSubtitle = selectedSubtitle;
    }

    public boolean isSecondaryEnabled()
    {
        return enabled;
    }

    public void setSecondaryEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
        
    protected void applySettings()
    {
        // Pushed in a fixed order: audio stream, then subtitle stream, then the display flag.
        ItemRemover.setStream(this.selectedIndex);
        ItemRemover.setSubtitleStream(this.selectedSubtitle);
        ItemRemover.setSubtitleDisplay(this.enabled);
    }
}
