/*
 * Holds a palette of nine AWT colors that all share the one alpha given at construction, so
 * callers choose a translucency once and then read ready-made colors from the public fields.
 */
package no.galsanix.utilities;

import java.awt.Color;
import java.io.Serializable;

public class AlphaColor implements Serializable
{

  public final Color GREEN;
  public final Color WHITE;
  public final Color BLACK;
  public final Color BLUE;
  public final Color LIGHT_BLUE;
  public final Color YELLOW;
  public final Color MAGNETA;
  public final Color RED;
  public final Color CYAN;

  private final float alpha;

  /**
   * alpha must lie in 0.0 to 1.0, since Color's float constructor throws IllegalArgumentException
   * otherwise; the integer literals widen to floats, so each channel is either 0 or full.
   */
  public AlphaColor(float alpha)
  {
    this.alpha = alpha;
    GREEN = new Color(0, 1, 0, alpha);
    WHITE = new Color(1, 1, 1, alpha);
    BLACK = new Color(0, 0, 0, alpha);
    BLUE = new Color(0, 0, 1, alpha);
    LIGHT_BLUE = new Color(0.117f, 0.5647f, 1, alpha);
    YELLOW = new Color(1, 1, 0, alpha);
    MAGNETA = new Color(1, 0, 1, alpha);
    RED = new Color(1, 0, 0, alpha);
    CYAN = new Color(0, 1, 1, alpha);
  }

  public float getAlpha()
  {
    return alpha;
  }

}
