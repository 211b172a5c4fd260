/*
 * Builds the program as main does, drives it through the view's own buttons, fields and slider,
 * and checks the model's arrays and derived values afterwards. Every widget action goes through
 * on(), which runs it on the Swing event thread and waits for it to finish, so each assertion sees
 * the state left by that action. The model, simulation and view are built again before each test
 * and shut down after it. Pacing is checked with real sleeps, so those tests depend on timer
 * timing.
 */
package users.berry.timberlake.entropy.IdealGasMaxwellsDemon_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The program as main joins it, used through the view's own widgets (needs a display). */
public class IdealGasMaxwellsDemonTest {
  private IdealGasMaxwellsDemon model;
  private IdealGasMaxwellsDemonSimulation simulation;
  private IdealGasMaxwellsDemonView view;

  @Before
  public void start() {
    // The view is read from the model only after the simulation constructor has run, because that
    // constructor is what builds the view.
    model = new IdealGasMaxwellsDemon();
    simulation = new IdealGasMaxwellsDemonSimulation(model);
    view = model._view;
  }

  @After
  public void close() throws Exception {
    on(() -> {
      // Pausing stops the simulation's Swing timer, so no more steps run against frames that are
      // about to be disposed.
      simulation.pause();
      ((JFrame) view.gasFrame).dispose();
      ((JFrame) view.tempFrame).dispose();
    });
  }

  @Test
  public void startShowsPausedGasOf100ParticlesInTheBox() {
    assertTrue(view.gasFrame.isShowing());
    assertEquals("Ideal Gas (w/ Maxwell's Demon)", ((JFrame) view.gasFrame).getTitle());
    assertTrue(simulation.isPaused());
    assertEquals("100", view.numberValue.getText());
    assertEquals(100, model.x.length);
    for (int i = 0; i < model.N; i++) {
      assertTrue(model.x[i] >= 0 && model.x[i] <= model.cellLength);
      assertTrue(model.y[i] >= 0 && model.y[i] <= model.cellLength);
      // _updateModel sets cold[i] to !hot[i], so each pair must differ.
      assertNotEquals(model.hot[i], model.cold[i]);
    }
  }

  @Test
  public void playRunsTheGasAndPauseStopsIt() throws Exception {
    assertTrue(icon().endsWith("play.gif"));
    click(view.playPauseButton);
    assertTrue(simulation.isPlaying());
    assertTrue(icon().endsWith("pause.gif"));
    // At the default 20 frames per second, half a second gives about 10 steps, so t is well above
    // 0 afterwards.
    Thread.sleep(500);
    click(view.playPauseButton);
    assertTrue(simulation.isPaused());
    assertTrue(icon().endsWith("play.gif"));
    double t = model.t;
    assertTrue(t > 0);
    Thread.sleep(300);
    // A delta of 0 demands that t is exactly unchanged: no step may run while paused.
    assertEquals(t, model.t, 0);
  }

  @Test
  public void stepAdvancesOneStepAndLeavesTheGasPaused() throws Exception {
    click(view.stepButton);
    // One step from t = 0 adds dt = 0.1 once.
    assertEquals(model.dt, model.t, 1e-12);
    click(view.playPauseButton);
    // The step button pauses before stepping, even while playing.
    click(view.stepButton);
    assertTrue(simulation.isPaused());
  }

  @Test
  public void resetBringsBackTheOriginalValues() throws Exception {
    enter(view.numberValue, "50");
    click(view.demonBox);
    click(view.tempPlotBox);
    on(() -> view.speedSlider.setValue(60));
    click(view.stepButton);
    click(view.playPauseButton);
    click(view.resetButton);
    assertTrue(simulation.isPaused());
    assertEquals(100, model.N);
    assertEquals(100, model.x.length);
    assertEquals(0, model.t, 0);
    assertEquals(20, model.speed);
    assertEquals("20", view.speedValue.getText());
    assertFalse(model.demon || view.demonBox.isSelected());
    assertFalse(model.tplot || view.tempFrame.isVisible());
    // After reset the trace has been emptied and then given a single point by one update.
    assertEquals(1, view.leftPlot.points.size());
  }

