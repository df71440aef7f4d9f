// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// which code types the reader decodes.
package com.keyence.autoid.sdk.scan.scanparams;

public class CodeType {
    public boolean upcEanJan;
    public boolean code128;
    public boolean code39;
    public boolean itf;
    public boolean gs1DataBar;
    public boolean datamatrix;
    public boolean qrCode;
    public boolean pdf417;
    public boolean industrial2Of5;
    public boolean codabarNw7;
    public boolean coop2Of5;
    public boolean code93;
    public boolean compositeAb_Gs1Databar;
    public boolean compositeAb_EanUpc;
    public boolean composite_Gs1_128;
    public boolean postal;
    public boolean ocr;

    public CodeType() {
        setDefault();
    }

    /** Every bar code type on; composites and OCR off. */
    public void setDefault() {
        upcEanJan = code128 = code39 = itf = gs1DataBar = datamatrix = qrCode = pdf417 = true;
        industrial2Of5 = codabarNw7 = coop2Of5 = code93 = postal = true;
        compositeAb_Gs1Databar = compositeAb_EanUpc = composite_Gs1_128 = ocr = false;
    }
}
