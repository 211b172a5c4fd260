package org.colos.ejs.library;

/**
 * Stand-in for the EJS library's Model: the hooks that a Simulation calls. Written for this
 * project from the calls it makes; not the library's own code.
 */
public abstract class Model {
  public Simulation _simulation;

  /** Gives every variable its original value, then initialises the model. */
  public abstract void _resetModel();
  /** Starts the model again from its current parameters. */
  public abstract void _initializeModel();
  /** Advances the model by one step. */
  public abstract void _stepModel();
  /** Computes the values that derive from the state. */
  public abstract void _updateModel();
}
