package unnamed;

import com.lormevio.bluray.msg.Message;

class MaskTableChangedMessage implements Message
{
    /**
     * Private constructor, so only this class can create instances.
     */
    private MaskTableChangedMessage()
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
