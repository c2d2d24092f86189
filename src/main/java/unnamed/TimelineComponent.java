/*
 * A menu button component that owns a ButtonBar built from the host's playback listener and its
 * style's page. On each focus change it gives the bar the new index, then calls its end
 * notification, before the base handling runs.
 */
package unnamed;

public class TimelineComponent extends ButtonMenu
{
    protected ButtonBar timeline;

    public TimelineComponent(BaseMenuXlet host, MenuPage page,
                         String text, String image, int index)
    {
        super(host, page, text, image, index);

        timeline = new ButtonBar(this.host.getPlaybackListener(),
                                 getStyle().page);
    }

    public void onFocusedIndex(int index)
    {
        // The bar is updated before super.onFocusedIndex, so it already holds the new index when
        // the base class reacts.
        timeline.notifyIndex(index);
        timeline.notifyEnd();
        super.onFocusedIndex(index);
    }
}
