package users.berry.timberlake.entropy.IdealGasMaxwellsDemon_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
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
    model = new IdealGasMaxwellsDemon();
    simulation = new IdealGasMaxwellsDemonSimulation(model);
    view = model._view;
  }

  @After
  public void close() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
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
      assertNotEquals(model.hot[i], model.cold[i]);
    }
  }
}
