package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the EJS library's slider. This project's slider runs over whole numbers, so a plain
 * JSlider does its work. Written for this project from the calls it makes; not the library's own
 * code.
 */
public class JSliderDouble extends javax.swing.JSlider {
}
