/*
 * Keeps a layer-ordered list of renderable items and a list of dirty rectangles on a 1920 by 1080
 * screen. repaintRegion clips and merges rectangles. repaintDirty clears each rectangle on
 * Surface, draws the overlapping items over it in list order, flushes it to the display and then
 * empties the list. clearAll deselects every item and wipes both lists and the screen.
 */
package unnamed;

import java.util.ArrayList;

public class ComponentRepainter implements Canvas {
    private ArrayList components = new ArrayList();
    private RectList dirtyRegions = new RectList();
    private boolean repaintAll = false;

    public void addChild(RenderableItem renderableItem, int layer) {
        // Inserting before the first higher layer keeps the list sorted. Equal layers keep
        // insertion order, so later additions paint above earlier ones.
        components.add(findInsertIndex(layer), renderableItem);
    }

    public void removeChild(RenderableItem renderableItem) {
        components.remove(renderableItem);
    }

    public boolean repaintDirty() {
        // With nothing dirty it returns false and paints nothing.
        if (dirtyRegions.isEmpty()) {
            return false;
        }
        paintDirtyRegions();
        dirtyRegions.clear();
        SceneDisplay.syncToolkit();
        return true;
    }

    public void clearAll() {
        // Iterates a copy so that any change to components during setSelected cannot disturb the
        // loop.
        ArrayList clone = new ArrayList(components);
        int size = clone.size();
        for (int i = 0; i < size; i++) {
            ((RenderableItem) clone.get(i)).setSelected(false);
        }
        dirtyRegions.clear();
        components.clear();
        SceneDisplay.clearArea(0, 0, 1920, 1080);
        SceneDisplay.syncToolkit();
    }

    public void repaintRegion(int x1, int y1, int x2, int y2) {
        RectList rectList = dirtyRegions;
        // The rectangle is clamped to the screen before merging.
        int left = Math.max(0, x1);
        int top = Math.max(0, y1);
        int right = Math.min(1920, x2);
        int bottom = Math.min(1080, y2);
        int count = rectList.getSize();
        // Merge into an existing region lying within 20 pixels, otherwise add a new one.
        for (int i = 0; i < count; i++) {
            Box box = rectList.get(i);
            // The test widens the new rectangle by 20 on every side. E.g. a box ending at x 100
            // absorbs one starting at 115. The first match wins and later boxes are not checked.
            if (box.intersects(left - 20, top - 20, right + 20, bottom + 20)) {
                box.union(left, top, right, bottom);
                return;
            }
        }
        rectList.add(left, top, right, bottom);
    }

    private void paintDirtyRegions() {
        int count = dirtyRegions.getSize();
        for (int i = 0; i < count; i++) {
            paintRegion(getRegion(i));
        }
        if (repaintAll) {
            int regionCount = dirtyRegions.getSize();
            for (int k = 0; k < regionCount; k++) {
                clipRegion(getRegion(k));
            }
        }
    }

    private Box getRegion(int index) {
        return dirtyRegions.get(index);
    }

    private void paintRegion(Box box) {
        // Each box is widened by one pixel on every side and then clamped, so x1 0 stays 0 and x2
        // 1920 stays 1920.
        int left = Math.max(0, box.x1 - 1);
        int right = Math.min(1920, box.x2 + 1);
        int top = Math.max(0, box.y1 - 1);
        int bottom = Math.min(1080, box.y2 + 1);
        int width = right - left;
        int height = bottom - top;
        ArrayList components = this.components;
        // With no items the area is simply cleared on the display.
        if (components.size() == 0) {
            SceneDisplay.clearArea(left, top, width, height);
            return;
        }
        if (!repaintAll) {
            // Surface is shifted by minus the region origin for drawing and shifted back before
            // the buffer is copied out.
            Surface.translate(-left, -top);
            Surface.setClip(left, top, width, height);
        } else {
            Surface.setClip(0, 0, 1920, 1080);
        }
        Surface.clearArea(left, top, width, height);
        // Items draw in source-over mode in list order, so higher layers land on top. Only items
        // overlapping the widened box are painted.
        Surface.setSrcOverMode();
        int size = components.size();
        for (int i = 0; i < size; i++) {
            RenderableItem renderableComponent = (RenderableItem) components.get(i);
            if (renderableComponent.overlaps(left, top, right, bottom)) {
                renderableComponent.paint(Surface.graphics);
            }
        }
        // Mode and clip are restored before the region is copied to the display.
        Surface.setSrcMode();
        Surface.clearClip();
        if (!repaintAll) {
            Surface.translate(left, top);
            Surface.drawBuffer(left, top, width, height);
        }
    }

    private void clipRegion(Box box) {
        int left = Math.max(0, box.x1 - 1);
        int right = Math.min(1920, box.x2 + 1);
        int top = Math.max(0, box.y1 - 1);
        int bottom = Math.min(1080, box.y2 + 1);
        Surface.drawBufferAt(left, top, right - left, bottom - top);
    }

    /**
     * Returns the first position whose item has a greater layer, or the end; e.g. layers [1, 2, 2,
     * 5] and layer 2 give index 3.
     */
    private int findInsertIndex(int layer) {
        ArrayList components = this.components;
        int size = components.size();
        for (int i = 0; i < size; i++) {
            if (((RenderableItem) components.get(i)).getLayer() > layer) {
                return i;
            }
        }
        return components.size();
    }
}
