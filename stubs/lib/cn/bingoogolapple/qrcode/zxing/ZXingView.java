/*
 * Stand-in for the BGAQRCode scanner (cn.bingoogolapple.qrcode), which no registry reachable here
 * serves and which drives a camera, a device this host lacks: it lets the app's code run; a scan
 * result reaches the app through its QRCodeView.Delegate. Only the members that the app calls.
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.DecodeHintType;

import java.util.Map;

/**
 * Ignores both arguments, unlike the library's scanner.
 */
public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
    }
}
