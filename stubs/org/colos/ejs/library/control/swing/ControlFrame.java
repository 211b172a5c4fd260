package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;
import org.colos.ejs.library.control.ControlElement;

/**
 * Stand-in for the EJS library's frame element. Closing the frame hides it and sets a bound
 * visible variable to false; with exit set, it runs onExit and ends the program. Written for this
 * project from the calls it makes; not the library's own code.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        frame.setVisible(false);
        changed("visible", false, "onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "layout": frame.getContentPane().setLayout(ControlPanel.toLayout(frame.getContentPane(), value.toString())); break;
      case "visible": frame.setVisible(toBoolean(value)); break;
      case "exit": exit = toBoolean(value); break;
      default: super.setValue(property, value);
    }
  }
}
