package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the Open Source Physics set of shapes: draws one shape at each of its elements'
 * places, skipping the elements that are not visible. Written for this project from the calls it
 * makes; not the library's own code.
 */
public class Set implements DrawingPanel2D.Drawable {
  /** The shape drawn for every element. */
  public final ElementShape shape = new ElementShape();
  public int numberOfElements;
  public double[] x = {}, y = {};
  public boolean[] visible;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    int n = Math.min(numberOfElements, Math.min(x.length, y.length));
    for (int i = 0; i < n; i++) {
      if (visible != null && i < visible.length && !visible[i]) continue;
      shape.x = x[i];
      shape.y = y[i];
      shape.draw(g, panel);
    }
  }
}
