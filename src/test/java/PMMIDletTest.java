/*
 * Runs PMMIDlet in a headless emulator through start, pause and exit, reading record 1 of store
 * "PM" after each step.
 */
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;

public class PMMIDletTest {
    public void testLifecycle() throws Exception {
        org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "PMMIDlet" });
        PMMIDlet midlet = (PMMIDlet) MIDletBridge.getCurrentMIDlet();
        MainCanvas.phase = 3;
        midlet.startApp();
        assert "3".equals(record());
        midlet.pauseApp();
        // Expects pause to store "0" rather than the phase set earlier.
        assert "0".equals(record()) && MainCanvas.paused;
        midlet.exit();
        assert MIDletBridge.getMIDletContext().isLauncher();
    }
    static String record() throws Exception {
        // Opens the store without creating it, so this throws if nothing was flushed.
        return new String(RecordStore.openRecordStore("PM", false).getRecord(1));
    }
}
