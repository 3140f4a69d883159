/*
 * Holds a double array, joins several arrays into one in the order given, and prints the values
 * separated by colons; getData returns a clone, so changing the returned array leaves the held
 * values as they were.
 */
package no.galsanix.utilities;

import java.util.Arrays;

public final class DoubleArray
{

  private final double[] data;

  public DoubleArray(double... data)
  {
    this.data = data;
  }

  /**
   * Joins the given arrays, in order, into one {@code DoubleArray}.
   */
  public static DoubleArray toDoubleArray(double[]... arrays)
  {
    return new DoubleArray(Arrays.stream(arrays).flatMapToDouble(Arrays::stream).toArray());
  }

  public double[] getData()
  {
    return data.clone();
  }

  @Override
  public String toString()
  {
    final StringBuilder sb = new StringBuilder();
    for (int i = 0; i < data.length; i++)
    {
      // The separator goes before every value except the first, so {1, 2} prints as "1.0:2.0" with
      // no colon at either end.
      if(i!=0) sb.append(":");
      sb.append(data[i]);
    }
    return sb.toString();
  }

}