  @Test
  public void reverseThenStepBringsEveryParticleBack() throws Exception {
    // The arrays are copied because each step changes them in place.
    double[] x = model.x.clone(), y = model.y.clone();
    for (int k = 0; k < 20; k++) click(view.stepButton);
    // With the demon off, each step is x += v·dt and the wall bounces are mirror images, so
    // negating every velocity makes the next 20 steps retrace the first 20.
    click(view.reverseButton);
    for (int k = 0; k < 20; k++) click(view.stepButton);
    assertArrayEquals(x, model.x, 1e-9);
    assertArrayEquals(y, model.y, 1e-9);
  }

  @Test
  public void numberEntryStartsTheGasAgainWithThatManyParticles() throws Exception {
    click(view.demonBox);
    on(() -> view.speedSlider.setValue(30));
    click(view.stepButton);
    enter(view.numberValue, "150");
    assertEquals(150, model.N);
    assertEquals(150, model.x.length);
    assertEquals(150, model.hot.length);
    // With rho = 1, 150 particles give a side of sqrt(150) ≈ 12.25.
    assertEquals(Math.sqrt(150 / model.rho), model.cellLength, 1e-12);
    assertEquals(model.cellLength / 2, model.x0, 1e-12);
    assertEquals(0, model.t, 0);
    assertEquals(1, view.rightPlot.points.size());
    // Entering a number starts the gas again without a reset, so demon and speed keep their
    // values.
    assertTrue(model.demon);
    assertEquals(30, model.speed);
  }

  @Test
  public void demonWarmsTheLeftAndCoolsTheRight() throws Exception {
    click(view.demonBox);
    assertTrue(model.demon);
    steps(500);
    // Over 500 steps the door lets particles with ke > temp gather on the left, which raises the
    // left mean energy.
    assertTrue(model.tempL > model.tempR);
    click(view.demonBox);
    assertFalse(model.demon);
  }

  @Test
  public void tempPlotsWindowFollowsTheBoxAndGainsAPointPerUpdate() throws Exception {
    click(view.tempPlotBox);
    assertTrue(model.tplot && view.tempFrame.isVisible());
    int points = view.leftPlot.points.size();
    click(view.stepButton);
    assertEquals(points + 1, view.leftPlot.points.size());
    // Each new point pairs the time with that side's temperature, both from the same update.
    assertArrayEquals(new double[] {model.t, model.tempL}, view.leftPlot.points.get(points), 1e-12);
    assertArrayEquals(new double[] {model.t, model.tempR}, view.rightPlot.points.get(points), 1e-12);
    click(view.demonBox); // an update while paused adds no point
    assertEquals(points + 1, view.rightPlot.points.size());
    on(() -> ((Window) view.tempFrame).dispatchEvent(new WindowEvent((Window) view.tempFrame, WindowEvent.WINDOW_CLOSING)));
    // Closing the window through its close event must also clear tplot and untick the box.
    assertFalse(view.tempFrame.isVisible() || model.tplot || view.tempPlotBox.isSelected());
  }

  @Test
  public void speedSliderAndFieldShareTheValueAndSetThePace() throws Exception {
    on(() -> view.speedSlider.setValue(100));
    assertEquals(100, model.speed);
    assertEquals("100", view.speedValue.getText());
    // At 100 fps the timer delay is 10 ms, so 20 is only a loose lower bound that allows for timer
    // lag.
    assertTrue(framesInASecond() >= 20);
    enter(view.speedValue, "5");
    assertEquals(5, model.speed);
    assertEquals(5, view.speedSlider.getValue());
    // At 5 fps about 5 steps fit in a second, and the limit of 8 allows for jitter.
    assertTrue(framesInASecond() <= 8);
  }

  // The rules that the jobs rest on

  @Test
  public void wallsKeepTheGasInTheBoxAndItsEnergyConstant() throws Exception {
    double energy = model.keL + model.keR;
    for (int k = 0; k < 200; k++) {
      // Each steps(1) call also runs _updateModel, so keL and keR are current at the end of the
      // loop.
      steps(1);
      for (int i = 0; i < model.N; i++) {
        assertTrue(model.x[i] >= 0 && model.x[i] <= model.cellLength);
        assertTrue(model.y[i] >= 0 && model.y[i] <= model.cellLength);
      }
    }
    // Wall bounces only flip the sign of one velocity component, so each particle's kinetic energy
    // is unchanged and so is the total.
    assertEquals(energy, model.keL + model.keR, 1e-9);
  }

  @Test
  public void demonDoorPassesOnlyHotLeftwardAndColdRightward() throws Exception {
    click(view.demonBox);
    crossTheDoor(true);
    click(view.demonBox);
    crossTheDoor(false);
  }

