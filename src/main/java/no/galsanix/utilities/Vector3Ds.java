/*
 * A list of Vector3D that splits its points into separate x, y and z arrays, so callers can take
 * one coordinate series at a time; print writes each element's toString on its own line.
 */
package no.galsanix.utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class Vector3Ds extends ArrayList<Vector3D> implements Serializable {

    public Vector3Ds() {
    }

    public Vector3Ds(int initialCapacity) {
        super(initialCapacity);
    }

    public Vector3Ds(Collection<? extends Vector3D> c) {
        super(c);
    }

    /**
     * The array is sized from size() and filled in iteration order, so index i matches get(i); an
     * empty list gives an empty array.
     */
    public double[] getXvalues() {
        double[] values = new double[size()];
        int i = 0;
        for (Vector3D v : this) {
            values[i++] = v.x;
        }
        return values;
    }

    public double[] getYvalues() {
        double[] values = new double[size()];
        int i = 0;
        for (Vector3D v : this) {
            values[i++] = v.y;
        }
        return values;
    }

    public double[] getZvalues() {
        double[] values = new double[size()];
        int i = 0;
        for (Vector3D v : this) {
            values[i++] = v.z;
        }
        return values;
    }

    public void print() {
        forEach(System.out::println);
    }
}
