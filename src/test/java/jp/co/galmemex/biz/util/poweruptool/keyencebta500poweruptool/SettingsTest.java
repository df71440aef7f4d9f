/*
 * Checks the setting functions of a bound MainService: each setter that answers "0" stores its
 * value, the matching getter reads it back, and an out-of-range value is refused. Simple settings
 * come back as plain numbers, and OCR groups come back as a JSON array holding one object. A fresh
 * client is bound per test, so stored values do not leak between tests. The notification LED is
 * checked through the "Notification" log tag.
 */
package jp.co.galmemex.biz.util.poweruptool.keyencebta500poweruptool;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The setting jobs: what a setter stores, its getter reads back; bad values are refused. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Reply text of SdkStatus.INVALID_PARAM's int; the other refusals below answer "-1", the FAIL
     * value.
     */
    private static final String INVALID_PARAM = "-2";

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
     * The setter's reply must be "0" before the getter is read, and each assertion message names
     * the call that failed.
     */
    private void assertStored(String setter, Object[] values, String getter, String expected) throws Exception {
        assertEquals(setter, "0", client.call(setter, values));
        assertEquals(getter, expected, client.call(getter));
    }

    @Test
    public void notificationLedTakesColorTimesAndRepeats() throws Exception {
        // Colour 7 is WHITE, the last Led constant, and is accepted with 5000 ms on, 0 off and 10
        // repeats.
        assertEquals("0", client.call("startLED", 7, 5000, 0, 10));
        client.call("stopLED");
        // Each of these passes one value just outside what is accepted: colour 8, 5001 ms on, -1
        // ms off, or 0 or 11 repeats.
        assertEquals("-1", client.call("startLED", 8, 100, 100, 1));
        assertEquals("-1", client.call("startLED", 1, 5001, 100, 1));
        assertEquals("-1", client.call("startLED", 1, 100, -1, 1));
        assertEquals("-1", client.call("startLED", 1, 100, 100, 0));
        assertEquals("-1", client.call("startLED", 1, 100, 100, 11));
        // Refused calls never reach the LED, so only the first start and the stop are logged.
        assertEquals(2, ShadowLog.getLogsForTag("Notification").size());
        assertEquals("startLed WHITE 5000 0 10", ShadowLog.getLogsForTag("Notification").get(0).msg);
        assertEquals("stopLed", ShadowLog.getLogsForTag("Notification").get(1).msg);
    }

    @Test
    public void scannerSettingsRoundTrip() throws Exception {
        assertStored("setScanTriggerMode", new Object[] {2}, "getScanTriggerMode", "2");
        assertStored("setScanCameraType", new Object[] {3}, "getScanCameraType", "3");
        assertStored("setScanLED", new Object[] {1}, "getScanLED", "1");
        // The key output flag is stored as a boolean but read back as "0".
        assertStored("setScanKeyOutput", new Object[] {false}, "getScanKeyOutput", "0");
        assertEquals("0", client.call("isTuned"));
        // Out-of-range values answer "-1" and leave the stored trigger mode at 2.
        assertEquals("-1", client.call("setScanTriggerMode", 4));
        assertEquals("-1", client.call("setScanCameraType", 4));
        assertEquals("-1", client.call("setScanLED", 3));
        assertEquals("2", client.call("getScanTriggerMode"));
    }

    @Test
    public void codeTypesAreSwitchedOneByOneOrAsCombination() throws Exception {
        // "true" means the switch was made; code 17 goes off while code 11 stays on.
        assertEquals("true", client.call("setBarcodeEnabled", 17, false));
        assertEquals("false", client.call("isBarcodeEnabled", 17));
        assertEquals("true", client.call("isBarcodeEnabled", 11));
        // Switching 2 off also reads back code 1 as off.
        assertEquals("true", client.call("setBarcodeEnabled", 2, false));
        assertEquals("false", client.call("isBarcodeEnabled", 1));
        // A switch that is not made answers "false".
        assertEquals("false", client.call("setBarcodeEnabled", 5, true));

        // A combination switches several code types at once: combination 2 turns 11 off and 28 on,
        // and combination 1 leaves 17 and 28 both on.
        client.call("setOCREnableCombi", 2);
        assertEquals("false", client.call("isBarcodeEnabled", 11));
        assertEquals("true", client.call("isBarcodeEnabled", 28));
        client.call("setOCREnableCombi", 1);
        assertEquals("true", client.call("isBarcodeEnabled", 17));
        assertEquals("true", client.call("isBarcodeEnabled", 28));
    }

    @Test
    public void collectionModeRoundTripsWithClampedCount() throws Exception {
        client.call("setCollectionMode", 1, 7, false);
        assertEquals("[{\"method\":1,\"codeCount\":7,\"rejectSameCode\":false}]", client.call("getCollectionMode"));
        // A code count of 80 is stored as 50.
        client.call("setCollectionMode", 2, 80, true);
        assertEquals("[{\"method\":2,\"codeCount\":50,\"rejectSameCode\":true}]", client.call("getCollectionMode"));
    }

    @Test
    public void configGroupsAreSwitchedWithinZeroToNine() throws Exception {
        assertEquals("0", client.call("changeConfigGroup", 9));
        assertEquals("9", client.call("getCurrentConfigGroup"));
        // Values outside 0 to 9 are refused and keep the current group, 9.
        assertEquals(INVALID_PARAM, client.call("changeConfigGroup", 10));
        assertEquals(INVALID_PARAM, client.call("changeConfigGroup", -1));
        assertEquals("9", client.call("getCurrentConfigGroup"));
        assertEquals("0", client.call("changeConfigGroup", 0));
        assertEquals("0", client.call("getCurrentConfigGroup"));
    }

    @Test
    public void ocrDateInputRoundTrips() throws Exception {
        assertStored("setOCRDateRange", new Object[] {2021, 4, 7, 2022, 12, 31}, "getOCRDateRange",
                "[{\"yearStart\":2021,\"monthStart\":4,\"dayStart\":7,\"yearEnd\":2022,\"monthEnd\":12,\"dayEnd\":31}]");
        assertStored("setOCRReadEra", new Object[] {true, 1989, 1, 31, true, 2019, 2, 99}, "getOCRReadEra",
                "[{\"valid1\":true,\"firstYear1\":1989,\"rangeMin1\":1,\"rangeMax1\":31,"
                        + "\"valid2\":true,\"firstYear2\":2019,\"rangeMin2\":2,\"rangeMax2\":99}]");
        assertStored("setOCRKanjiBME", new Object[] {true, 10, 20, 31}, "getOCRKanjiBME",
                "[{\"enable\":true,\"replaceB\":10,\"replaceM\":20,\"replaceE\":31}]");
        assertStored("setOCRDateFormat", new Object[] {4, 2}, "getOCRDateFormat", "[{\"order\":4,\"alphabet\":2}]");
        assertStored("setOCRReadDateSettings", new Object[] {2, 3, false, 0x05}, "getOCRReadDateSettings",
                "[{\"digit\":2,\"dayExist\":3,\"oneDigit\":false,\"delimiter\":5}]");
    }

    @Test
    public void ocrDateInputRefusesValuesOutOfRange() throws Exception {
        // Each call has one fault: start year 1999, start month 13, end month 0, or a start date
        // after the end date.
        assertEquals(INVALID_PARAM, client.call("setOCRDateRange", 1999, 1, 1, 2022, 1, 1));
        assertEquals(INVALID_PARAM, client.call("setOCRDateRange", 2021, 13, 1, 2022, 1, 1));
        assertEquals(INVALID_PARAM, client.call("setOCRDateRange", 2021, 1, 1, 2022, 0, 1));
        assertEquals(INVALID_PARAM, client.call("setOCRDateRange", 2022, 1, 2, 2022, 1, 1));
        // Era refusals: only the second era enabled, first years out of order, or a minimum above
        // the maximum.
        assertEquals(INVALID_PARAM, client.call("setOCRReadEra", false, 1989, 1, 31, true, 2019, 1, 99));
        assertEquals(INVALID_PARAM, client.call("setOCRReadEra", true, 2019, 1, 31, true, 1989, 1, 99));
        assertEquals(INVALID_PARAM, client.call("setOCRReadEra", true, 1989, 5, 4, true, 2019, 1, 99));
        // A replacement value of 0, format (3, 0) and date settings (1, 1, true, 1) are also
        // refused.
        assertEquals(INVALID_PARAM, client.call("setOCRKanjiBME", true, 0, 20, 31));
        assertEquals(INVALID_PARAM, client.call("setOCRDateFormat", 3, 0));
        assertEquals(INVALID_PARAM, client.call("setOCRReadDateSettings", 1, 1, true, 1));
    }

    @Test
    public void ocrTargetsRoundTrip() throws Exception {
        assertStored("setOCRSubStringCount", new Object[] {3}, "getOCRSubStringCount", "3");
        assertStored("setOCRMultiSubStringArrangement", new Object[] {2}, "getOCRMultiSubStringArrangement", "2");
        assertEquals("0", client.call("setOCRPattern", 3, 1));
        // The pattern is stored per index; an index never set reads back "0".
        assertEquals("1", client.call("getOCRPattern", 3));
        assertEquals("0", client.call("getOCRPattern", 0));
        // Substring count 5, arrangement 0, index 4 and value 2 are each refused.
        assertEquals(INVALID_PARAM, client.call("setOCRSubStringCount", 5));
        assertEquals(INVALID_PARAM, client.call("setOCRMultiSubStringArrangement", 0));
        assertEquals(INVALID_PARAM, client.call("setOCRPattern", 4, 1));
        assertEquals(INVALID_PARAM, client.call("setOCRPattern", 0, 2));
    }

    @Test
    public void ocrOutputRoundTrips() throws Exception {
        // The format comes back as a JSON string, quotes included.
        assertStored("setOCRStringFormat", new Object[] {"%A-%B"}, "getOCRStringFormat", "\"%A-%B\"");
        assertStored("setOCRStringOutput", new Object[] {true, false, "LOT"}, "getOCRStringOutput",
                "[{\"removeMarks\":true,\"removeSpaces\":false,\"trimmingWordLists\":\"LOT\"}]");
        assertStored("setOCRDateOutput", new Object[] {9, 4}, "getOCRDateOutput", "[{\"order\":9,\"delimiter\":4}]");
        assertStored("setOCRMultiTargetOutput", new Object[] {true, "~"}, "getOCRMultiTargetOutput",
                "[{\"delimiterEnabled\":true,\"delimiter\":\"~\"}]");
        // Order 11 is refused, and the multi-target delimiter is refused both as two characters
        // and as a tab.
        assertEquals(INVALID_PARAM, client.call("setOCRDateOutput", 11, 1));
        assertEquals(INVALID_PARAM, client.call("setOCRMultiTargetOutput", true, "--"));
        assertEquals(INVALID_PARAM, client.call("setOCRMultiTargetOutput", true, "\t"));
    }

    @Test
    public void ocrDetectionRoundTrips() throws Exception {
        assertStored("setOCRConditionLevel", new Object[] {2, 4}, "getOCRConditionLevel",
                "[{\"successAlert\":2,\"alertFailure\":4}]");
        assertStored("setOCRDetectionRotation", new Object[] {3}, "getOCRDetectionRotation", "3");
        assertStored("setOCRDetectionValidation", new Object[] {3, true, false}, "getOCRDetectionValidation",
                "[{\"irregularLevel\":3,\"heightValidation\":true,\"charactersCrossingOverLines\":false}]");
        assertStored("setOCRDetectionContacting", new Object[] {true, false, true}, "getOCRDetectionContacting",
                "[{\"marginAtTopOrBottom\":true,\"verticallyContacting\":false,\"horizontallyContacting\":true}]");
        // Either condition level out of range is refused on its own: (3, 0) and (0, 5).
        assertEquals(INVALID_PARAM, client.call("setOCRConditionLevel", 3, 0));
        assertEquals(INVALID_PARAM, client.call("setOCRConditionLevel", 0, 5));
        // An irregular level of 4 is refused.
        assertEquals(INVALID_PARAM, client.call("setOCRDetectionValidation", 4, false, false));
    }
}
