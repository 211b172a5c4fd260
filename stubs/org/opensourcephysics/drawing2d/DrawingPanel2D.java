package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Open Source Physics drawing panel: draws its elements in world coordinates,
 * within its minimum and maximum X and Y. Written for this project from the calls it makes; not
 * the library's own code.
 */
public class DrawingPanel2D extends javax.swing.JPanel {
  /** Something that the panel draws. */
  public interface Drawable {
    void draw(Graphics2D g, DrawingPanel2D panel);

    /** Widens the bounds {minX, maxX, minY, maxY} to take in what is drawn. */
    default void extend(double[] bounds) { }
  }

  private final List<Drawable> drawables = new ArrayList<>();
  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  public boolean autoscaleX, autoscaleY, square;
  /** The room in pixels around the drawing area. */
  protected int gutter = 5;
  /** The bounds {minX, maxX, minY, maxY} of the last painting. */
  protected double[] bounds = new double[4];
  private double scaleX, scaleY, originX, originY;

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public double xToPix(double x) { return originX + (x - bounds[0]) * scaleX; }

  public double yToPix(double y) { return originY - (y - bounds[2]) * scaleY; }

  /** Pixels per unit on each axis. */
  public double getScaleX() { return scaleX; }

  public double getScaleY() { return scaleY; }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double[] wide = {minimumX, maximumX, minimumY, maximumY};
    for (Drawable drawable : drawables) drawable.extend(wide);
    bounds = new double[] {autoscaleX ? wide[0] : minimumX, autoscaleX ? wide[1] : maximumX,
                           autoscaleY ? wide[2] : minimumY, autoscaleY ? wide[3] : maximumY};
    double width = getWidth() - 2 * gutter, height = getHeight() - 2 * gutter;
    scaleX = width / (bounds[1] - bounds[0]);
    scaleY = height / (bounds[3] - bounds[2]);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = gutter + (width - scaleX * (bounds[1] - bounds[0])) / 2;
    originY = getHeight() - gutter - (height - scaleY * (bounds[3] - bounds[2])) / 2;
    for (Drawable drawable : drawables) drawable.draw(g, this);
  }
}
