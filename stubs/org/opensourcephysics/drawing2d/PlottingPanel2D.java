package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Stand-in for the Open Source Physics plotting panel: a drawing panel with axes, the numbers at
 * their ends and their titles. Written for this project from the calls it makes; not the
 * library's own code.
 */
public class PlottingPanel2D extends DrawingPanel2D {
  public String titleX = "", titleY = "";

  public PlottingPanel2D() { gutter = 45; }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    int left = (int) xToPix(bounds[0]), right = (int) xToPix(bounds[1]);
    int bottom = (int) yToPix(bounds[2]), top = (int) yToPix(bounds[3]);
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    g.drawString(String.format("%.3g", bounds[0]), left, bottom + 14);
    g.drawString(String.format("%.3g", bounds[1]), right - 30, bottom + 14);
    String low = String.format("%.3g", bounds[2]), high = String.format("%.3g", bounds[3]);
    g.drawString(low, left - 2 - g.getFontMetrics().stringWidth(low), bottom);
    g.drawString(high, left - 2 - g.getFontMetrics().stringWidth(high), top + 10);
    g.drawString(titleX, (left + right - g.getFontMetrics().stringWidth(titleX)) / 2, bottom + 30);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(getHeight() + g.getFontMetrics().stringWidth(titleY)) / 2, 12);
    g.dispose();
  }
}
