package users.berry.timberlake.entropy.IdealGasMaxwellsDemon_pkg;

/**
 * Joins the model to its view. The program starts paused.
 */
public class IdealGasMaxwellsDemonSimulation extends org.colos.ejs.library.Simulation {
  public IdealGasMaxwellsDemonSimulation(IdealGasMaxwellsDemon _model) {
    super(_model);
    setView(new IdealGasMaxwellsDemonView(this, "IdealGasMaxwellsDemon", null));
  }
}
