package unnamed;

public class AudioSelectScene extends MenuPage
{
    protected boolean enabled;

    public AudioSelectScene(ComponentRegistry2 registry, int id, BaseMenuXlet host)
    {
        super(registry, id, host);
    }

    protected void applyState(int row, int state)
    {
        // On row 1, when enabled and the toggle has extra tracks, states 0 to 2 shift to 3 to 5.
        if (row == 1 && isEnabled() && hasExtraTracks())
        {
            state += 3;
        }

        // States 1 and 4 run left actions, but not when the toggle's state is 2. States 0 and 5
        // run right actions.
        if(enterEffects != null && (state == 1 || state == 4) && getItem(row).getState() != 2)
        {
            runEnterEffects(row);
        }

        if(exitEffects != null && (state == 0 || state == 5))
        {
            runExitEffects(row);
        }

        if(enterScaleUp != null && (state == 1 || state == 4) && getItem(row).getState() != 2)
        {
            runEnterScale(row);
        }

        if(exitScaleDown != null && (state == 0 || state == 5))
        {
            runExitScale(row);
        }

        getItem(row).setState(state);

        if(subItems != null)
        {
            for(int i = 0;i < subItems.length;i++)
            {
                getSubItem(i, row).setState(state);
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
            // state % 3 recovers the base state; e.g. state 4 becomes 1, which is reapplied and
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
