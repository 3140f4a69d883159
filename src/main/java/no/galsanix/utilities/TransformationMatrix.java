package no.galsanix.utilities;

import static java.lang.Math.cos;
import static java.lang.Math.sin;

import java.io.Serializable;

import org.ejml.simple.SimpleMatrix;

/**
 * A 4x4 homogeneous transform: the upper-left 3x3 block is the rotation, rows 0-2 of column 3 the
 * position, and the bottom row is 0, 0, 0, 1.
 */
public final class TransformationMatrix extends SimpleMatrix implements Serializable {

    /**
     * Creates a new {@code TransformationMatrix}, not transformed either
     * position or orientation. (i.e. the position is 0, 0, 0 & euler angels is
     * 0, 0, 0).
     */
    public TransformationMatrix() {
        super(SimpleMatrix.identity(4));
    }

    /**
     * Creates a new {@code TransformationMatrix}, not transformed euler angels
     * wise. (i.e. the euler angels is 0, 0, 0).
     *
     * @param position The position to initialize the transformation matrix with
     */
    public TransformationMatrix(Vector3D position) {
        this(new double[][]{
            {1, 0, 0, position.x},
            {0, 1, 0, position.y},
            {0, 0, 1, position.z},
            {0, 0, 0, 1}
        });
    }

    /**
     * Constructs a new {@code TransformationMatrix} from the given raw data.
     *
     * @param doubles The raw data
     */
    public TransformationMatrix(double[][] doubles) {
        super(doubles);
    }

    /**
     * **Internal constructor.**
     *
     * @param matrix A {@link SimpleMatrix}.
     */
    private TransformationMatrix(SimpleMatrix matrix) {
        super(matrix.copy());
    }

    /**
     * Set the position to the specified position.
     *
     * @param position The new position of the object
     */
    public void setPosition(Vector3D position) {
        // Fills column 3 from row 0 down and leaves the rotation block untouched; the bottom row
        // stays 1 only if the array holds three values.
        setColumn(3, 0, position.toArray());
    }

    /**
     * Returns a {@link Vector3D} representing the current object's position.
     *
     * @return A {@link Vector3D} representing the current object's position.
     */
    public Vector3D getPosition() {
        return new Vector3D(get(0, 3), get(1, 3), get(2, 3));
    }

    /**
     * Extracts the euler angels from this rotation matrix and returns it as a
     * new {@link Vector3D}.
     *
     * @return A new vector3d object of euler angels
     */
    public Vector3D getEulerAngles() {
        // Inverts the Rz*Ry*Rx order used by the builders below and returns degrees. Example: a 90
        // degree turn about Z has get(1,0)=1 and get(0,0)=0, giving (0, 0, 90).
        double x = TrigMath.atan2(get(2, 1), get(2, 2));
        // The second argument is never negative, so y stays within -90..90 degrees. At exactly
        // ±90, get(2,1) and get(2,2) are both 0, and x and z can no longer be told apart.
        double y = TrigMath.atan2(-get(2, 0), Math.sqrt(Math.pow(get(2, 1), 2) + Math.pow(get(2, 2), 2)));
        double z = TrigMath.atan2(get(1, 0), get(0, 0));
        return new Vector3D(Math.toDegrees(x), Math.toDegrees(y), Math.toDegrees(z));
    }

    /**
     * Returns the current {@code TransformationMatrix} as a pair of
     * {@link Vector3D}s.
     *
     * @return The current {@code TransformationMatrix} as a pair of
     * {@link Vector3D}s
     */
    public Vector3DPair getPositionAndEulerAngles() {
        return new Vector3DPair(getPosition(), getEulerAngles());
    }

    /**
     * Wrapping keeps chained products such as z.mult(y).mult(x) typed as TransformationMatrix.
     */
    @Override
    public TransformationMatrix mult(SimpleMatrix b) {
        return new TransformationMatrix(super.mult(b));
    }

    /**
     * Returns a copy of this matrix as a {@code TransformationMatrix}.
     *
     * @return A copy of the transformation matrix
     */
    @Override
    public TransformationMatrix copy() {
        return new TransformationMatrix(super.copy());
    }

