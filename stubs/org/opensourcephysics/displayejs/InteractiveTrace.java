package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the Open Source Physics trace: the points (x, y) that it was given, drawn as dots
 * or joined by lines. Written for this project from the calls it makes; not the library's own
 * code.
 */
public class InteractiveTrace implements DrawingPanel2D.Drawable {
  public final List<double[]> points = new ArrayList<>();
  public Color color = Color.BLACK;
  public float stroke = 1;
  public boolean connected, norepeat;

  /** Adds the point, unless norepeat is set and it repeats the last one. */
  public void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y});
  }

  @Override
  public void extend(double[] bounds) {
    for (double[] p : points) {
      bounds[0] = Math.min(bounds[0], p[0]);
      bounds[1] = Math.max(bounds[1], p[0]);
      bounds[2] = Math.min(bounds[2], p[1]);
      bounds[3] = Math.max(bounds[3], p[1]);
    }
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    for (int i = 0; i < points.size(); i++) {
      double[] p = points.get(i), from = connected && i > 0 ? points.get(i - 1) : p;
      g.draw(new Line2D.Double(panel.xToPix(from[0]), panel.yToPix(from[1]), panel.xToPix(p[0]), panel.yToPix(p[1])));
    }
  }
}
