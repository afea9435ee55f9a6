/*
 * Draws a phase counter that key presses advance, and persists that phase as decimal text in
 * record store "PM". saveState copies phase into a byte buffer, and flushState writes that buffer
 * as record 1, so a save must come before a flush. releaseResources drops the buffer.
 */
import java.io.IOException;

import javax.microedition.lcdui.*;
import javax.microedition.rms.RecordStore;

public class MainCanvas extends Canvas {
    public static int phase;
    public static boolean paused;
    static Display display;
    static byte[] state;		// Saved, not yet flushed.
    PMMIDlet midlet;

    public static void setup(Display display) { MainCanvas.display = display; }
    public final void start(PMMIDlet midlet) throws IOException { this.midlet = midlet; }
    /**
     * Encodes phase as decimal text; for example, phase 12 becomes the bytes of "12".
     */
    public static void saveState() { state = ("" + phase).getBytes(); }
    public static void flushState() {
        // Any failure is caught and dropped, including a null buffer after releaseResources, so
        // nothing is written.
        try {
            RecordStore store = RecordStore.openRecordStore("PM", true);
            // Only an empty store gets a new record; later flushes overwrite record 1.
            if (store.getNumRecords() == 0)
                store.addRecord(state, 0, state.length);	// Makes record 1.
            else
                store.setRecord(1, state, 0, state.length);
            store.closeRecordStore();
        } catch (Exception exception) { }
    }
    public static void releaseResources() { state = null; }
    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.setColor(0);
        g.drawString("Phase " + phase, 0, 0, 0);
    }
    protected void keyPressed(int keyCode) {
        // Pound always exits; while paused, a key only clears paused, so phase does not advance.
        if (keyCode == KEY_POUND)
            this.midlet.exit();
        else if (paused)
            paused = false;
        else
            phase++;
        this.repaint();
    }
}
