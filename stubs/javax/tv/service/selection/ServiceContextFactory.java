/* Stand-in for the Blu-ray player's BD-J platform (the device is not rebuilt): only the members this disc calls. */
package javax.tv.service.selection;

import javax.tv.xlet.XletContext;

import standin.platform.PlaylistPlayer;

/** Every xlet shares the one title service context, whose content handler is the title's playlist player. */
public abstract class ServiceContextFactory {
    private static final ServiceContextFactory INSTANCE = new ServiceContextFactory() {
        private final ServiceContext title = new ServiceContext() {
            public ServiceContentHandler[] getServiceContentHandlers() {
                return new ServiceContentHandler[] { PlaylistPlayer.title() };
            }
        };

        public ServiceContext getServiceContext(XletContext context) {
            return title;
        }
    };

    protected ServiceContextFactory() {
    }

    public static ServiceContextFactory getInstance() {
        return INSTANCE;
    }

    public abstract ServiceContext getServiceContext(XletContext context) throws SecurityException,
            ServiceContextException;
}
