/*
 * Rescales a value by a straight-line map between two ranges set once at construction.
 */
package no.galsanix.utilities;

/**
 * Maps values linearly from the data range dataLow..dataHigh onto normalizedLow..normalizedHigh.
 */
public class NormUtil
{

  private final double dataHigh;
  private final double dataLow;
  private final double normalizedHigh;
  private final double normalizedLow;

  /**
   * High comes before low in each pair, so NormUtil(1, -1, 10, 0) maps -1..1 onto 0..10.
   */
  public NormUtil(double dataHigh, double dataLow, double normalizedHigh, double normalizedLow)
  {
    this.dataHigh = dataHigh;
    this.dataLow = dataLow;
    this.normalizedHigh = normalizedHigh;
    this.normalizedLow = normalizedLow;
  }

  public double normalize(double x)
  {
    // With the ranges above, x = 0 gives (0 + 1) / 2 * 10 + 0 = 5; equal dataHigh and dataLow
    // divide by zero.
    return (x - dataLow) / (dataHigh - dataLow) * (normalizedHigh - normalizedLow) + normalizedLow;
  }
}
