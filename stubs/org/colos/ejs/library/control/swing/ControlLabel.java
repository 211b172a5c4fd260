package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS library's label element. Written for this project from the calls it makes;
 * not the library's own code.
 */
public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "text": label.setText(value.toString()); break;
      case "alignment":
        label.setHorizontalAlignment("RIGHT".equals(value) ? SwingConstants.RIGHT
                                     : "LEFT".equals(value) ? SwingConstants.LEFT : SwingConstants.CENTER);
        break;
      default: super.setValue(property, value);
    }
  }
}
