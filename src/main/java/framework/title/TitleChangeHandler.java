package framework.title;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Receives title start and stop reports from the title bound xlets over IXC.
 */
public interface TitleChangeHandler extends Remote {
    void titleStarted(int title) throws RemoteException;

    void titleDestroyed(int title) throws RemoteException;
}
