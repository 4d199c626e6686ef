/*
 * Stand-in for the BGAQRCode scanner (cn.bingoogolapple.qrcode), which no registry reachable here
 * serves and which drives a camera, a device this host lacks: it lets the app's code run; a scan
 * result reaches the app through its QRCodeView.Delegate. Only the members that the app calls.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private String tipText = "";

    public ScanBoxView(Context context) {
        super(context);
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    /**
     * Ignored here, unlike the library, which stores the flag.
     */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
    }
}
