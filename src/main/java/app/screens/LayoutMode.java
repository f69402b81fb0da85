/*
 * Three layout constants, two linear orientations and a grid, carrying no data.
 */
package app.screens;

public enum LayoutMode {
   LINEAR_VERTICAL,
   LINEAR_HORIZONTAL,
   GRID;

   private LayoutMode() {
   }
}
