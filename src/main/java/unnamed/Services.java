package unnamed;

public class Services
{
    /**
     * One shared instance, created at class load; getInstance always returns it.
     */
    private static PlayerState3 instance = new PlayerRegisters2();

    /**
     * Not instantiable.
     */
    private Services ()
    {
    }

    /**
     * Called to access the services API.
     */
    public static PlayerState3 getInstance ()
    {
        return instance;
    }

}
