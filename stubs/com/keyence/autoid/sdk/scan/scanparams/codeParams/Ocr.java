// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// OCR settings.
package com.keyence.autoid.sdk.scan.scanparams.codeParams;

public class Ocr {
    public enum YearJPN_Calendar { DISABLE, ENABLE_JPN_CALENDER_1, ENABLE_JPN_CALENDER_2 }
    public enum YearFormat { YYYY, YYYY_OR_YY }
    public enum DateFormat { DATE_ON, DATE_OFF, DATE_ON_OFF }
    public enum MonthInEnglish { DISABLE, CAPITAL_AND_SMALL, CAPITAL_ONLY }
    public enum OneDigitMonthDate { DISABLE, ENABLE }
    public enum YearMonthDateInputOrder { YEAR_MONTH_DATE, DATE_MONTH_YEAR, MONTH_DATE_YEAR }
    public enum YearMonthDateOutputOrder { YYYYMMDD, YYYYMM, YYMMDD, YYMM, MMDDYYYY, MMYYYY, MMDDYY, MMYY, DDMMYYYY, DDMMYY }
    public enum DateOutputSeparator { NONE, SLASH, PERIOD, HYPHEN, SPACE }
    public enum BackgroundIrregularLevel { NONE, LIGHT, DARK }
    public enum StringRotation { ZERO_DEGREES, ONE_HUNDRED_EIGHTY_DEGREES, BOTH }
    public enum SubstringArrangement { AUTO, VERTICALLY_ALIGNED, HORIZONTALLY_ALIGNED }
    public enum SubstringType { GENERAL_STRING, DATE }

    public static class JpnCalendar {
        public int startYear = 1989;
        public int rangeFrom = 1;
        public int rangeTo = 99;
    }

    public static class Year {
        public YearFormat format = YearFormat.YYYY_OR_YY;
        public YearJPN_Calendar treatYYasJPNCalendar = YearJPN_Calendar.DISABLE;
        public JpnCalendar jpnCalendar1 = new JpnCalendar();
        public JpnCalendar jpnCalendar2 = new JpnCalendar();
    }

    public static class Jochuge {
        public boolean enable = false;
        public int jo_date = 5;
        public int chu_date = 15;
        public int ge_date = 25;
    }

    public static class Date {
        public DateFormat format = DateFormat.DATE_ON;
        public Jochuge jochuge = new Jochuge();
    }

    public static class Month {
        public MonthInEnglish monthInEnglish = MonthInEnglish.DISABLE;
    }

    public static class Separator {
        public boolean slash = true;
        public boolean period = true;
        public boolean hyphen = true;
        public boolean space = true;
        public boolean nen_getsu = true;
        public boolean no_separator = true;
    }

    public static class DateInput {
        public String dateFrom = "2000/01/01";
        public String dateTo = "2099/12/31";
        public Year year = new Year();
        public Date date = new Date();
        public Month month = new Month();
        public OneDigitMonthDate one_digit_month_date = OneDigitMonthDate.ENABLE;
        public Separator separator = new Separator();
        public YearMonthDateInputOrder yearMonthDateOrder = YearMonthDateInputOrder.YEAR_MONTH_DATE;
    }

    public static class DateOutput {
        public YearMonthDateOutputOrder yearMonthDateOutputOrder = YearMonthDateOutputOrder.YYYYMMDD;
        public DateOutputSeparator separator = DateOutputSeparator.SLASH;
    }

    public static class ConfidenceLevel {
        public int successAlertBoundary = 0;
        public int alertFailureBoundary = 0;
    }

    public static class Detection {
        public BackgroundIrregularLevel backgroundIrregularLevel = BackgroundIrregularLevel.NONE;
        public boolean heightVariation = false;
        public boolean charactersCrossingOverLines = false;
        public ConfidenceLevel confidenceLevel = new ConfidenceLevel();
        public StringRotation stringRotation = StringRotation.ZERO_DEGREES;
        public boolean noMarginAtTopOrBottom = false;
        public boolean verticallyContactingCharacters = false;
        public boolean horizontallyContactingCharacters = false;
    }

    public static class MultiTarget {
        public boolean separatorEnable = false;
        public char separator = ',';
        public SubstringArrangement substringArrangement = SubstringArrangement.AUTO;
    }

    public static class StringFormat {
        public String format = "";
    }

    public static class StringOutput {
        public boolean removeMarks = false;
        public boolean removeSpaces = false;
        public String trimmingWordLists = "";
    }

    public static class Target {
        public int substringCounts = 0;
        public SubstringType substring1Type = SubstringType.GENERAL_STRING;
        public SubstringType substring2Type = SubstringType.GENERAL_STRING;
        public SubstringType substring3Type = SubstringType.GENERAL_STRING;
        public SubstringType substring4Type = SubstringType.GENERAL_STRING;
    }

    public DateInput ocrDateInput;
    public DateOutput ocrDateOutput;
    public Detection ocrDetection;
    public MultiTarget ocrMultiTarget;
    public StringFormat ocrStringFormat;
    public StringOutput ocrStringOutput;
    public Target ocrTarget;

    public Ocr() {
        setDefault();
    }

    public void setDefault() {
        ocrDateInput = new DateInput();
        ocrDateOutput = new DateOutput();
        ocrDetection = new Detection();
        ocrMultiTarget = new MultiTarget();
        ocrStringFormat = new StringFormat();
        ocrStringOutput = new StringOutput();
        ocrTarget = new Target();
    }
}
