package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JComponent;
import javax.swing.JFrame;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the EJS library's control element: one object of the view, set up by named
 * properties. Written for this project from the calls it makes; not the library's own code.
 */
public abstract class ControlElement {
  protected EjsControl control;
  /** The calls that the element makes, by property name. */
  protected final Map<String, String> actions = new HashMap<>();
  /** The variables that properties are bound to, by property name. */
  protected final Map<String, String> bound = new HashMap<>();
  private String position = "center";

  public ControlElement setProperty(String property, String value) {
    control.setProperty(this, property, value);
    return this;
  }

  public abstract Object getObject();

  /** Empties what the element has gathered. */
  public void initialize() { }

  /** Follows a new set of values. */
  public void update() { }

  /** Tells the control that the user changed a property, or pressed the element. */
  protected void changed(String property, Object value, String action) {
    control.userChanged(this, property, value, action);
  }

  /** Takes a property's value: a constant string, or the value of a variable or expression. */
  public void setValue(String property, Object value) {
    Object object = getObject();
    switch (property) {
      case "position": position = value.toString(); break;
      case "parent":
        Object parent = control.getElement(value.toString()).getObject();
        if (parent instanceof DrawingPanel2D) ((DrawingPanel2D) parent).addDrawable((DrawingPanel2D.Drawable) object);
        else {
          JComponent container = (JComponent) (parent instanceof JFrame ? ((JFrame) parent).getContentPane() : parent);
          container.add((Component) object, Character.toUpperCase(position.charAt(0)) + position.substring(1));
          container.revalidate();
        }
        break;
      case "tooltip": ((JComponent) object).setToolTipText(value.toString()); break;
      case "size":
        int[] size = toInts(value);
        if (object instanceof Window) ((Window) object).setSize(size[0], size[1]);
        else ((JComponent) object).setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "location": ((Component) object).setLocation(toInts(value)[0], toInts(value)[1]); break;
      case "background": ((Component) object).setBackground(toColor(value)); break;
      default: break;
    }
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  /** A colour by name, such as red, or as "r,g,b,a". */
  protected static Color toColor(Object value) {
    String name = value.toString();
    if (name.contains(",")) {
      int[] c = toInts(name);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try {
      return (Color) Color.class.getField(name.toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + name, exc);
    }
  }
}
