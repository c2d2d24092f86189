/*
 * A message whose dispatch forwards to ItemRemover.onMaskTableChanged and whose string form is a
 * fixed label.
 */
package unnamed;

import com.lormevio.bluray.msg.Message;

class MaskTableChangedMessage implements Message
{
    /**
     * Carries no event.
     */
    MaskTableChangedMessage()
    {
    }

    public void dispatch()
    {
        ItemRemover.onMaskTableChanged();
    }

    public String toString()
    {
        return "UOMaskTableChanged";
    }
}
