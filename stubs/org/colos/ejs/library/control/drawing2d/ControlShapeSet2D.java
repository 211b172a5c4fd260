package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

/**
 * Stand-in for the EJS library's set of 2-D shapes: the places come from arrays, and the rest of
 * the properties go to the one shape drawn for every element. Written for this project from the
 * calls it makes; not the library's own code.
 */
public class ControlShapeSet2D extends ControlShape2D {
  private final Set set;

  public ControlShapeSet2D() { this(new Set()); }

  private ControlShapeSet2D(Set set) {
    super(set.shape);
    this.set = set;
  }

  @Override
  public Object getObject() { return set; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "numberOfElements": set.numberOfElements = (int) toDouble(value); break;
      case "x": set.x = (double[]) value; break;
      case "y": set.y = (double[]) value; break;
      case "visible": set.visible = (boolean[]) value; break;
      default: super.setValue(property, value);
    }
  }
}
