/*
 * Checks the service's life cycle through ServiceClient: what binding and unbinding leave on the
 * scanner's trigger and feedback settings, how unbinding stops a running scan, how log files are
 * written and pruned, and how messages and the tone and vibration functions reach the client.
 * device() and presetDevice() talk to the scanner directly through their own short-lived
 * ScanManager, so each reads or writes the device state outside the service.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.keyence.autoid.sdk.scan.ScanManager;
import com.keyence.autoid.sdk.scan.scanparams.ScanParams;
import com.keyence.autoid.sdk.scan.scanparams.UserFeedback;
import com.keyence.autoid.sdk.scan.scanparams.scanParams.Trigger;
import com.keyence.autoid.sdk.scan.scanparams.userfeedback.FeedbackParams;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import jp.co.galmemex.biz.lib.externalserviceprotocolstack.helper.interop.v1.ExternalServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.ShadowVibrator;

/** Binding, unbinding, the log, messages and the shared function sets. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /** Reads the device's current settings, as the scanner holds them. */
    private static <T> T device(T params) {
        // A separate manager is created and released for each read, so the read never holds the
        // scanner open beside the service.
        ScanManager device = ScanManager.createScanManager(null);
        device.getConfig(params);
        device.releaseScanManager();
        return params;
    }

    /** The device before binding: trigger HANDS_FREE, every feedback on. */
    private static void presetDevice() {
        // Trigger HANDS_FREE and default feedback are written before binding, so the tests can
        // tell what the bind changed from what it found.
        ScanManager device = ScanManager.createScanManager(null);
        ScanParams scan = new ScanParams();
        device.getConfig(scan);
        // Only the trigger mode changes; the other scan settings are written back as read.
        scan.trigger.triggerMode = Trigger.TriggerMode.HANDS_FREE;
        device.setConfig(scan);
        UserFeedback feedback = new UserFeedback();
        feedback.setDefault();
        device.setConfig(feedback);
        device.releaseScanManager();
    }

    @Test
    public void normalBindRestoresTheDeviceTriggerAndFeedback() throws Exception {
        presetDevice();
        // A normal bind keeps the preset trigger, which the getter reports as "3", and leaves
        // feedback on, with the error vibrator off.
        ServiceClient client = new ServiceClient("MainService", false);
        assertEquals("3", client.call("getScanTriggerMode"));
        UserFeedback feedback = device(new UserFeedback());
        assertEquals(FeedbackParams.SoundType.ENABLE, feedback.success.sound);
        assertTrue(feedback.dataSend.vibrator);
        assertEquals(FeedbackParams.Led.ENABLE, feedback.ocrAlert.led);
        assertFalse(feedback.error.vibrator);

        // The error vibrator is still off after unbinding.
        client.unbind();
        assertFalse(device(new UserFeedback()).error.vibrator);
    }

    @Test
    public void legacyBindTurnsDeviceFeedbackOffUntilUnbind() throws Exception {
        presetDevice();
        ServiceClient client = new ServiceClient("MainServiceLegacy", false);
        // The constructor has already handshaken once with the AbstractMainService name; this
        // second handshake, naming the legacy class, is refused with STATUS_ERROR.
        assertEquals(ExternalServiceStub.STATUS_ERROR, client.handshake(MainServiceLegacy.class.getName()));
        // The legacy bind sets the trigger mode the getter reports as "0" and turns device
        // feedback off while bound.
        assertEquals("0", client.call("getScanTriggerMode"));
        UserFeedback feedback = device(new UserFeedback());
        assertEquals(FeedbackParams.SoundType.DISABLE, feedback.success.sound);
        assertFalse(feedback.dataSend.vibrator);
        assertEquals(FeedbackParams.Led.DISABLE, feedback.ocrAlert.led);

        // Unbinding restores HANDS_FREE and feedback, and after it the error vibrator is on,
        // unlike after a normal unbind.
        client.unbind();
        assertEquals(Trigger.TriggerMode.HANDS_FREE, device(new ScanParams()).trigger.triggerMode);
        feedback = device(new UserFeedback());
        assertEquals(FeedbackParams.SoundType.ENABLE, feedback.success.sound);
        assertTrue(feedback.error.vibrator);
    }

    @Test
    public void unbindStopsTheScanAndReleasesTheScanner() throws Exception {
        ServiceClient client = new ServiceClient("MainService", false);
        client.call("startScanBarcodeContinuous", 0);
        // Read before unbinding, so the test can check that this very thread has ended.
        Thread scan = ((AbstractMainService) client.service).m_controller.mScanThread;
        // onUnbind answers false, and the scan thread has ended by the time it returns.
        assertFalse(client.unbind());
        assertFalse(scan.isAlive());
        ScanManager.holdCodes("QRCode", "A");
        // A code held after unbinding yields no event within 200 ms.
        assertNull(client.events.poll(200, TimeUnit.MILLISECONDS));
        // Calls after unbinding throw instead of answering.
        assertThrows(IllegalStateException.class, () -> client.call("getScanTriggerMode"));
    }

    @Test
    public void logIsWrittenAndOldLogsArePruned() throws Exception {
        File documents = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File settings = new File(documents, "DeviceControlExtensionKeyence.ini");
        File logs = new File(documents, "logs");
        logs.mkdirs();
        // Keeps at most three log files.
        Files.writeString(settings.toPath(), "LogFileCountMax:3\n");
        // Four older logs; the file names carry their timestamps, so sorting by name sorts by age.
        for (String time : new String[] {"20200302", "20200101", "20200131", "20200301"}) {
            new File(logs, "log_" + time + "_000000_000.log").createNewFile();
        }
        // One bind and unbind writes a new log and prunes: 4 old plus 1 new is 5, and keeping 3
        // removes 20200101 and 20200131.
        new ServiceClient("MainService", false).unbind();
        String[] names = logs.list();
        Arrays.sort(names);
        assertEquals("log_20200301_000000_000.log", names[0]);
        assertEquals("log_20200302_000000_000.log", names[1]);
        assertEquals(3, names.length);
        String log = Files.readString(new File(logs, names[2]).toPath());
        // The new log sorts last, and it must contain LogOpen and end with LogClose, so unbinding
        // closes it.
        assertTrue(log, log.contains("DBMODE:: LogOpen") && log.endsWith("DBMODE:: LogClose\n"));

        // With DeviceExtensionLog:0 and a maximum of 1, only names[2] remains, so no new log was
        // written but pruning still ran.
        Files.writeString(settings.toPath(), "DeviceExtensionLog:0\nLogFileCountMax:1\n");
        new ServiceClient("MainService", false).unbind();
        assertArrayEquals(new String[] {names[2]}, logs.list());
    }

    @Test
    public void messageIsPostedToSubscribers() throws Exception {
        ServiceClient client = new ServiceClient("MainService", false);
        // The call itself answers JSON null; the message reaches subscribers as a CallMessage
        // event wrapping it in "messagedata".
        assertEquals("null", client.call("method_postevent", "hello"));
        assertEquals("CallMessage {\"messagedata\":\"hello\"}", client.events.poll(5, TimeUnit.SECONDS));
        client.unbind();
    }

    @Test
    public void toneAndVibrationSetsPlay() throws Exception {
        // The legacy service also serves the shared sound and vibration sets.
        ServiceClient client = new ServiceClient("MainServiceLegacy", false);
        client.call("playBuzzer", 30, 200);
        client.call("startVibration", 300);
        // The tone type and length pass through unchanged: type 30 for 200 ms.
        assertEquals(30, ShadowToneGenerator.getPlayedTones().get(0).type());
        assertEquals(200, ShadowToneGenerator.getPlayedTones().get(0).duration().toMillis());
        assertEquals(300, new ShadowVibrator().getMilliseconds());
        client.unbind();
    }
}
