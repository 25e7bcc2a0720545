// Stand-in for the Alibaba Cloud speech SDK (com.alibaba.idst.nui): a speech recognition result; the stand-in recognises nothing, so none is ever made.
package com.alibaba.idst.nui;

public class AsrResult {

    /** the recognition result as the service's JSON text */
    public String asrResult;
}
