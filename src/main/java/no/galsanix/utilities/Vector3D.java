package no.galsanix.utilities;

import java.io.Serializable;

public class Vector3D implements Serializable
{

  public double x;
  public double y;
  public double z;

  public Vector3D(double x, double y, double z)
  {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  /**
   * Takes x, y and z from the first three values.
   */
  public Vector3D(double[] values)
  {
    this(values[0], values[1], values[2]);
  }

  public double[] toArray()
  {
    return new double[]{x, y, z};
  }

  /**
   * Euclidean distance to the other vector.
   */
  public double dist(Vector3D other)
  {
    return Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
  }

  @Override
  public String toString()
  {
    return "Vector3D{" +
      "x=" + x +
      ", y=" + y +
      ", z=" + z +
      '}';
  }
}
