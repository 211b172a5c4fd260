package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the EJS library's plotting panel element. Written for this project from the calls
 * it makes; not the library's own code.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "titleX": ((PlottingPanel2D) panel).titleX = value.toString(); break;
      case "titleY": ((PlottingPanel2D) panel).titleY = value.toString(); break;
      default: super.setValue(property, value);
    }
  }
}
