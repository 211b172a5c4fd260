package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS library's button element: pressing it runs its action. Written for this
 * project from the calls it makes; not the library's own code.
 */
public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> pressed()); }

  protected void pressed() { changed(null, null, "action"); }

  @Override
  public Object getObject() { return button; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "text": button.setText(value.toString()); break;
      case "image": button.setIcon(toIcon(value)); break;
      default: super.setValue(property, value);
    }
  }

  protected static ImageIcon toIcon(Object path) { return new ImageIcon(ControlButton.class.getResource(path.toString())); }
}
