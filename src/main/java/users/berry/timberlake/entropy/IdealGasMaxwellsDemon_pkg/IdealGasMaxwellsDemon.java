package users.berry.timberlake.entropy.IdealGasMaxwellsDemon_pkg;

/**
 * The model: a 2-D ideal gas in a square box split at x0 into a left and a right half. With the
 * demon on, the door at x0 lets hot particles through from right to left and cold ones from left
 * to right only. Units have k = m = 1, so the mean kinetic energy per particle is the temperature.
 */
public class IdealGasMaxwellsDemon extends org.colos.ejs.library.Model {
  public IdealGasMaxwellsDemonView _view;

  public int N;             // number of particles
  public double temp;       // temperature that the gas starts at
  public double[] x, y, vx, vy;
  public double t, dt;
  public double keL, keR;   // kinetic energy on the left and on the right of x0
  public double oldx;       // a particle's x before its move
  public double tempL, tempR;
  public int nL, nR;
  public boolean[] hot, cold;
  public double cellLength; // side of the box
  public double rho;        // number density
  public double x0;         // the middle line: the demon's door
  public double diameter;   // drawn size of a particle
  public int speed;         // frames per second
  public boolean demon, tplot;

  private final java.util.Random random = new java.util.Random();

  public static void main(String[] args) {
    new IdealGasMaxwellsDemonSimulation(new IdealGasMaxwellsDemon());
  }

  @Override
  public void _resetModel() {
    N = 100;
    temp = 1;
    dt = 0.1;
    rho = 1;
    speed = 20;
    demon = false;
    tplot = false;
    _initializeModel();
  }

  @Override
  public void _initializeModel() {
    cellLength = Math.sqrt(N / rho);
    x0 = cellLength / 2;
    diameter = cellLength / 40;
    x = new double[N];
    y = new double[N];
    vx = new double[N];
    vy = new double[N];
    hot = new boolean[N];
    cold = new boolean[N];
    for (int i = 0; i < N; i++) {
      x[i] = cellLength * random.nextDouble();
      y[i] = cellLength * random.nextDouble();
      vx[i] = Math.sqrt(temp) * random.nextGaussian();
      vy[i] = Math.sqrt(temp) * random.nextGaussian();
    }
    t = 0;
    _updateModel();
  }

  @Override
  public void _stepModel() {
    t += dt;
    for (int i = 0; i < N; i++) {
      oldx = x[i];
      x[i] += vx[i] * dt;
      y[i] += vy[i] * dt;
      // A crossing that the demon refuses bounces off the door
      boolean crossed = (oldx < x0) != (x[i] < x0);
      if (demon && crossed && (hot[i] ? oldx < x0 : oldx >= x0)) {
        x[i] = 2 * x0 - x[i];
        vx[i] = -vx[i];
      }
      if (x[i] < 0 || x[i] > cellLength) {
        x[i] = x[i] < 0 ? -x[i] : 2 * cellLength - x[i];
        vx[i] = -vx[i];
      }
      if (y[i] < 0 || y[i] > cellLength) {
        y[i] = y[i] < 0 ? -y[i] : 2 * cellLength - y[i];
        vy[i] = -vy[i];
      }
    }
  }

  @Override
  public void _updateModel() {
    nL = nR = 0;
    keL = keR = 0;
    for (int i = 0; i < N; i++) {
      double ke = (vx[i] * vx[i] + vy[i] * vy[i]) / 2;
      hot[i] = ke > temp;
      cold[i] = !hot[i];
      if (x[i] < x0) {
        nL++;
        keL += ke;
      } else {
        nR++;
        keR += ke;
      }
    }
    tempL = keL / Math.max(nL, 1);
    tempR = keR / Math.max(nR, 1);
    // The pace follows speed, whether the slider or the speed field set it
    _simulation.setFPS(speed);
  }

  public double _method_for_gasPanel_minimumX() { return -0.05 * cellLength; }

  public double _method_for_gasPanel_maximumX() { return 1.05 * cellLength; }

  public double _method_for_gasPanel_minimumY() { return -0.05 * cellLength; }

  public double _method_for_gasPanel_maximumY() { return 1.05 * cellLength; }

  public double _method_for_box_x() { return 0; }

  public double _method_for_box_y() { return 0; }

  public double _method_for_box_sizeX() { return cellLength; }

  public double _method_for_box_sizeY() { return cellLength; }

  public double _method_for_rightSide_x() { return x0; }

  public double _method_for_rightSide_y() { return 0; }

  public double _method_for_rightSide_sizeX() { return cellLength - x0; }

  public double _method_for_rightSide_sizeY() { return cellLength; }

  public double _method_for_leftSide_x() { return 0; }

  public double _method_for_leftSide_y() { return 0; }

  public double _method_for_leftSide_sizeX() { return x0; }

  public double _method_for_leftSide_sizeY() { return cellLength; }

  public void _method_for_playPauseButton_actionOn() { _simulation.play(); }

  public void _method_for_playPauseButton_actionOff() { _simulation.pause(); }

  public void _method_for_stepButton_action() {
    _simulation.pause();
    _simulation.step();
  }

  public void _method_for_resetButton_action() { _simulation.reset(); }

  public void _method_for_reverseButton_action() {
    for (int i = 0; i < N; i++) {
      vx[i] = -vx[i];
      vy[i] = -vy[i];
    }
  }

  /** N was changed: the gas starts again with that many particles. */
  public void _method_for_numberValue_action() { _simulation.initialize(); }

  public void _method_for_speedSlider_action() { _simulation.setFPS(speed); }

  public void _onExit() { _simulation.pause(); }
}
