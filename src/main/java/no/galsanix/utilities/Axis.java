package no.galsanix.utilities;

import java.io.Serializable;

/**
 * Enum which specifies the possible {@code Axises} in 3D.
 */
public enum Axis implements Serializable
{

  /**
   * Represents no axis (Solely used in situations where this would be closest
 representative.
   */
  NONE,
  /**
   * The x-axis.
   */
  X,
  /**
   * The y-axis.
   */
  Y,
  /**
   * The z-axis.
   */
  Z;

}
