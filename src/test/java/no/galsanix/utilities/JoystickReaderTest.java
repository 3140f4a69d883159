/*
 * Tests JoystickReader through the gamepad environment: each case writes the property that the
 * components parse on every poll, then checks the seven values poll returns. A value list that is
 * too short is expected to make poll return null and drop the controller.
 */
package no.galsanix.utilities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gamepad.StandInGamepadEnvironment;
import org.junit.jupiter.api.Test;

/**
 * Runs through JInput's default environment with the stand-in gamepad from stubs/ loaded by the
 * surefire system properties; each poll reports the values in the property gamepad.values.
 */
class JoystickReaderTest
{

  /**
   * Sets the property right before polling, because each component reads it at poll time; it is a
   * JVM-wide system property, so its value stays set for later tests.
   */
  private static double[] poll(JoystickReader reader, String values)
  {
    System.setProperty(StandInGamepadEnvironment.VALUES, values);
    return reader.poll().getData();
  }

  @Test
  void pollReadsTheGamepad()
  {
    JoystickReader reader = new JoystickReader();
    assertTrue(reader.hasSelectedController());
    assertArrayEquals(new double[]{-1, 1, 0, 0.01, -0.01, 0.01, 1},
      poll(reader, "0,0,1,-1,0,0,1,0,1,1,0,0,0,0,1"), 1e-9);
  }

  @Test
  void deadZoneAndRescaling()
  {
    assertArrayEquals(new double[]{0, 1, -0.5, 0, 0, 0, 0},
      poll(new JoystickReader(), "0.55,0,0.05,-2,0,0,0,0,0,0,0,0,0,0,0"), 1e-6);
  }

  @Test
  void heldButtonsStepOffsetsUpToTheLimits()
  {
    JoystickReader reader = new JoystickReader();
    // With the same buttons held for 150 polls, the offsets are expected to stop at their limits,
    // so the final all-zero poll shows only the stored offsets of 1 and -1.
    for (int i = 0; i < 150; i++)
    {
      poll(reader, "0,0,0,0,0,1,1,0,1,0,1,0,0,0,1");
    }
    assertArrayEquals(new double[]{0, 0, 0, 1, 0, -1, 0},
      poll(reader, "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"), 1e-9);
  }

  @Test
  void failedReadDropsTheController()
  {
    JoystickReader reader = new JoystickReader();
    // Three values for 15 components make the component at index 3 throw while reading, which
    // should leave poll returning null and no controller selected.
    System.setProperty(StandInGamepadEnvironment.VALUES, "0,0,0");
    assertNull(reader.poll());
    assertFalse(reader.hasSelectedController());
  }
}
