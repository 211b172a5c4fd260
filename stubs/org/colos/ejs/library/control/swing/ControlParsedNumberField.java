package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import javax.swing.JTextField;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS library's number field: Enter stores the number typed, and an entry that
 * is not a number is refused. Written for this project from the calls it makes; not the library's
 * own code.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (bound.containsKey("variable")) control.blockVariable(bound.get("variable"));
      }
    });
    field.addActionListener(event -> {
      double typed;
      try {
        typed = Double.parseDouble(field.getText().trim());
      } catch (NumberFormatException exc) {
        show(value);
        return;
      }
      changed("variable", typed, "action");
    });
  }

  private void show(double shown) {
    value = shown;
    field.setText(format.format(shown));
  }

  @Override
  public Object getObject() { return field; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "variable": case "value": show(toDouble(value)); break;
      case "format":
        format = new DecimalFormat(value.toString());
        show(this.value);
        break;
      default: super.setValue(property, value);
    }
  }
}
