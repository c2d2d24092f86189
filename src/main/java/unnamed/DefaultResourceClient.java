/*
 * Resource client that grants every release request and does nothing when told a resource is being
 * released or has been taken.
 */
package unnamed;

import org.davic.resources.ResourceClient;
import org.davic.resources.ResourceProxy;

final class DefaultResourceClient implements ResourceClient {
   public void notifyRelease(ResourceProxy resourceProxy) {
   }

   public void release(ResourceProxy resourceProxy) {
   }

   public boolean requestRelease(ResourceProxy resourceProxy, Object requestData) {
      return true;
   }
}
