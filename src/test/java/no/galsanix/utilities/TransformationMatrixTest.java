/*
 * Tests TransformationMatrix building, reading back position and Euler angles, applying it to
 * homogeneous points, and keeping the TransformationMatrix type through mult and copy.
 */
package no.galsanix.utilities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.ejml.simple.SimpleMatrix;
import org.junit.jupiter.api.Test;

class TransformationMatrixTest
{

  /**
   * Package-private so that SerializationTest and Vector3DPairTest can import it; it compares x, y
   * and z to within 1e-9.
   */
  static void assertVector(double x, double y, double z, Vector3D v)
  {
    assertArrayEquals(new double[]{x, y, z}, v.toArray(), 1e-9);
  }

  @Test
  void positionAndEulerAnglesReadBack()
  {
    Vector3DPair pair = TransformationMatrix
      .getTransformationMatrix(new Vector3D(1, 2, 3), new Vector3D(10, -20, 30))
      .getPositionAndEulerAngles();
    assertVector(1, 2, 3, pair.getV1());
    assertVector(10, -20, 30, pair.getV2());
    // A 90 rotation about Z reads back as angles (0, 0, 90), so angles go in and come out in
    // degrees.
    assertVector(0, 0, 90, TransformationMatrix.getTransformationMatrix(Axis.Z, 90).getEulerAngles());
  }

  @Test
  void axisMatrixWithPositionRotatesThenTranslates()
  {
    TransformationMatrix t = TransformationMatrix.getTransformationMatrix(Axis.Z, 90, new Vector3D(1, 2, 3));
    // The homogeneous point (1, 0, 0, 1) rotated 90° about Z becomes (0, 1, 0), then moved by (1,
    // 2, 3) it becomes (1, 3, 3), with w staying 1.
    SimpleMatrix p = t.mult(new SimpleMatrix(new double[][]{{1}, {0}, {0}, {1}}));
    assertArrayEquals(new double[]{1, 3, 3, 1}, p.getDDRM().getData(), 1e-9);
  }

  @Test
  void rotationMatrixCarriesNoPosition()
  {
    Vector3D angles = new Vector3D(10, 20, 30);
    TransformationMatrix r = TransformationMatrix.getRotationMatrix(angles);
    assertVector(0, 0, 0, r.getPosition());
    assertVector(10, 20, 30, r.getEulerAngles());
  }

  @Test
  void setPositionLeavesRotationAlone()
  {
    TransformationMatrix t = TransformationMatrix.getRotationMatrix(new Vector3D(10, 20, 30));
    // The copy is taken before setPosition so the test can compare against the old rotation.
    TransformationMatrix before = t.copy();
    t.setPosition(new Vector3D(4, 5, 6));
    assertVector(4, 5, 6, t.getPosition());
    // The top-left 3x3 rotation block must be unchanged: the Frobenius norm of the difference is
    // zero.
    assertEquals(0, before.extractMatrix(0, 3, 0, 3).minus(t.extractMatrix(0, 3, 0, 3)).normF(), 1e-12);
    // The bottom row, row 3, must stay 0, 0, 0, 1.
    assertArrayEquals(new double[]{0, 0, 0, 1}, t.extractVector(true, 3).getDDRM().getData());
  }

  @Test
  void noneAxisThrows()
  {
    assertThrows(IllegalArgumentException.class, () -> TransformationMatrix.getTransformationMatrix(Axis.NONE, 0));
    assertThrows(IllegalArgumentException.class,
      () -> TransformationMatrix.getTransformationMatrix(Axis.NONE, 0, new Vector3D(0, 0, 0)));
  }

  @Test
  void multAndCopyStayTransformationMatrices()
  {
    TransformationMatrix a = new TransformationMatrix(new Vector3D(1, 2, 3));
    // Multiplying two pure translations adds them, so (1, 2, 3) + (1, 1, 1) = (2, 3, 4).
    TransformationMatrix product = a.mult(new TransformationMatrix(new Vector3D(1, 1, 1))).copy();
    assertVector(2, 3, 4, product.getPosition());
    assertVector(0, 0, 0, new TransformationMatrix().copy().getPosition());
  }
}
