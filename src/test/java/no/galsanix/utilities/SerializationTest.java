/*
 * Checks that Vector3DPair and TransformationMatrix come back intact after Java serialization.
 * Each value is written to an in-memory byte buffer and read back, and the pair is then rebuilt
 * from the matrix that was read back.
 */
package no.galsanix.utilities;

import static no.galsanix.utilities.TransformationMatrixTest.assertVector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.jupiter.api.Test;

class SerializationTest
{

  /**
   * readObject returns Object, so the cast to the caller's T is unchecked; a wrong type only fails
   * where the result is used.
   */
  @SuppressWarnings("unchecked")
  private static <T> T roundTrip(T value) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the stream flushes it, so all bytes are in the buffer before they are read.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes))
    {
      out.writeObject(value);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
    {
      return (T) in.readObject();
    }
  }

  @Test
  void pairAndMatrixReadBack() throws Exception
  {
    Vector3DPair pair = roundTrip(new Vector3DPair(new Vector3D(1, 2, 3), new Vector3D(10, 20, 30)));
    assertVector(1, 2, 3, pair.getV1());
    assertVector(10, 20, 30, pair.getV2());
    // The matrix made from the pair is serialized, and the position and angles are taken from the
    // copy that was read back.
    Vector3DPair read = roundTrip(pair.asTransformationMatrix()).getPositionAndEulerAngles();
    assertVector(1, 2, 3, read.getV1());
    assertVector(10, 20, 30, read.getV2());
  }
}
