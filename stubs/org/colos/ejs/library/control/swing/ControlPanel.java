package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.LayoutManager;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS library's panel element. Written for this project from the calls it makes;
 * not the library's own code.
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(toLayout(panel, value.toString())); break;
      case "borderType":
        panel.setBorder("LOWERED_BEVEL".equals(value) ? BorderFactory.createLoweredBevelBorder()
                                                      : BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      default: super.setValue(property, value);
    }
  }

  /** A layout by name: HBOX, BORDER:hgap,vgap, or border. */
  static LayoutManager toLayout(Container container, String name) {
    if (name.equals("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (name.startsWith("BORDER:")) {
      int[] gaps = toInts(name.substring("BORDER:".length()));
      return new BorderLayout(gaps[0], gaps[1]);
    }
    return new BorderLayout();
  }
}
