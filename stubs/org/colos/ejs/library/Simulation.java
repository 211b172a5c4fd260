package org.colos.ejs.library;

/**
 * Stand-in for the EJS library's Simulation: joins a Model to its View and plays it on a Swing
 * timer. Written for this project from the calls it makes; not the library's own code.
 */
public abstract class Simulation {
  private final Model model;
  private View view;
  private final javax.swing.Timer timer = new javax.swing.Timer(1000 / 20, e -> step());

  protected Simulation(Model model) {
    this.model = model;
    model._simulation = this;
  }

  protected void setView(View view) { this.view = view; }

  public Model getModel() { return model; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Sets the pace of play in frames per second. */
  public void setFPS(int fps) { timer.setDelay(1000 / Math.max(fps, 1)); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public void step() {
    model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
  }

  public void initialize() {
    model._initializeModel();
    view.initialize();
  }

  /** Copies a variable that the user changed in the view into the model. */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }
}
