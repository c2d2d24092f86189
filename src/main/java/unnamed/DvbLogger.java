/*
 * Forwards each text event to DVBTest.log with an empty second argument, printing any IOException
 * instead.
 */
package unnamed;

import java.io.IOException;

import org.dvb.test.DVBTest;

public class DvbLogger implements Notifier
{
    public void onTextEvent(String logString)
    {
        try
        {
            DVBTest.log(logString, "");
        }
        catch (IOException exc)
        {
            exc.printStackTrace();
        }
    }

    public void onEvent(){}
}