  /** Sends every particle at the door, hot or cold, from either side, and checks who went through. */
  private void crossTheDoor(boolean demon) throws Exception {
    double dt = model.dt;
    for (int i = 0; i < model.N; i++) {
      // Even i have speed 2 and odd i have speed 0.5. Direction is +1 (rightward) when i % 4 is 0
      // or 1, and -1 when it is 2 or 3.
      double speed = i % 2 == 0 ? 2 : 0.5, direction = i % 4 < 2 ? 1 : -1;
      // Each particle starts half a step short of the door. For example, with speed 2 and dt = 0.1
      // it starts 0.1 from x0 and would end 0.1 past it.
      model.x[i] = model.x0 - direction * speed * dt / 2;
      // With vy = 0 at mid-height, and the door far from the side walls, no wall bounce can mix
      // into the result.
      model.y[i] = model.cellLength / 2;
      model.vx[i] = direction * speed;
      model.vy[i] = 0;
    }
    // The door reads hot[] from the last update, so it is recomputed for the new speeds before the
    // step. Speed 2 gives ke 2 > temp 1, so hot; speed 0.5 gives 0.125, so cold.
    on(simulation::updateAfterModelAction);
    click(view.stepButton);
    for (int i = 0; i < model.N; i++) {
      double speed = i % 2 == 0 ? 2 : 0.5, direction = i % 4 < 2 ? 1 : -1;
      boolean through = !demon || (model.hot[i] ? direction < 0 : direction > 0);
      assertEquals(speed > Math.sqrt(2 * model.temp), model.hot[i]);
      // A refused particle is mirrored in the door. For example, i = 0 (hot, moving right, demon
      // on) ends at x0 − 0.1 with vx = −2.
      assertEquals(model.x0 + (through ? 1 : -1) * direction * speed * dt / 2, model.x[i], 1e-9);
      assertEquals((through ? 1 : -1) * direction * speed, model.vx[i], 1e-12);
    }
  }

  @Test
  public void sidesCountEveryParticleAndTheirTemperaturesAreMeanEnergies() throws Exception {
    click(view.demonBox);
    steps(100);
    double keL = 0;
    for (int i = 0; i < model.N; i++) {
      // The left side's energy is summed independently here, using the same x < x0 split as the
      // model.
      if (model.x[i] < model.x0) keL += (model.vx[i] * model.vx[i] + model.vy[i] * model.vy[i]) / 2;
    }
    assertEquals(model.N, model.nL + model.nR);
    assertEquals(keL, model.keL, 1e-9);
    assertEquals(model.keL / model.nL, model.tempL, 1e-12);
    assertEquals(model.keR / model.nR, model.tempR, 1e-12);
  }

  @Test
  public void numberEntryThatIsNotANumberIsRefused() throws Exception {
    // The array reference is kept so assertSame can show that no new gas was made.
    double[] x = model.x;
    click(view.stepButton);
    enter(view.numberValue, "");
    enter(view.numberValue, "many");
    assertEquals(100, model.N);
    assertEquals("100", view.numberValue.getText());
    assertSame(x, model.x);
    // t still equals one dt, so the refused entries did not restart the model.
    assertEquals(model.dt, model.t, 1e-12);
  }

  private String icon() { return ((ImageIcon) view.playPauseButton.getIcon()).getDescription(); }

  private int framesInASecond() throws Exception {
    double t = model.t;
    click(view.playPauseButton);
    Thread.sleep(1000);
    click(view.playPauseButton);
    // Each timer tick is one step adding dt, so the model time that passed divided by dt counts
    // the frames in that second.
    return (int) Math.round((model.t - t) / model.dt);
  }

  private void steps(int n) throws Exception {
    // All n steps run in a single event-thread task, in the same order (step, update, view) that
    // the timer uses.
    on(() -> {
      for (int k = 0; k < n; k++) simulation.step();
    });
  }

  private static void click(AbstractButton button) throws Exception { on(button::doClick); }

  private static void enter(JTextField field, String text) throws Exception {
    on(() -> {
      field.setText(text);
      // postActionEvent fires the field's action listeners, as pressing Enter would.
      field.postActionEvent();
    });
  }

  /**
   * invokeAndWait blocks until the action has finished on the event thread. It must not be called
   * from that thread.
   */
  private static void on(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }
}
