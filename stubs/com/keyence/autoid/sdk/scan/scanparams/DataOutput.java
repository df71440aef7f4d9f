// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// how read data leave the device.
package com.keyence.autoid.sdk.scan.scanparams;

public class DataOutput {
    public static class KeyStrokeOutput {
        public boolean enabled = true;
    }

    public KeyStrokeOutput keyStrokeOutput = new KeyStrokeOutput();
}
