/*
 * Resource client that only its own class can instantiate, because the constructor is private. It
 * grants every release request and ignores release notices.
 */
package unnamed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

class SilentResourceClient implements ResourceClient {
    private SilentResourceClient() {
    }

    public boolean requestRelease(ResourceProxy proxy, Object requestData) {
        return true;
    }

    public void release(ResourceProxy proxy) {
    }

    public void notifyRelease(ResourceProxy proxy) {
    }
}
