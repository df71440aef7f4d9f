// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// decoder settings.
package com.keyence.autoid.sdk.scan.scanparams.scanParams;

public class Decoder {
    public enum CameraType {
        SCAN_CAMERA, SCAN_COLOR_CAMERA, COLOR_CAMERA_NARROW, COLOR_CAMERA_WIDE
    }

    public enum IlluminationLed {
        ALL, PARTIAL, DISABLE
    }

    public CameraType cameraType = CameraType.SCAN_CAMERA;
    public IlluminationLed illuminationLed = IlluminationLed.ALL;
}
