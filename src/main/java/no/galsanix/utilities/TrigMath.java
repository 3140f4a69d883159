package no.galsanix.utilities;

public final class TrigMath
{

  private TrigMath()
  {
  }

  /**
   * The angle in radians, -pi..pi, of the point (x, y).
   */
  public static double atan2(double y, double x)
  {
    return Math.atan2(y, x);
  }
}
