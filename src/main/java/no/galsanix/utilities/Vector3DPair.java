package no.galsanix.utilities;

import java.io.Serializable;
import java.util.Arrays;

import org.ejml.simple.SimpleMatrix;

/**
 * A class for representing a pair of {@link Vector3D}.
 */
public class Vector3DPair implements Serializable {

    private final Vector3D v1;
    private final Vector3D v2;

    /**
     * Constructs a {@code Vector3DPair} from the given {@code Vector3D}s.
     */
    public Vector3DPair(Vector3D v1, Vector3D v2) {
        this.v1 = v1;
        this.v2 = v2;
    }
    
    /**
     * Constructs a {@code Vector3DPair} from the given array.
     */
    public Vector3DPair(double[] values)
    {
      // Needs at least three values or the second copy throws. With fewer than six, the missing
      // entries of v2 become 0; values past index 5 are ignored.
      v1 = new Vector3D(Arrays.copyOfRange(values, 0, 3));
      v2 = new Vector3D(Arrays.copyOfRange(values, 3, 6));
    }
    
    /**
     * The first {@link Vector3D} in the {@code Vector3DPair}.
     * @return The first {@link Vector3D} in the {@code Vector3DPair}
     */
    public Vector3D getV1() {
        return v1;
    }

    /**
     * The second {@link Vector3D} in the {@code Vector3DPair}.
     * @return The second {@link Vector3D} in the {@code Vector3DPair}
     */
    public Vector3D getV2() {
        return v2;
    }
    
    /**
     * Sum of the per-vector distances, so both vectors weigh equally whatever their units.
     */
    public double dist(Vector3DPair other)
    {
      double dist = 0;
      dist+=v1.dist(other.getV1());
      dist+=v2.dist(other.getV2());
      return dist;
    }
    
    /**
     * Returns the current {@code Vector3DPair} as a {@link DoubleArray}.
     * @return The current {@code Vector3DPair} as a {@link DoubleArray}
     */
    public DoubleArray asArray()
    {
      // v1's components come first, then v2's.
      return DoubleArray.toDoubleArray(v1.toArray(), v2.toArray());
    }
    
    /**
     * Construct a {@link TransformationMatrix} based on this
     * {@code Vector3DPair}.
     * @return A {@link TransformationMatrix} based on this {@code Vector3DPair}
     */
    public TransformationMatrix asTransformationMatrix()
    {
      // v1 is taken as the position and v2 as Euler angles in degrees.
      return TransformationMatrix.getTransformationMatrix(v1, v2);
    }
    
    /**
     * Returns the current {@code Vector3DPair} as a row matrix, more specifically
     * a {@link SimpleMatrix} with dimension (6x1).
     */
    public SimpleMatrix asRowMatrix()
    {
      // Six rows with one value each: v1 x, y, z, then v2 x, y, z.
      return new SimpleMatrix(new double[][]{
        {v1.x},{v1.y},{v1.z},
        {v2.x},{v2.y},{v2.z}
      });
    }
    
    /**
     * Returns the current {@code Vector3DPair} as a column matrix, more specifically
     * a {@link SimpleMatrix} with dimension (1x6).
     */
    public SimpleMatrix asColumnMatrix()
    {
      return new SimpleMatrix(new double[][]{
        {v1.x,v1.y,v1.z,
        v2.x,v2.y,v2.z}
      });
    }

    @Override
    public String toString() {
        return "Vector3Pair{" + "v1=" + v1 + ", v2=" + v2 + '}';
    }

}
