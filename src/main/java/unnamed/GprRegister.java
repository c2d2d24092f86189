/*
 * Reads and writes general-purpose player register 650 through the Blu-ray register access
 * singleton.
 */
package unnamed;

import org.bluray.system.RegisterAccess;

public class GprRegister
{
    public static void setGpr(int value)
    {
        RegisterAccess.getInstance().setGPR(650, value);
    }

    public static int getGpr()
    {
        return RegisterAccess.getInstance().getGPR(650);
    }
}
