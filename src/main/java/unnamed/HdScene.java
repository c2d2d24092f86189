package unnamed;

import java.awt.Component;

import org.havi.ui.HSceneFactory;

public abstract class HdScene extends GameHostImpl
{
	protected ScreenEntry manager;
    protected String title;
    protected String subtitle;

    /** Whether the top menu items are offered in a language other than English. */
    public boolean isEnabled()
    {
        return false;
    }

    public boolean isTransparent()
    {
        return false;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void show() throws InterruptedException
    {
        Component scene = HSceneFactory.getInstance().getDefaultHScene();
        // Resizes when the width differs from 1920 or the height differs from 1080.
        if(scene.getWidth() != 1920 || scene.getHeight() != 1080)
        {
            scene.setSize(1920, 1080);
        }
        // The base show runs after the scene size is set.
        super.show();
    }

    public String getTitle()
    {
        return title;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public String getSubtitle()
    {
        return subtitle;
    }
}
