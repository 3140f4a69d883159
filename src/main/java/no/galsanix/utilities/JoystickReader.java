/*
 * Reads a JInput controller and turns its state into a seven-value DoubleArray: stick axes x, y,
 * z, offsets ox, oy, oz, and a button flag og. The constructor selects a controller once. Each
 * poll() call then refreshes the device and updates the fields, so the offsets build up across
 * calls. If polling throws, the controller is dropped and hasSelectedController() becomes false.
 */
package no.galsanix.utilities;

import net.java.games.input.Component;
import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;

public final class JoystickReader
{

  private static final double INITIAL = 0;
  private Controller currentController;
  private double x = INITIAL;
  private double y = INITIAL;
  private double z = INITIAL;
  private double ox = INITIAL;
  private double oy = INITIAL;
  private double oz = INITIAL;
  private double og = INITIAL;
  private double velScaling = 1;

  public JoystickReader()
  {

    // When several gamepads are attached, the last one listed wins; if none is found,
    // currentController stays null.
    for (Controller c : ControllerEnvironment.getDefaultEnvironment().getControllers())
    {
      Controller.Type type = c.getType();
      if (type == Controller.Type.GAMEPAD)
      {
        currentController = c;
        System.out.println(type + " found: " + c.getName());
      }
    }

  }

  public boolean hasSelectedController()
  {
    return currentController != null;
  }

  /**
   * Returns null when polling fails; with no controller, the first call throws
   * NullPointerException, which the catch turns into null.
   */
  public DoubleArray poll()
  {
    try{
      Component[] components = currentController.getComponents();
      currentController.poll();

      if (currentController.getType() == Controller.Type.GAMEPAD)
      {
        // Stick axes are negated and passed through a 0.1 dead zone before being stored.
        x = getNormalizedPos(-components[2].getPollData(), 0.1);
        y = getNormalizedPos(-components[3].getPollData(), 0.1);
        z = getNormalizedPos(-components[0].getPollData(), 0.1);

        // Each held button moves its offset by 0.01 per poll, so the offsets ramp while buttons
        // stay pressed.
        if (components[6].getPollData() == 1)
        {
          ox += 0.01;
        }
        if (components[7].getPollData() == 1)
        {
          ox -= 0.01;
        }

        if (components[5].getPollData() == 1)
        {
          oy += 0.01;
        }
        if (components[8].getPollData() == 1)
        {
          oy -= 0.01;
        }

        if (components[9].getPollData() == 1)
        {
          oz += 0.01;
        }
        if (components[10].getPollData() == 1)
        {
          oz -= 0.01;
        }

        // Clamp offsets to [-1, 1]; for example, ox at 0.995 plus 0.01 becomes 1.
        if (ox > 1)
        {
          ox = 1;
        } else if (ox < -1)
        {
          ox = -1;
        }
        if (oy > 1)
        {
          oy = 1;
        } else if (oy < -1)
        {
          oy = -1;
        }
        if (oz > 1)
        {
          oz = 1;
        } else if (oz < -1)
        {
          oz = -1;
        }

        // og is 1 only while component 14 reads exactly 1.
        og = (components[14].getPollData() == 1) ? 1 : 0;

        velScaling = 1;
      }else if (currentController.getType() == Controller.Type.STICK)
      {

        // Component 5 chooses whether component 0 drives x (negated) or z; the axis not chosen
        // keeps its earlier value.
        if(components[5].getPollData() != 1)
          x = -components[0].getPollData();
        else
          z = components[0].getPollData();
        y = -components[3].getPollData();
        velScaling = -components[12].getPollData();
        velScaling = new NormUtil(1,-1,10,0).normalize(velScaling);



      }
      // Fields a branch did not set carry over from earlier polls.
      return new DoubleArray(x, y, z, ox, oy, oz, og);
    }catch (Exception ex){
      currentController = null;
    }
    return null;
  }

  public static void main(String[] args) throws Exception
  {
    JoystickReader joystickReader = new JoystickReader();
    System.out.println(joystickReader.poll());
  }

  /**
   * Takes the absolute value, zeroes anything at or below the dead zone, caps it at 1, rescales
   * the remainder to 0..1 and restores the sign. For example, -0.55 gives magnitude 0.55, then
   * 0.45, then 0.45/0.9 = 0.5, so the result is -0.5.
   */
  private double getNormalizedPos(double val, final double DEADZONE)
  {
    double magnitude = Math.sqrt(val * val);
    double normalizedMagnitude = 0;
    if (magnitude > DEADZONE)
    {
      if (magnitude > 1)
      {
        magnitude = 1;
      }
      magnitude -= DEADZONE;
      normalizedMagnitude = magnitude / (1 - DEADZONE);
    } else
    {
      magnitude = 0.0;
      normalizedMagnitude = 0.0;
    }
    if (val < 0)
    {
      val = normalizedMagnitude * -1;
    } else
    {
      val = normalizedMagnitude;
    }
    return val;

  }
}
