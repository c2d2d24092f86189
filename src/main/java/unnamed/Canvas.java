package unnamed;

/**
 * The parent that items draw into. It keeps its children sorted by layer (a new child goes after
 * children of an equal layer) and takes dirty rectangles as corners: left, top, right, bottom.
 */
public interface Canvas {
    void addChild(RenderableItem item, int layer);

    void removeChild(RenderableItem item);

    void repaintRegion(int left, int top, int right, int bottom);
}
