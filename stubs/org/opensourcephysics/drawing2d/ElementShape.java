package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * Stand-in for the Open Source Physics shape: a rectangle or an ellipse of a size in world units,
 * centred on (x, y), or with (x, y) as its lower-left corner. Written for this project from the
 * calls it makes; not the library's own code.
 */
public class ElementShape implements DrawingPanel2D.Drawable {
  public double x, y, sizeX = 1, sizeY = 1;
  public String style = "ELLIPSE";
  public boolean southWest, drawingFill = true, drawingLines = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double width = sizeX * panel.getScaleX(), height = sizeY * panel.getScaleY();
    double left = panel.xToPix(x) - (southWest ? 0 : width / 2);
    double top = panel.yToPix(y) - (southWest ? height : height / 2);
    Shape shape = "RECTANGLE".equals(style) ? new Rectangle2D.Double(left, top, width, height)
                                            : new Ellipse2D.Double(left, top, width, height);
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (drawingLines) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }
}
