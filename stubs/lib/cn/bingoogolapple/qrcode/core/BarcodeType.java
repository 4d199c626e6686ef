/*
 * Stand-in for the BGAQRCode scanner (cn.bingoogolapple.qrcode), which no registry reachable here
 * serves and which drives a camera, a device this host lacks: it lets the app's code run; a scan
 * result reaches the app through its QRCodeView.Delegate. Only the members that the app calls.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ONLY_QR_CODE
}
