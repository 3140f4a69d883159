/*
 * Stand-in for a gamepad, not a device driver. A JInput controller environment, loaded through
 * JInput's system property jinput.plugins, that offers one GAMEPAD with 15 components: axes at
 * 0-4, buttons at 5-14. On every poll each component reports its value from the comma-separated
 * list in the system property gamepad.values, component 0 first.
 */
package gamepad;

import net.java.games.input.AbstractComponent;
import net.java.games.input.AbstractController;
import net.java.games.input.Component;
import net.java.games.input.Component.Identifier.Axis;
import net.java.games.input.Component.Identifier.Button;
import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;
import net.java.games.input.Event;
import net.java.games.input.Rumbler;

public class StandInGamepadEnvironment extends ControllerEnvironment
{

  public static final String VALUES = "gamepad.values";

  private static final Component.Identifier[] IDENTIFIERS = {
    Axis.X, Axis.Y, Axis.Z, Axis.RZ, Axis.RX,
    Button._0, Button._1, Button._2, Button._3, Button._4,
    Button._5, Button._6, Button._7, Button._8, Button._9
  };

  private final Controller[] controllers = {new Gamepad()};

  @Override
  public Controller[] getControllers()
  {
    return controllers;
  }

  @Override
  public boolean isSupported()
  {
    return true;
  }

  private static Component[] components()
  {
    Component[] components = new Component[IDENTIFIERS.length];
    for (int i = 0; i < components.length; i++)
    {
      components[i] = new Value(i);
    }
    return components;
  }

  private static final class Gamepad extends AbstractController
  {

    Gamepad()
    {
      super("Stand-in gamepad", components(), new Controller[0], new Rumbler[0]);
    }

    @Override
    public Type getType()
    {
      return Type.GAMEPAD;
    }

    @Override
    protected boolean getNextDeviceEvent(Event event)
    {
      return false;
    }
  }

  private static final class Value extends AbstractComponent
  {

    private final int index;

    Value(int index)
    {
      super(IDENTIFIERS[index].getName(), IDENTIFIERS[index]);
      this.index = index;
    }

    @Override
    public boolean isRelative()
    {
      return false;
    }

    /**
     * Throws when the property is missing or holds too few values, so the reader sees a failure.
     */
    @Override
    protected float poll()
    {
      return Float.parseFloat(System.getProperty(VALUES).split(",")[index].trim());
    }
  }
}
