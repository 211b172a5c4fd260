/*
 * Builds and runs the windows of a two-chamber gas simulation. The main window shows particles in
 * a box split into a red-tinted left region and a blue-tinted right region, with controls for
 * play, step, reset, reverse, particle count, the demon and plot toggles, and speed; a second
 * frame plots temperature against time. Values flow both ways by string key: propagateValues
 * pushes each model field into the view, elements bound to that key redraw from it, and
 * read(String) copies an edited key back into the same model field. A per-key flag lets
 * blockVariable stop the push for one key until read or reset turns it back on. Construction runs
 * in a fixed order (model reset, first update, building the elements on the Swing thread, second
 * update, then listeners) before the two-way traffic starts.
 */
package users.berry.timberlake.entropy.IdealGasMaxwellsDemon_pkg;

/**
 * Extends the EJS control container, so every element added in createControl is registered under
 * its name and can be fetched later with getElement, as reset does.
 */
class IdealGasMaxwellsDemonView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * Owning simulation, used here to publish its playing and paused states in propagateValues.
   */
  private IdealGasMaxwellsDemonSimulation _simulation = null;
  /**
   * Model whose public fields this view reads and writes directly by name. The constructor also
   * stores this view in the model's _view field, so each holds a reference to the other.
   */
  private IdealGasMaxwellsDemon _model = null;
  /**
   * Public handles to the built components, each cast from getObject() to the concrete Swing or
   * drawing type its control wrapper creates. They stay null until createControl has run.
   */
  public java.awt.Component gasFrame;
  public org.opensourcephysics.drawing2d.DrawingPanel2D gasPanel;
  public org.opensourcephysics.drawing2d.ElementShape box;
  public org.opensourcephysics.drawing2d.ElementShape rightSide;
  public org.opensourcephysics.drawing2d.ElementShape leftSide;
  public org.opensourcephysics.drawing2d.Set hotGas;
  public org.opensourcephysics.drawing2d.Set coldGas;
  public javax.swing.JPanel controlPanel;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JButton reverseButton;
  public javax.swing.JPanel rightPanel;
  public javax.swing.JPanel paramPanel;
  public javax.swing.JPanel numberPanel;
  public javax.swing.JLabel numberLabel;
  public javax.swing.JTextField numberValue;
  public javax.swing.JPanel boxPanel;
  public javax.swing.JCheckBox demonBox;
  public javax.swing.JCheckBox tempPlotBox;
  public javax.swing.JPanel speedPanel;
  public javax.swing.JLabel speedLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble speedSlider;
  public javax.swing.JTextField speedValue;
  public java.awt.Component tempFrame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D tempPanel;
  public org.opensourcephysics.displayejs.InteractiveTrace leftPlot;
  public org.opensourcephysics.displayejs.InteractiveTrace rightPlot;
  // Flags: false while a variable is blocked from being pushed to the view
  private boolean __N_canBeChanged__ = true;
  private boolean __temp_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __keL_canBeChanged__ = true;
  private boolean __keR_canBeChanged__ = true;
  private boolean __oldx_canBeChanged__ = true;
  private boolean __tempL_canBeChanged__ = true;
  private boolean __tempR_canBeChanged__ = true;
  private boolean __nL_canBeChanged__ = true;
  private boolean __nR_canBeChanged__ = true;
  private boolean __hot_canBeChanged__ = true;
  private boolean __cold_canBeChanged__ = true;
  private boolean __cellLength_canBeChanged__ = true;
  private boolean __rho_canBeChanged__ = true;
  private boolean __x0_canBeChanged__ = true;
  private boolean __diameter_canBeChanged__ = true;
  private boolean __speed_canBeChanged__ = true;
  private boolean __demon_canBeChanged__ = true;
  private boolean __tplot_canBeChanged__ = true;

  /**
   * The simulation must already hold its model, because getModel() is cast and used at once.
   * _resetModel() runs before the first update(), so the values pushed first come from a freshly
   * reset model.
   */
  public IdealGasMaxwellsDemonView(IdealGasMaxwellsDemonSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (IdealGasMaxwellsDemon) _simulation.getModel();
    // Set before _resetModel() is called, so the model already holds this view during its first
    // reset.
    _model._view = this;
    // Registering the model under the name _model is what gives action strings such as
    // _model._method_for_stepButton_action() in createControl an object to call.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel();
    initialize();
    // Paired with setUpdateSimulation(true) after the second update(), so the element build and
    // both initial updates all run with this setting off.
    setUpdateSimulation(false);
    
    try {
    	// The codebase comes from the jnlp.codebase system property. When the property is unset,
    	// new URL(null) throws, the exception is swallowed, and the codebase is simply left unset.
    	setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception ex){
    }
    
    // This first update() runs before any element exists. The second update(), after
    // createControl, is the one that gives the new elements their starting values.
    update();
    // Elements must be created on the Swing event thread
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
    	try {
    		// invokeAndWait blocks until createControl has finished, so the menu entries and the
    		// second update() never see a half-built set of elements. Failures are only printed,
    		// and construction goes on.
    		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
    			public void run() { createControl(); }
    		});
    	}
    	catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
    	catch (InterruptedException exc) { exc.printStackTrace(); }
    }    
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    
    // Assign listeners (after initializing and updating values)
    addListener("N","apply(\"N\")");
    addListener("temp","apply(\"temp\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("keL","apply(\"keL\")");
    addListener("keR","apply(\"keR\")");
    addListener("oldx","apply(\"oldx\")");
    addListener("tempL","apply(\"tempL\")");
    addListener("tempR","apply(\"tempR\")");
    addListener("nL","apply(\"nL\")");
    addListener("nR","apply(\"nR\")");
    addListener("hot","apply(\"hot\")");
    addListener("cold","apply(\"cold\")");
    addListener("cellLength","apply(\"cellLength\")");
    addListener("rho","apply(\"rho\")");
    addListener("x0","apply(\"x0\")");
    addListener("diameter","apply(\"diameter\")");
    addListener("speed","apply(\"speed\")");
    addListener("demon","apply(\"demon\")");
    addListener("tplot","apply(\"tplot\")");
  }

  /**
   * The no-argument form does nothing; view-to-model copying happens only per key through
   * read(String).
   */
  @Override
  public void read() {
  }

  /**
   * Copies the view value named by _p back into the matching model field and clears that key's
   * block flag. Scalars are replaced outright. Arrays are copied element by element into the
   * model's existing array, so the model keeps its own array object and length.
   */
  @Override
  public void read(final String _p) {
    // Every comparison is written as "name".equals(_p), so a null or unknown _p matches no branch
    // and changes nothing.
    if ("N".equals(_p)) {
      _model.N = getInt("N");
      // Setting the flag back to true ends any block placed by blockVariable, so the next
      // propagateValues pushes N again.
      __N_canBeChanged__ = true;
    }
    if ("temp".equals(_p)) {
      _model.temp = getDouble("temp");
      __temp_canBeChanged__ = true;
    }
    if ("x".equals(_p)) {
      // Bounded copy, for example: if the view array has 120 entries and _model.x has 100, n is
      // cut to 100 and only the first 100 are copied. If the view array has 80 entries, the last
      // 20 model entries keep their old values.
      double [] new_value =  (double []) getValue("x").getObject();
      int n = new_value.length;
      if (n > _model.x.length) n = _model.x.length;
      for (int i=0;i<n;i++)
        _model.x[i] = new_value[i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_p)) {
      double [] new_value =  (double []) getValue("y").getObject();
      int n = new_value.length;
      if (n > _model.y.length) n = _model.y.length;
      for (int i=0;i<n;i++)
        _model.y[i] = new_value[i];
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(_p)) {
      double [] new_value =  (double []) getValue("vx").getObject();
      int n = new_value.length;
      if (n > _model.vx.length) n = _model.vx.length;
      for (int i=0;i<n;i++)
        _model.vx[i] = new_value[i];
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_p)) {
      double [] new_value =  (double []) getValue("vy").getObject();
      int n = new_value.length;
      if (n > _model.vy.length) n = _model.vy.length;
      for (int i=0;i<n;i++)
        _model.vy[i] = new_value[i];
      __vy_canBeChanged__ = true;
    }
    if ("t".equals(_p)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_p)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("keL".equals(_p)) {
      _model.keL = getDouble("keL");
      __keL_canBeChanged__ = true;
    }
    if ("keR".equals(_p)) {
      _model.keR = getDouble("keR");
      __keR_canBeChanged__ = true;
    }
    if ("oldx".equals(_p)) {
      _model.oldx = getDouble("oldx");
      __oldx_canBeChanged__ = true;
    }
    if ("tempL".equals(_p)) {
      _model.tempL = getDouble("tempL");
      __tempL_canBeChanged__ = true;
    }
    if ("tempR".equals(_p)) {
      _model.tempR = getDouble("tempR");
      __tempR_canBeChanged__ = true;
    }
    if ("nL".equals(_p)) {
      _model.nL = getInt("nL");
      __nL_canBeChanged__ = true;
    }
    if ("nR".equals(_p)) {
      _model.nR = getInt("nR");
      __nR_canBeChanged__ = true;
    }
    // hot and cold use the same bounded copy as the position and velocity arrays. Per particle,
    // they decide which of the two particle sets in createControl shows it.
    if ("hot".equals(_p)) {
      boolean [] new_value =  (boolean []) getValue("hot").getObject();
      int n = new_value.length;
      if (n > _model.hot.length) n = _model.hot.length;
      for (int i=0;i<n;i++)
        _model.hot[i] = new_value[i];
      __hot_canBeChanged__ = true;
    }
    if ("cold".equals(_p)) {
      boolean [] new_value =  (boolean []) getValue("cold").getObject();
      int n = new_value.length;
      if (n > _model.cold.length) n = _model.cold.length;
      for (int i=0;i<n;i++)
        _model.cold[i] = new_value[i];
      __cold_canBeChanged__ = true;
    }
    if ("cellLength".equals(_p)) {
      _model.cellLength = getDouble("cellLength");
      __cellLength_canBeChanged__ = true;
    }
    if ("rho".equals(_p)) {
      _model.rho = getDouble("rho");
      __rho_canBeChanged__ = true;
    }
    if ("x0".equals(_p)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("diameter".equals(_p)) {
      _model.diameter = getDouble("diameter");
      __diameter_canBeChanged__ = true;
    }
    if ("speed".equals(_p)) {
      // N, nL, nR and speed are read with getInt, demon and tplot with getBoolean, and the rest
      // with getDouble, matching the types of the model fields they fill.
      _model.speed = getInt("speed");
      __speed_canBeChanged__ = true;
    }
    if ("demon".equals(_p)) {
      _model.demon = getBoolean("demon");
      __demon_canBeChanged__ = true;
    }
    if ("tplot".equals(_p)) {
      _model.tplot = getBoolean("tplot");
      __tplot_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() {
    // _isPaused is the variable of the play/pause button, so publishing it here keeps the button's
    // state and image in step with the simulation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__N_canBeChanged__) setValue("N",_model.N);
    if (__temp_canBeChanged__) setValue("temp",_model.temp);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__keL_canBeChanged__) setValue("keL",_model.keL);
    if (__keR_canBeChanged__) setValue("keR",_model.keR);
    if (__oldx_canBeChanged__) setValue("oldx",_model.oldx);
    if (__tempL_canBeChanged__) setValue("tempL",_model.tempL);
    if (__tempR_canBeChanged__) setValue("tempR",_model.tempR);
    if (__nL_canBeChanged__) setValue("nL",_model.nL);
    if (__nR_canBeChanged__) setValue("nR",_model.nR);
    if (__hot_canBeChanged__) setValue("hot",_model.hot);
    if (__cold_canBeChanged__) setValue("cold",_model.cold);
    if (__cellLength_canBeChanged__) setValue("cellLength",_model.cellLength);
    if (__rho_canBeChanged__) setValue("rho",_model.rho);
    if (__x0_canBeChanged__) setValue("x0",_model.x0);
    if (__diameter_canBeChanged__) setValue("diameter",_model.diameter);
    if (__speed_canBeChanged__) setValue("speed",_model.speed);
    if (__demon_canBeChanged__) setValue("demon",_model.demon);
    if (__tplot_canBeChanged__) setValue("tplot",_model.tplot);
  }

  @Override
  public void blockVariable(String _v) {
    if ("N".equals(_v)) __N_canBeChanged__ = false;
    if ("temp".equals(_v)) __temp_canBeChanged__ = false;
    if ("x".equals(_v)) __x_canBeChanged__ = false;
    if ("y".equals(_v)) __y_canBeChanged__ = false;
    if ("vx".equals(_v)) __vx_canBeChanged__ = false;
    if ("vy".equals(_v)) __vy_canBeChanged__ = false;
    if ("t".equals(_v)) __t_canBeChanged__ = false;
    if ("dt".equals(_v)) __dt_canBeChanged__ = false;
    if ("keL".equals(_v)) __keL_canBeChanged__ = false;
    if ("keR".equals(_v)) __keR_canBeChanged__ = false;
    if ("oldx".equals(_v)) __oldx_canBeChanged__ = false;
    if ("tempL".equals(_v)) __tempL_canBeChanged__ = false;
    if ("tempR".equals(_v)) __tempR_canBeChanged__ = false;
    if ("nL".equals(_v)) __nL_canBeChanged__ = false;
    if ("nR".equals(_v)) __nR_canBeChanged__ = false;
    if ("hot".equals(_v)) __hot_canBeChanged__ = false;
    if ("cold".equals(_v)) __cold_canBeChanged__ = false;
    if ("cellLength".equals(_v)) __cellLength_canBeChanged__ = false;
    if ("rho".equals(_v)) __rho_canBeChanged__ = false;
    if ("x0".equals(_v)) __x0_canBeChanged__ = false;
    if ("diameter".equals(_v)) __diameter_canBeChanged__ = false;
    if ("speed".equals(_v)) __speed_canBeChanged__ = false;
    if ("demon".equals(_v)) __demon_canBeChanged__ = false;
    if ("tplot".equals(_v)) __tplot_canBeChanged__ = false;
  }

  /**
   * Elements are added parents first, and each child names its parent by string: gasFrame before
   * gasPanel and controlPanel, and tempFrame before tempPanel and the traces. Values written as
   * %...% call a model method, bare names such as N, x or diameter follow the keys published by
   * propagateValues, and the rest are constants. Every element carries updateAfterModelAction() as
   * its second action.
   */
  private void createControl() {
    // Hidden placeholder frame
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
    ;


    // This is the main window. Unlike tempFrame, it is visible from the start, and it is the only
    // frame here with exit handling, routed to _model._onExit().
    gasFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"gasFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Ideal Gas (w/ Maxwell\'s Demon)")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","4,22")
      .setProperty("size","447,393")
      .getObject();
    
    // Autoscaling is off, so the visible region comes entirely from the four model methods. square
    // keeps x and y units equal, so round particles are not stretched.
    gasPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"gasPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","gasFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_gasPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_gasPanel_maximumX()%")
      .setProperty("minimumY","%_model._method_for_gasPanel_minimumY()%")
      .setProperty("maximumY","%_model._method_for_gasPanel_maximumY()%")
      .setProperty("square","true")
      .getObject();
    
    // The box is an outline only, with no fill and a line width of 5. Anchored SOUTH_WEST, the
    // model's x and y give its lower-left corner, and sizeX and sizeY extend from there.
    box = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"box")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gasPanel")
      .setProperty("x","%_model._method_for_box_x()%")
      .setProperty("y","%_model._method_for_box_y()%")
      .setProperty("sizeX","%_model._method_for_box_sizeX()%")
      .setProperty("sizeY","%_model._method_for_box_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","black")
      .setProperty("lineWidth","5")
      .setProperty("drawingFill","false")
      .getObject();
    
    // rightSide and leftSide are rectangles with no outline and fill alpha 100 of 255, so
    // particles inside them stay visible through the blue and red tints.
    rightSide = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"rightSide")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gasPanel")
      .setProperty("x","%_model._method_for_rightSide_x()%")
      .setProperty("y","%_model._method_for_rightSide_y()%")
      .setProperty("sizeX","%_model._method_for_rightSide_sizeX()%")
      .setProperty("sizeY","%_model._method_for_rightSide_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","0,0,255,100")
      .setProperty("drawingLines","false")
      .getObject();
    
    leftSide = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"leftSide")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gasPanel")
      .setProperty("x","%_model._method_for_leftSide_x()%")
      .setProperty("y","%_model._method_for_leftSide_y()%")
      .setProperty("sizeX","%_model._method_for_leftSide_sizeX()%")
      .setProperty("sizeY","%_model._method_for_leftSide_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","255,0,0,100")
      .setProperty("drawingLines","false")
      .getObject();
    
    // hotGas and coldGas both draw N ellipses at the same x and y arrays, sized by diameter; only
    // their per-element visible arrays differ. Example: hot[3] true and cold[3] false shows
    // particle 3 in green only. If both are false, the particle is not drawn at all.
    hotGas = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(),"hotGas")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gasPanel")
      .setProperty("numberOfElements","N")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","diameter")
      .setProperty("sizeY","diameter")
      .setProperty("visible","hot")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green")
      .getObject();
    
    coldGas = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(),"coldGas")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","gasPanel")
      .setProperty("numberOfElements","N")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizeX","diameter")
      .setProperty("sizeY","diameter")
      .setProperty("visible","cold")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black")
      .getObject();
    
    controlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","gasFrame")
      .setProperty("layout","HBOX")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    
    // Holds the four simulation buttons in its west, center, east and south slots, placed on the
    // east side of the control strip.
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","controlPanel")
      .setProperty("layout","BORDER:2,0")
      .setProperty("borderType","LOWERED_BEVEL")
      .getObject();
    
    // The button's state follows _isPaused from propagateValues. One state shows the play image
    // and runs actionOn, the other shows the pause image and runs actionOff, and each calls its
    // own model method.
    playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("tooltip","Play/pause simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    
    stepButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"stepButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action","_model._method_for_stepButton_action()")
      .setProperty("tooltip","Advance simulation by one step.")
      .getObject();
    
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .setProperty("tooltip","Reset with original parameter values.")
      .getObject();
    
    // Only a label and a model method are set here; the effect on particle velocities lives in
    // that model method.
    reverseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reverseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","Reverse")
      .setProperty("action","_model._method_for_reverseButton_action()")
      .setProperty("tooltip","Reverse the velocities of all particles.")
      .getObject();
    
    // Stacks the parameter row (north) above the speed row (center) inside the control strip.
    rightPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"rightPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","controlPanel")
      .setProperty("layout","BORDER:0,0")
      .getObject();
    
    paramPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"paramPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","rightPanel")
      .setProperty("layout","BORDER:0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    
    numberPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"numberPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","paramPanel")
      .setProperty("layout","BORDER:0,0")
      .setProperty("borderType","LOWERED_BEVEL")
      .getObject();
    
    numberLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"numberLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","numberPanel")
      .setProperty("text"," N = ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Number of particles in the box.")
      .getObject();
    
    // Edits N directly. Format "00" shows at least two digits, and the model's numberValue action
    // method is attached as this field's action.
    numberValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"numberValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","numberPanel")
      .setProperty("variable","N")
      .setProperty("value","100")
      .setProperty("format","00")
      .setProperty("action","_model._method_for_numberValue_action()")
      .setProperty("size","50,30")
      .setProperty("tooltip","Number of particles in the box.")
      .getObject();
    
    boxPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"boxPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","paramPanel")
      .setProperty("layout","border")
      .getObject();
    
    // Each check box writes its boolean key back through read(String). tplot also drives
    // tempFrame's visibility, so this box and tempPlotBox act on the model and the display alike.
    demonBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"demonBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","boxPanel")
      .setProperty("variable","demon")
      .setProperty("text","Demon On ")
      .setProperty("tooltip","Turn on Maxwell\'s Demon..")
      .getObject();
    
    tempPlotBox = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"tempPlotBox")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","boxPanel")
      .setProperty("variable","tplot")
      .setProperty("text","Temp. Plots ")
      .setProperty("tooltip","Show plot of temperature of each side vs. time.")
      .getObject();
    
    speedPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"speedPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","rightPanel")
      .setProperty("layout","BORDER:2,0")
      .setProperty("borderType","LOWERED_BEVEL")
      .getObject();
    
    speedLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"speedLabel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","speedPanel")
      .setProperty("text"," Speed (fps) = ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Simulation speed, in frames per second.")
      .getObject();
    
    // speedSlider and speedValue share the speed key, so a change in either reaches the other
    // through the model on the next push. Only the slider calls a model method. Its range is 1 to
    // 100, starting at 20.
    speedSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"speedSlider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","speedPanel")
      .setProperty("variable","speed")
      .setProperty("value","20")
      .setProperty("minimum","1")
      .setProperty("maximum","100")
      .setProperty("orientation","HORIZONTAL")
      .setProperty("action","_model._method_for_speedSlider_action()")
      .setProperty("tooltip","Simulation speed, in frames per second.")
      .getObject();
    
    speedValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"speedValue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","speedPanel")
      .setProperty("variable","speed")
      .setProperty("value","20")
      .setProperty("format","00")
      .setProperty("size","40,30")
      .setProperty("tooltip","Simulation speed, in frames per second.")
      .getObject();
    
    // tempFrame has no parent, and its visibility is bound to tplot, so it opens and closes with
    // the Temp. Plots check box instead of showing at start.
    tempFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"tempFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Temperature Plots")
      .setProperty("layout","border")
      .setProperty("visible","tplot")
      .setProperty("location","5,469")
      .setProperty("size","443,245")
      .getObject();
    
    // Both axes autoscale, with minimumY fixed at 0 and maximumY bound to the temp key.
    tempPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"tempPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","tempFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumY","0")
      .setProperty("maximumY","temp")
      .setProperty("titleX","Time")
      .setProperty("titleY","Temperature on Left (red) or Right (blue)")
      .getObject();
    
    // Both traces plot against t. norepeat keeps a repeated point, such as one from
    // a redraw while paused, from being added twice. The red trace for tempL and the blue trace
    // for tempR match the wording of the axis title.
    leftPlot = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"leftPlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tempPanel")
      .setProperty("x","t")
      .setProperty("y","tempL")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","red")
      .setProperty("stroke","3")
      .getObject();
    
    // Mirrors leftPlot, plotting tempR against t in blue.
    rightPlot = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"rightPlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","tempPanel")
      .setProperty("x","t")
      .setProperty("y","tempR")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","blue")
      .setProperty("stroke","3")
      .getObject();
    
  }

  /**
   * Reapplies a subset of the constants from createControl: styles, colours, texts, tooltips,
   * images and ranges. Placement settings such as parent, position, layout and the frames'
   * location and size are not touched, nor are properties bound to a key or a %...% method. Those
   * keep following the model.
   */
  @Override
  public void reset() {
    getElement("gasFrame")
      .setProperty("title","Ideal Gas (w/ Maxwell\'s Demon)")
      .setProperty("visible","true");
    getElement("gasPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true");
    getElement("box")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","black")
      .setProperty("lineWidth","5")
      .setProperty("drawingFill","false");
    getElement("rightSide")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","0,0,255,100")
      .setProperty("drawingLines","false");
    getElement("leftSide")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("fillColor","255,0,0,100")
      .setProperty("drawingLines","false");
    // The particle sets get back only their style and colours; their visible bindings to hot and
    // cold stay in force.
    getElement("hotGas")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","green")
      .setProperty("fillColor","green");
    getElement("coldGas")
      .setProperty("style","ELLIPSE")
      .setProperty("lineColor","black")
      .setProperty("fillColor","black");
    getElement("controlPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_BEVEL");
    getElement("playPauseButton")
      .setProperty("tooltip","Play/pause simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip","Advance simulation by one step.");
    getElement("resetButton")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Reset with original parameter values.");
    getElement("reverseButton")
      .setProperty("text","Reverse")
      .setProperty("tooltip","Reverse the velocities of all particles.");
    // rightPanel and boxPanel have nothing here besides placement, so these two lookups set no
    // property.
    getElement("rightPanel");
    getElement("paramPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("numberPanel")
      .setProperty("borderType","LOWERED_BEVEL");
    getElement("numberLabel")
      .setProperty("text"," N = ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Number of particles in the box.");
    // numberValue returns to 100, and speedSlider and speedValue to 20, the same starting numbers
    // used in createControl.
    getElement("numberValue")
      .setProperty("value","100")
      .setProperty("format","00")
      .setProperty("size","50,30")
      .setProperty("tooltip","Number of particles in the box.");
    getElement("boxPanel");
    getElement("demonBox")
      .setProperty("text","Demon On ")
      .setProperty("tooltip","Turn on Maxwell\'s Demon..");
    getElement("tempPlotBox")
      .setProperty("text","Temp. Plots ")
      .setProperty("tooltip","Show plot of temperature of each side vs. time.");
    getElement("speedPanel")
      .setProperty("borderType","LOWERED_BEVEL");
    getElement("speedLabel")
      .setProperty("text"," Speed (fps) = ")
      .setProperty("alignment","RIGHT")
      .setProperty("tooltip","Simulation speed, in frames per second.");
    getElement("speedSlider")
      .setProperty("value","20")
      .setProperty("minimum","1")
      .setProperty("maximum","100")
      .setProperty("orientation","HORIZONTAL")
      .setProperty("tooltip","Simulation speed, in frames per second.");
    getElement("speedValue")
      .setProperty("value","20")
      .setProperty("format","00")
      .setProperty("size","40,30")
      .setProperty("tooltip","Simulation speed, in frames per second.");
    getElement("tempFrame")
      .setProperty("title","Temperature Plots");
    getElement("tempPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumY","0")
      .setProperty("titleX","Time")
      .setProperty("titleY","Temperature on Left (red) or Right (blue)");
    getElement("leftPlot")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","red")
      .setProperty("stroke","3");
    getElement("rightPlot")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","blue")
      .setProperty("stroke","3");
    // Clearing every flag here means a block left by blockVariable never survives a reset, so the
    // next propagateValues sends every key.
    __N_canBeChanged__ = true;
    __temp_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __keL_canBeChanged__ = true;
    __keR_canBeChanged__ = true;
    __oldx_canBeChanged__ = true;
    __tempL_canBeChanged__ = true;
    __tempR_canBeChanged__ = true;
    __nL_canBeChanged__ = true;
    __nR_canBeChanged__ = true;
    __hot_canBeChanged__ = true;
    __cold_canBeChanged__ = true;
    __cellLength_canBeChanged__ = true;
    __rho_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __diameter_canBeChanged__ = true;
    __speed_canBeChanged__ = true;
    __demon_canBeChanged__ = true;
    __tplot_canBeChanged__ = true;
    // super.reset() runs last, after the element properties and flags of this class have been
    // restored.
    super.reset();
  }

}
