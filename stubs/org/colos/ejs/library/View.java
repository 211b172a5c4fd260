package org.colos.ejs.library;

/**
 * Stand-in for the EJS library's View: what a Simulation asks of its view. Written for this
 * project from the calls it makes; not the library's own code.
 */
public interface View {
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void initialize();
  void reset();
  void update();
}