    /**
     * Calculates the rotation matrix based on the given euler angels.
     * 
     * @param eulerAngles The orientation to represent with the rotation matrix 
     * @return A {@link TransformationMatrix} representing the given euler angels
     */
    public static TransformationMatrix getRotationMatrix(Vector3D eulerAngles)
    {
        TransformationMatrix x = getTransformationMatrix(Axis.X, eulerAngles.x);
        TransformationMatrix y = getTransformationMatrix(Axis.Y, eulerAngles.y);
        TransformationMatrix z = getTransformationMatrix(Axis.Z, eulerAngles.z);

        // With column vectors the X rotation is applied first, then Y, then Z, all about fixed
        // axes. No factor carries a translation, so the position is zero.
        return z.mult(y).mult(x);
    }
    
    /**
     * Calculates the transformation matrix based on the given position and euler
     * angels.
     *
     * @param position The position of the transformation matrix
     * @param eulerAngles The rotation of the transformation matrix in euler
     * angels (in degrees)
     * @return The calculated transformation matrix
     */
    public static TransformationMatrix getTransformationMatrix(Vector3D position, Vector3D eulerAngles)
    {
        TransformationMatrix x = getTransformationMatrix(Axis.X, eulerAngles.x);
        TransformationMatrix y = getTransformationMatrix(Axis.Y, eulerAngles.y);
        TransformationMatrix z = getTransformationMatrix(Axis.Z, eulerAngles.z);

        TransformationMatrix R = z.mult(y).mult(x);
        // Set after the product because the factors carry no translation; the rotation block is
        // not affected.
        R.setPosition(position);
        return R;
    }

    /**
     * Calculates a x, y or z-axis transformation matrix based on the given
     * {@code Axis} and the given rotation angle.
     *
     * @param axis The axis the rotate around
     * @param angle The rotation angle (in degrees)
     * @return The calculated transformation matrix
     */
    public static TransformationMatrix getTransformationMatrix(Axis axis, double angle) {
        // Angles arrive in degrees.
        angle = Math.toRadians(angle);
        switch (axis) {
            case X:
                return new TransformationMatrix(new double[][]{
                    {1, 0, 0, 0},
                    {0, cos(angle), -sin(angle), 0},
                    {0, sin(angle), cos(angle), 0},
                    {0, 0, 0, 1}
                });
            case Y:
                return new TransformationMatrix(new double[][]{
                    {cos(angle), 0, sin(angle), 0},
                    {0, 1, 0, 0},
                    {-sin(angle), 0, cos(angle), 0},
                    {0, 0, 0, 1}
                });
            case Z:
                return new TransformationMatrix(new double[][]{
                    {cos(angle), -sin(angle), 0, 0},
                    {sin(angle), cos(angle), 0, 0},
                    {0, 0, 1, 0},
                    {0, 0, 0, 1}
                });
            // NONE has no rotation matrix and ends here.
            default:
                throw new IllegalArgumentException("Opps.. Something went wrong! ");
        }
    }

    /**
     * Calculates a x, y or z-axis transformation matrix based on the given
     * {@code Axis}, position and the given rotation angle.
     *
     * @param axis The axis the rotate around
     * @param angle The rotation angle (in degrees)
     * @param position The position this transformation matrix represents
     * @return The calculated transformation matrix
     */
    public static TransformationMatrix getTransformationMatrix(Axis axis, double angle, Vector3D position) {
        // The result maps a point p to R*p + position: rotation first, then translation.
        angle = Math.toRadians(angle);
        switch (axis) {
            case X:
                return new TransformationMatrix(new double[][]{
                    {1, 0, 0, position.x},
                    {0, cos(angle), -sin(angle), position.y},
                    {0, sin(angle), cos(angle), position.z},
                    {0, 0, 0, 1}
                });
            case Y:
                return new TransformationMatrix(new double[][]{
                    {cos(angle), 0, sin(angle), position.x},
                    {0, 1, 0, position.y},
                    {-sin(angle), 0, cos(angle), position.z},
                    {0, 0, 0, 1}
                });
            case Z:
                return new TransformationMatrix(new double[][]{
                    {cos(angle), -sin(angle), 0, position.x},
                    {sin(angle), cos(angle), 0, position.y},
                    {0, 0, 1, position.z},
                    {0, 0, 0, 1}
                });
            default:
                throw new IllegalArgumentException("Opps.. Something went wrong! ");
        }
    }

}
