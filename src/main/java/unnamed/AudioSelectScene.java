package unnamed;

public class AudioSelectScene extends MenuPage
{
    protected boolean enabled;

    public AudioSelectScene(ComponentRegistry2 context, int groups, BaseMenuXlet parent)
    {
        super(context, groups, parent);
    }

    protected void applySelection(int row, int col)
    {
        // On row 1, when enabled and the toggle has extra tracks, columns 0 to 2 shift to 3 to 5.
        if (row == 1 && isEnabled() && hasExtraTracks())
        {
            col += 3;
        }

        // Columns 1 and 4 run left actions, but not when the toggle's state is 2. Columns 0 and 5
        // run right actions.
        if(leftAction != null && (col == 1 || col == 4) && getToggle(row).getState() != 2)
        {
            runLeftAction(row);
        }

        if(rightAction != null && (col == 0 || col == 5))
        {
            runRightAction(row);
        }

        if(leftSubAction != null && (col == 1 || col == 4) && getToggle(row).getState() != 2)
        {
            runLeftSubAction(row);
        }

        if(rightSubAction != null && (col == 0 || col == 5))
        {
            runRightSubAction(row);
        }

        getToggle(row).setState(col);

        if(extraToggles != null)
        {
            for(int i = 0;i < extraToggles.length;i++)
            {
                getExtraToggle(i, row).setState(col);
            }
        }
    }

    public void setEnabled(boolean enabled)
    {
        // Row 1 is used below, so at least two toggles are needed.
        if (toggles.length < 2)
        {
            return;
        }

        this.enabled = enabled;

        if (hasExtraTracks())
        {
            // state % 3 recovers the base column; e.g. state 4 becomes 1, which is reapplied and
            // shifted again if enabled.
            applySelection(1, getToggle(1).getState() % 3);
        }
    }

    protected boolean hasExtraTracks()
    {
        // A toggle with more than three states carries a second set of columns.
        return getToggle(1).getCount() > 3;
    }

    protected boolean isEnabled()
    {
        return enabled;
    }
}
