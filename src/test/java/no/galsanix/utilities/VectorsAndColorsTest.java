/*
 * Tests small value types: Vector3Ds splits a list into x, y and z arrays, Vector2D measures
 * distance without z, AlphaColor gives one alpha to every color, and NormUtil maps a range
 * linearly.
 */
package no.galsanix.utilities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.util.List;
import org.junit.jupiter.api.Test;

class VectorsAndColorsTest
{

  @Test
  void vector3DsValuesFollowListOrder()
  {
    // Each getter collects one coordinate from every vector, keeping the list order.
    Vector3Ds list = new Vector3Ds(List.of(new Vector3D(1, 2, 3), new Vector3D(4, 5, 6)));
    assertArrayEquals(new double[]{1, 4}, list.getXvalues());
    assertArrayEquals(new double[]{2, 5}, list.getYvalues());
    assertArrayEquals(new double[]{3, 6}, list.getZvalues());
  }

  @Test
  void vector2DDistIgnoresZ()
  {
    // A 3-4-5 triangle gives 5; the z of 100 is ignored.
    assertEquals(5, new Vector2D(0, 0).dist(new Vector3D(3, 4, 100)), 1e-12);
  }

  @Test
  void alphaColorsShareTheAlpha()
  {
    AlphaColor colors = new AlphaColor(0.5f);
    for (Color c : new Color[]{colors.GREEN, colors.WHITE, colors.BLACK, colors.BLUE, colors.LIGHT_BLUE,
      colors.YELLOW, colors.MAGNETA, colors.RED, colors.CYAN})
    {
      // An alpha of 0.5f becomes 128 on the 0..255 scale, since 0.5 * 255 = 127.5 rounds up.
      assertEquals(128, c.getAlpha());
    }
    assertEquals(255, colors.RED.getRed());
    // An alpha outside 0..1 is expected to throw IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> new AlphaColor(1.5f));
  }

  @Test
  void normUtilMapsTheDataRange()
  {
    // Maps -1..1 onto 0..10, with each high value given before its low.
    NormUtil norm = new NormUtil(1, -1, 10, 0);
    assertEquals(10, norm.normalize(1), 1e-12);
    assertEquals(0, norm.normalize(-1), 1e-12);
    // The midpoint 0 maps to (0 + 1) / 2 * 10 = 5.
    assertEquals(5, norm.normalize(0), 1e-12);
  }
}
