/*
 * A mutable path made of a start point, a closed flag and a list of curves. The list is fixed, but
 * its contents and the start point can change after construction.
 */
package app.shapes;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF startPoint;
    public boolean closed;

    public ShapeData(PointF startPoint, boolean closed, List curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the given list, so later changes to the caller's list do not reach this shape.
        this.curves = new ArrayList(curves);
    }

    public ShapeData() {
        this.curves = new ArrayList();
    }

    /**
     * Creates the point once and then updates it in place, so anyone holding the same PointF sees
     * the new coordinates.
     */
    public final void setStartPoint(float x, float y) {
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(x, y);
    }

    @Override
    public final String toString() {
        // Prints only the curve count and the flag, with no separator between them, for example
        // "ShapeData{numCurves=3closed=true}".
        return "ShapeData{" + ("numCurves=" + this.curves.size()) + "closed=" + this.closed + '}';
    }
}
