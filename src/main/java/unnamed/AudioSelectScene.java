package unnamed;

public class AudioSelectScene extends MenuPage
{
    protected boolean enabled;

    public AudioSelectScene(ComponentRegistry2 registry, int id, BaseMenuXlet host)
    {
        super(registry, id, host);
    }

    protected void applyState(int row, int col)
    {
        // On row 1, when enabled and the toggle has extra tracks, columns 0 to 2 shift to 3 to 5.
        if (row == 1 && isEnabled() && hasExtraTracks())
        {
            col += 3;
        }

        // Columns 1 and 4 run left actions, but not when the toggle's state is 2. Columns 0 and 5
        // run right actions.
        if(enterEffects != null && (col == 1 || col == 4) && getItem(row).getState() != 2)
        {
            runEnterEffects(row);
        }

        if(exitEffects != null && (col == 0 || col == 5))
        {
            runExitEffects(row);
        }

        if(enterScaleUp != null && (col == 1 || col == 4) && getItem(row).getState() != 2)
        {
            runEnterScale(row);
        }

        if(exitScaleDown != null && (col == 0 || col == 5))
        {
            runExitScale(row);
        }

        getItem(row).setState(col);

        if(subItems != null)
        {
            for(int i = 0;i < subItems.length;i++)
            {
                getSubItem(i, row).setState(col);
            }
        }
    }

    public void setEnabled(boolean enabled)
    {
        // Row 1 is used below, so at least two toggles are needed.
        if (buttons.length < 2)
        {
            return;
        }

        this.enabled = enabled;

        if (hasExtraTracks())
        {
            // state % 3 recovers the base column; e.g. state 4 becomes 1, which is reapplied and
            // shifted again if enabled.
            applyState(1, getItem(1).getState() % 3);
        }
    }

    protected boolean hasExtraTracks()
    {
        // A toggle with more than three states carries a second set of columns.
        return getItem(1).getCount() > 3;
    }

    protected boolean isEnabled()
    {
        return enabled;
    }
}
