/*
 * Resource holder that returns a menu screen by numeric id and gives the root scene.
 */
package unnamed;

public interface ComponentRegistry2 extends ResourceHolder {
   MenuScreen2 getComponent(int id);

   Scene getRootContainer();
}
