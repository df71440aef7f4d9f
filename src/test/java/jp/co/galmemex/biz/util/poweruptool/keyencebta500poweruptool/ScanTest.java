/*
 * Checks scanning end to end through a bound MainService, using ScanManager.holdCodes to put codes
 * in front of the scanner. Single and collection scans answer in the call's reply; continuous
 * scans and trigger reads arrive instead as subscriber events on client.events. A fresh client is
 * bound before each test and unbound after it, so no scan or setting carries over. Feedback is
 * checked through the tone history of ShadowToneGenerator, the vibration time of ShadowVibrator
 * and the "Notification" log tag.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.keyence.autoid.sdk.scan.ScanManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToneGenerator;
import org.robolectric.shadows.ShadowVibrator;

/** The read jobs: codes held in front of the scanner come back through calls and events. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * Expected JSON for a read of code A, both inside call replies and after "ReadBarcode " in
     * events.
     */
    private static final String A = "{\"type\":\"17\",\"data\":\"A\",\"rawdata\":\"QQ==\\n\"}";
    /**
     * Expected JSON for a read of code B, in the same places as A.
     */
    private static final String B = "{\"type\":\"11\",\"data\":\"B\",\"rawdata\":\"Qg==\\n\"}";

    private ServiceClient client;

    @Before
    public void bind() throws Exception {
        client = new ServiceClient("MainService", false);
    }

    @After
    public void unbind() {
        client.unbind();
    }

    /**
     * Waits at most 5 s and gives null on timeout, so a missing event fails the assertEquals
     * instead of hanging the test.
     */
    private String nextEvent() throws InterruptedException {
        return client.events.poll(5, TimeUnit.SECONDS);
    }

    /**
     * Renders each played tone as "type/milliseconds". The history covers every tone played so far
     * in the test, so later assertions list earlier tones too.
     */
    private List<String> tones() {
        List<String> tones = new ArrayList<>();
        for (ShadowToneGenerator.Tone tone : ShadowToneGenerator.getPlayedTones()) {
            tones.add(tone.type() + "/" + tone.duration().toMillis());
        }
        return tones;
    }

    @Test
    public void singleScanAnswersTheFirstCodeRead() throws Exception {
        // Two codes are held, but a single scan must answer with the first one only.
        ScanManager.holdCodes("QRCode", "A", "Code128", "B");
        assertEquals("[" + A + "]", client.call("startScanBarcode", 3000));
        // A single scan answers in its reply, so no event may follow it.
        assertNull(client.events.poll(100, TimeUnit.MILLISECONDS));
    }

    @Test
    public void singleScanAnswersNothingOnTimeout() throws Exception {
        // With nothing held, a 100 ms scan must give up with "[]" well before 2 s.
        long start = System.currentTimeMillis();
        assertEquals("[]", client.call("startScanBarcode", 100));
        assertTrue(System.currentTimeMillis() - start < 2000);
    }

    @Test
    public void acceptedReadAndCollectionUpdateGiveFeedback() throws Exception {
        ScanManager.holdCodes("QRCode", "A");
        // No feedback flag has been set yet, so an accepted collection scan plays no tone.
        assertEquals("[]", client.call("startScanBarcodeCollection", 300, 1, 2, true));
        assertEquals(List.of(), tones());

        // Turning the buzzer on for kind 5 makes the next collection scan play one tone.
        client.call("setNotificationBuzzer", 5, true);
        ScanManager.holdCodes("QRCode", "A");
        client.call("startScanBarcodeCollection", 300, 1, 2, true);
        assertEquals(List.of("24/100"), tones());

        ScanManager.holdCodes("QRCode", "A");
        client.call("startScanBarcode", 3000);
        // The tone list keeps the earlier 24/100, so the single scan adds only 25/100.
        assertEquals(List.of("24/100", "25/100"), tones());
        // The read also vibrates for 120 ms and starts the notification LED green, 100 ms on, 0
        // off, 1 repeat.
        assertEquals(120, new ShadowVibrator().getMilliseconds());
        assertEquals("startLed GREEN 100 0 1", ShadowLog.getLogsForTag("Notification").get(0).msg);
    }

    @Test
    public void feedbackFlagsSwitchBuzzerAndVibratorOff() throws Exception {
        // Switching off kind 1 of buzzer and vibrator must be read back as "false"; the vibrator
        // getter for kind 5 also reads "false".
        client.call("setNotificationBuzzer", 1, false);
        client.call("setNotificationVibrator", 1, false);
        assertEquals("false", client.call("getNotificationBuzzer", 1));
        assertEquals("false", client.call("getNotificationVibrator", 1));
        assertEquals("false", client.call("getNotificationVibrator", 5));
        ScanManager.holdCodes("QRCode", "A");
        client.call("startScanBarcode", 3000);
        // With these flags off, an accepted single scan gives neither a tone nor a vibration.
        assertEquals(List.of(), tones());
        assertEquals(0, new ShadowVibrator().getMilliseconds());
    }

    @Test
    public void continuousScanPostsEachReadAndDropsRepeats() throws Exception {
        // Continuous scan with interval 10: the first A is posted, and A held again 150 ms later
        // is dropped as a repeat.
        client.call("startScanBarcodeContinuous", 10);
        ScanManager.holdCodes("QRCode", "A");
        assertEquals("ReadBarcode " + A, nextEvent());
        Thread.sleep(150);
        ScanManager.holdCodes("QRCode", "A");
        Thread.sleep(150);
        ScanManager.holdCodes("Code128", "B");
        // A different code is not a repeat, so B is the next event and the repeated A never
        // appeared.
        assertEquals("ReadBarcode " + B, nextEvent());
        client.call("stopScanBarcode");
    }

    @Test
    public void repeatsAreDroppedOnlyWithinTheInterval() throws Exception {
        // With interval 2, holding A again 400 ms later is outside the interval and is posted a
        // second time.
        client.call("startScanBarcodeContinuous", 2);
        ScanManager.holdCodes("QRCode", "A");
        assertEquals("ReadBarcode " + A, nextEvent());
        Thread.sleep(400);
        ScanManager.holdCodes("QRCode", "A");
        assertEquals("ReadBarcode " + A, nextEvent());
        // The next scan must not start until the old scan thread has ended.
        client.call("stopScanBarcode");
        ((AbstractMainService) client.service).m_controller.mScanThread.join();

        // With interval 0, the repeat 400 ms later is dropped as well; no event comes within 300
        // ms.
        client.call("startScanBarcodeContinuous", 0);
        ScanManager.holdCodes("QRCode", "A");
        assertEquals("ReadBarcode " + A, nextEvent());
        Thread.sleep(400);
        ScanManager.holdCodes("QRCode", "A");
        assertNull(client.events.poll(300, TimeUnit.MILLISECONDS));
        client.call("stopScanBarcode");
    }

    @Test
    public void aContinuousScanStartedRightAfterAStopRunsAlone() throws Exception {
        client.call("startScanBarcodeContinuous", 0);
        ScanManager.holdCodes("QRCode", "A");
        assertEquals("ReadBarcode " + A, nextEvent());
        Thread.sleep(200);
        // Keeps the first scan's thread so the test can see it end after the stop.
        Thread first = ((AbstractMainService) client.service).m_controller.mScanThread;
        client.call("stopScanBarcode");
        // Starts again at once, before the first thread has surely ended; that thread must still
        // be gone within 2 s.
        client.call("startScanBarcodeContinuous", 0);
        first.join(2000);
        assertFalse(first.isAlive());
        ScanManager.holdCodes("Code128", "B");
        // Only the new scan posts B, once, so the next event is B and not a leftover from the
        // first thread.
        assertEquals("ReadBarcode " + B, nextEvent());
        client.call("stopScanBarcode");
    }

    @Test
    public void aContinuousScanRefusesOtherScansAndSettings() throws Exception {
        client.call("startScanBarcodeContinuous", 0);
        // While a continuous scan runs, a single scan answers "[]" at once and setters and getters
        // answer "-1".
        assertEquals("[]", client.call("startScanBarcode", 100));
        assertEquals("-1", client.call("setScanTriggerMode", 1));
        assertEquals("-1", client.call("getScanCameraType"));
        assertEquals("-1", client.call("isTuned"));
        client.call("stopScanBarcode");
        // After the stop, the same setter is accepted with "0".
        assertEquals("0", client.call("setScanTriggerMode", 1));
    }

    @Test
    public void triggerReadsAreQueuedForTheCollection() throws Exception {
        ScanManager.holdCodes("QRCode", "A");
        // A trigger read is not in the reply; only a bare ReadBarcodeCollection event announces
        // it.
        client.call("pullTrigger");
        assertEquals("ReadBarcodeCollection", nextEvent());
        client.call("releaseTrigger");
        // getBarcodeCollection takes the queued batch, so a second call finds the queue empty and
        // answers "[]".
        assertEquals("[" + A + "]", client.call("getBarcodeCollection"));
        assertEquals("[]", client.call("getBarcodeCollection"));
    }

    @Test
    public void collectionScanAnswersTheWholeBatch() throws Exception {
        ScanManager.holdCodes("QRCode", "A", "Code128", "B");
        // The reply holds both held codes, in the order they were held.
        assertEquals("[" + A + "," + B + "]", client.call("startScanBarcodeCollection", 2000, 2, 5, false));
    }

    @Test
    public void continuousCollectionQueuesBatchesOldestFirst() throws Exception {
        // Each completed batch is queued and announced by a ReadBarcodeCollection event without
        // data.
        client.call("startScanBarcodeCollectionContinuous", 0, 2, 5, true);
        ScanManager.holdCodes("QRCode", "A", "Code128", "B");
        assertEquals("ReadBarcodeCollection", nextEvent());
        Thread.sleep(150);
        // The second batch has only B, because A is no longer held after the first batch.
        ScanManager.holdCodes("Code128", "B");
        assertEquals("ReadBarcodeCollection", nextEvent());
        // Batches come back oldest first, one per call, then "[]" once the queue is empty.
        assertEquals("[" + A + "," + B + "]", client.call("getBarcodeCollection"));
        assertEquals("[" + B + "]", client.call("getBarcodeCollection"));
        assertEquals("[]", client.call("getBarcodeCollection"));
        client.call("stopScanBarcode");
    }
}
