package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

/**
 * Stand-in for the EJS library's two-state button: while its variable is true it shows imageOn
 * and runs actionOn, otherwise imageOff and actionOff. Written for this project from the calls it
 * makes; not the library's own code.
 */
public class ControlTwoStateButton extends ControlButton {
  private boolean on = true;
  private Icon imageOn, imageOff;

  @Override
  protected void pressed() { changed(null, null, on ? "actionOn" : "actionOff"); }

  @Override
  public void setValue(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "imageOn": imageOn = toIcon(value); break;
      case "imageOff": imageOff = toIcon(value); break;
      default: super.setValue(property, value); return;
    }
    button.setIcon(on ? imageOn : imageOff);
  }
}
