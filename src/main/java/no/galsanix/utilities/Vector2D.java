/*
 * A mutable 2D point with public coordinates; dist measures planar distance to a Vector3D's x and
 * y and ignores its z, and both string forms print only x and y.
 */
package no.galsanix.utilities;

import java.io.Serializable;

public class Vector2D implements Serializable{



  public double _x;
  public double _y;

  public Vector2D()
  {
    _x=_y=0;
  }

  public Vector2D(double x, double y) {
    _x = x;
    _y = y;
  }

  public double dist(Vector3D other)
  {
    return Math.sqrt(Math.pow(_x -other.x,2)+Math.pow(_y -other.y,2));
  }

  public String simpleToString() {
    return "[x="+_x+", y="+_y+"]";
  }

  @Override
  public String toString()
  {
    return "Vector3D{" +
      "x=" + _x +
      ", y=" + _y +
      '}';
  }
}
