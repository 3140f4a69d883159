/*
 * Tests Vector3DPair: building it from a flat array of values, the distance between two pairs,
 * flattening it back to values, and turning it into a transformation matrix or a one-row or
 * one-column matrix.
 */
package no.galsanix.utilities;

import static no.galsanix.utilities.TransformationMatrixTest.assertVector;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.ejml.simple.SimpleMatrix;
import org.junit.jupiter.api.Test;

class Vector3DPairTest
{

  /**
   * A shared pair with V1 = (1, 2, 3) and V2 = (4, 5, 6).
   */
  private final Vector3DPair pair = new Vector3DPair(new double[]{1, 2, 3, 4, 5, 6});

  @Test
  void fromValues()
  {
    assertVector(1, 2, 3, pair.getV1());
    assertVector(4, 5, 6, pair.getV2());
    // Three values leave V2 at zero, while two values are too few for V1 and throw.
    assertVector(0, 0, 0, new Vector3DPair(new double[]{1, 2, 3}).getV2());
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> new Vector3DPair(new double[]{1, 2}));
  }

  @Test
  void distIsTheSumOfBothDistances()
  {
    Vector3DPair other = new Vector3DPair(new Vector3D(4, 6, 3), new Vector3D(4, 5, 8));
    // V1 (1, 2, 3) to (4, 6, 3) is sqrt(9 + 16) = 5, and V2 (4, 5, 6) to (4, 5, 8) is 2, so the
    // sum is 7.
    assertEquals(5 + 2, pair.dist(other), 1e-12);
  }

  @Test
  void asArrayGivesV1ThenV2()
  {
    assertArrayEquals(new double[]{1, 2, 3, 4, 5, 6}, pair.asArray().getData());
    assertEquals("1.0:2.0:3.0:4.0:5.0:6.0", pair.asArray().toString());
  }

  @Test
  void asTransformationMatrixTakesPositionAndDegrees()
  {
    // The first three values are the position and the last three are Euler angles in degrees.
    Vector3DPair angles = new Vector3DPair(new double[]{1, 2, 3, 0, 0, 90});
    TransformationMatrix t = angles.asTransformationMatrix();
    assertVector(1, 2, 3, t.getPosition());
    assertVector(0, 0, 90, t.getEulerAngles());
  }

  @Test
  void rowAndColumnMatrices()
  {
    // asRowMatrix is expected to be 6 rows by 1 column and asColumnMatrix to be 1 row, both
    // holding the values in asArray order.
    SimpleMatrix row = pair.asRowMatrix();
    SimpleMatrix column = pair.asColumnMatrix();
    assertEquals(6, row.numRows());
    assertEquals(1, row.numCols());
    assertEquals(1, column.numRows());
    assertArrayEquals(pair.asArray().getData(), row.getDDRM().getData());
    assertArrayEquals(pair.asArray().getData(), column.getDDRM().getData());
  }
}
