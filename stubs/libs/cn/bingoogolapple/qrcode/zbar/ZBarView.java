// Stand-in for bga-qrcode (cn.bingoogolapple.qrcode), which no registry serves: only the members this app calls.
// The real view drives the camera, a device; this one draws the scan frame and receives decoded
// text through deliverResult(String), e.g. from a test.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;

/**
 * QR scanner view. startCamera()/stopCamera() open and close the (stand-in) camera, startSpot()
 * turns decoding on; a result is handed to the delegate only while the camera
 * is open and spotting, and spotting then stops until startSpot() is called again.
 */
public class ZBarView extends FrameLayout {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean cameraOpen, spotting, flashlight;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }

    public ZBarView(Context context) {
        this(context, null);
    }

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
        invalidate();
    }

    public void stopCamera() {
        cameraOpen = false;
        spotting = false;
        flashlight = false;
        invalidate();
    }

    public void startSpot() {
        if (!cameraOpen) startCamera();
        spotting = true;
    }

    public void openFlashlight() {
        flashlight = cameraOpen;
    }

    public void closeFlashlight() {
        flashlight = false;
    }

    /** Hands decoded text to the delegate; returns false (and drops it) when not spotting. */
    public boolean deliverResult(String result) {
        if (!cameraOpen || !spotting || delegate == null) return false;
        spotting = false;
        BGAQRCodeUtil.d("scan result: " + result);
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cameraOpen) return;
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
