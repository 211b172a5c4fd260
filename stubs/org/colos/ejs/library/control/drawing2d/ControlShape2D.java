/*
 * Copies each named property into a field of its ElementShape, turning text into numbers, colours
 * or booleans, and passes any other property to ControlElement.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the EJS library's 2-D shape element. Written for this project from the calls it
 * makes; not the library's own code.
 */
public class ControlShape2D extends ControlElement {
  protected final ElementShape shape;

  public ControlShape2D() { this(new ElementShape()); }

  protected ControlShape2D(ElementShape shape) { this.shape = shape; }

  @Override
  public Object getObject() { return shape; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "x": shape.x = toDouble(value); break;
      case "y": shape.y = toDouble(value); break;
      case "sizeX": shape.sizeX = toDouble(value); break;
      case "sizeY": shape.sizeY = toDouble(value); break;
      case "style": shape.style = value.toString(); break;
      case "elementposition": shape.southWest = "SOUTH_WEST".equals(value); break;
      case "lineColor": shape.lineColor = toColor(value); break;
      case "lineWidth": shape.lineWidth = (float) toDouble(value); break;
      case "fillColor": shape.fillColor = toColor(value); break;
      case "drawingFill": shape.drawingFill = toBoolean(value); break;
      case "drawingLines": shape.drawingLines = toBoolean(value); break;
      default: super.setValue(property, value);
    }
  }
}
