package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * Stand-in for the EJS library's trace element: takes the point (x, y) at every update. Written
 * for this project from the calls it makes; not the library's own code.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() { return trace; }

  @Override
  public void initialize() { trace.points.clear(); }

  @Override
  public void update() { trace.addPoint(x, y); }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "x": x = toDouble(value); break;
      case "y": y = toDouble(value); break;
      case "norepeat": trace.norepeat = toBoolean(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "color": trace.color = toColor(value); break;
      case "stroke": trace.stroke = (float) toDouble(value); break;
      default: super.setValue(property, value);
    }
  }
}
