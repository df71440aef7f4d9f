// Stand-in for the scanner SDK of the handheld (no registry serves it; the device is not here):
// one result that the reader hands its data listeners.
package com.keyence.autoid.sdk.scan;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DecodeResult {
    public enum Result {
        SUCCESS, UPDATE_COLLECTION_DATA, CANCELED
    }

    private final Result mResult;
    private final List<String> mCodeTypes = new ArrayList<>();
    private final List<String> mData = new ArrayList<>();
    private final List<byte[]> mRawData = new ArrayList<>();

    /** Each code is {type name, data}; the raw data are the data's bytes. */
    DecodeResult(Result result, List<String[]> codes) {
        mResult = result;
        for (String[] code : codes) {
            mCodeTypes.add(code[0]);
            mData.add(code[1]);
            mRawData.add(code[1].getBytes(StandardCharsets.UTF_8));
        }
    }

    public Result getResult() {
        return mResult;
    }

    public List<String> getCodeTypeList() {
        return mCodeTypes;
    }

    public List<String> getDataList() {
        return mData;
    }

    public List<byte[]> getRawDataList() {
        return mRawData;
    }
}
