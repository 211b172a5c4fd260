package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the EJS library's EjsControl: a table of named variables, the elements whose
 * properties are bound to them or to %expressions%, and the calls that the elements make.
 * Written for this project from the calls it makes; not the library's own code.
 */
public class EjsControl {
  /** An element's property and the variable, expression or call that it stands for. */
  private record Link(ControlElement element, String property, String source) {}

  public interface Value { Object getObject(); }

  /** A call such as _model.m(), m() or m("arg"). */
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  private final Object simulation;
  private final Map<String, Object> targets = new HashMap<>(), values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final List<Link> bindings = new ArrayList<>(), expressions = new ArrayList<>(), listeners = new ArrayList<>();
  private boolean updateSimulation = true;
  private java.net.URL userCodebase;

  public EjsControl(Object simulation, String name, java.awt.Frame frame) {
    this.simulation = simulation;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(java.net.URL url) { userCodebase = url; }

  /** This stand-in has no element menus. */
  public void addElementsMenuEntries() { }

  public void addListener(String variable, String call) { listeners.add(new Link(null, call, variable)); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Value getValue(String name) {
    Object value = values.get(name);
    return () -> value;
  }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  /** Stores the value and hands it to every element property that is bound to the name. */
  public void setValue(String name, Object value) {
    values.put(name, value);
    for (Link link : bindings) if (link.source.equals(name)) link.element.setValue(link.property, value);
  }

  public void propagateValues() { }

  public void blockVariable(String name) { }

  public void read() { }

  public void read(String name) { }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() {
    initialize();
    update();
  }

  public void update() {
    propagateValues();
    for (Link link : expressions) link.element.setValue(link.property, call(link.source));
    for (ControlElement element : elements.values()) element.update();
  }

  void setProperty(ControlElement element, String property, String value) {
    if (property.startsWith("action") || property.equals("onExit") || property.equals("_ejs_SecondAction_")) {
      element.actions.put(property, value);
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      Link link = new Link(element, property, value.substring(1, value.length() - 1));
      expressions.add(link);
      element.setValue(property, call(link.source));
    } else if (values.containsKey(value)) {
      bindings.add(new Link(element, property, value));
      element.bound.put(property, value);
      element.setValue(property, values.get(value));
    } else {
      element.setValue(property, value);
    }
  }

  /** The user gave the element's property a new value, or pressed it when property is null. */
  void userChanged(ControlElement element, String property, Object value, String action) {
    String variable = element.bound.get(property);
    if (variable != null) setValue(variable, value);
    if (!updateSimulation) return;
    for (Link listener : listeners) if (listener.source.equals(variable)) call(listener.property);
    call(element.actions.get(action));
    call(element.actions.get("_ejs_SecondAction_"));
  }

  private Object call(String call) {
    if (call == null) return null;
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + call);
    Object target = matcher.group(1) == null ? simulation : targets.get(matcher.group(1));
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Call failed: " + call, exc);
    }
  }
}
