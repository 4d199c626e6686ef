/*
 * Stand-in for the BGAQRCode scanner (cn.bingoogolapple.qrcode), which no registry reachable here
 * serves and which drives a camera, a device this host lacks: it lets the app's code run; a scan
 * result reaches the app through its QRCodeView.Delegate. Only the members that the app calls.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void changeToScanQRCodeStyle() {
    }

    /**
     * Empty here, unlike the library, which opens the camera.
     */
    public void startCamera() {
    }

    public void stopCamera() {
        hiddenScanRect();
    }

    /**
     * Starts no decoding here, unlike the library.
     */
    public void startSpot() {
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
