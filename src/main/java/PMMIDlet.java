/*
 * Runs the MIDlet lifecycle around the shared static MainCanvas state. The first start builds and
 * shows the canvas. A later start, or a pause, saves and flushes that state.
 */
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class PMMIDlet extends MIDlet {
    private MainCanvas      mainCanvas;								// MainCanvas.

    public final void startApp() {
        // Only the first call creates the canvas; after a pause the existing canvas is kept.
        if (this.mainCanvas == null)
            try {
                this.mainCanvas = new MainCanvas();	
                Display display = Display.getDisplay(this);
                display.setCurrent(this.mainCanvas);					// MainCanvas to display.
                // Setup runs after the canvas becomes current, and before start.
                MainCanvas.setup(display);
                this.mainCanvas.start(this);							// Call MainCanvas.start().
            } catch (IOException iOException) { }
        else {
            MainCanvas.saveState();
            MainCanvas.flushState();
        }
    }
    public final void pauseApp() {
    	MainCanvas.phase  = 0;												// Reset phase.
  	  	MainCanvas.paused = true;											// Set pause to true.
    	MainCanvas.saveState();
        MainCanvas.flushState();
    	this.notifyPaused();												// Call notifyPaused.
        // Resources are released only after the platform is told of the pause.
        MainCanvas.releaseResources();
    }
    public final void destroyApp (boolean unconditional) { }
    public final void exit() { this.notifyDestroyed(); }				// Called to destroy application.
}
