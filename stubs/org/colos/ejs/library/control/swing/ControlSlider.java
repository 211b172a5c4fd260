package org.colos.ejs.library.control.swing;

import javax.swing.SwingConstants;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS library's slider element: a move by the user stores its value as a double.
 * Written for this project from the calls it makes; not the library's own code.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  /** True while a value is pushed to the slider, which is no move by the user. */
  private boolean pushing;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!pushing) changed("variable", (double) slider.getValue(), "action");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  public void setValue(String property, Object value) {
    pushing = true;
    try {
      switch (property) {
        case "variable": case "value": slider.setValue((int) Math.round(toDouble(value))); break;
        case "minimum": slider.setMinimum((int) toDouble(value)); break;
        case "maximum": slider.setMaximum((int) toDouble(value)); break;
        case "orientation":
          slider.setOrientation("VERTICAL".equals(value) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
          break;
        default: super.setValue(property, value);
      }
    } finally {
      pushing = false;
    }
  }
}
