package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS library's check box element. Written for this project from the calls it
 * makes; not the library's own code.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() { box.addActionListener(event -> changed("variable", box.isSelected(), "action")); }

  @Override
  public Object getObject() { return box; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "variable": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(value.toString()); break;
      default: super.setValue(property, value);
    }
  }
}
