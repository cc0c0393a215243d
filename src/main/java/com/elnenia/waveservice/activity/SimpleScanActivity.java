/*
 * Runs a full-screen camera barcode scanner that hands the first newly decoded text back to the
 * calling activity as the "data" extra with RESULT_OK, or RESULT_CANCELED when the user closes or
 * backs out. The scanner view decodes continuously, but its camera only runs between onResume and
 * onPause. A torch listener keeps the torch icon's selected state in step with the torch, and the
 * click handler reads that state to decide whether to switch it on or off. On Android 6.0 and
 * later, camera and storage permissions are requested at start, and the screen closes if either is
 * still missing after the answer.
 */
package com.elnenia.waveservice.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.elnenia.waveservice.BaseActivity;
import com.elnenia.waveservice.R;
import com.elnenia.waveservice.utils.MarshMallowPermission;

import java.util.List;

public class SimpleScanActivity extends BaseActivity {

    private DecoratedBarcodeView barcodeView;

    private ImageView imgTourch;

    /**
     * Text of the last accepted scan, so the same code decoded again on later frames is not
     * reported twice.
     */
    String lastScan = "";

    private RelativeLayout rlMain;
    /**
     * Called by decodeContinuous for each decoded frame, not just the first one.
     */
    private BarcodeCallback callback = new BarcodeCallback() {

        @Override
        public void barcodeResult(BarcodeResult result) {
            try {

                // The comparison ignores case, so "abc12" after "ABC12" is dropped as a repeat.
                if (result.getText() == null || result.getText().equalsIgnoreCase(lastScan)) {

                    return;

                }


                lastScan = result.getText();

                // The text returned at the setResult call is read back from this status view, so
                // it is the scanned text just set here.
                barcodeView.setStatusText(result.getText());


                playCaptureSound();

                setHighlightColor();

                // TicketActivity reads the "data" extra under request code 901.
                setResult(RESULT_OK, new Intent().putExtra("data", barcodeView.getStatusView().getText().toString()));
                // The transition override is applied before finish, so the exit animation plays as
                // this screen closes.
                overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
                finish();
            } catch (Exception e) {
                // A failure is only logged; the activity stays open and keeps decoding.
                e.printStackTrace();
            }

        }


        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.continuous_scan);
        ButterKnife.bind(this);

        barcodeView = findViewById(R.id.barcode_scanner);
        rlMain = findViewById(R.id.rlMain);
        // Decoding starts only when barcodeView.resume() runs in onResume.
        barcodeView.decodeContinuous(callback);
        //changed size of the text on scanning screen
        barcodeView.getStatusView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.space_medium_small));

        permissionCheck();

        imgTourch = findViewById(R.id.imgTourch);
        // The torch button reads isSelected() to choose between on and off, so this listener must
        // keep that flag accurate.
        barcodeView.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOn() {
                imgTourch.setSelected(true);
            }

            @Override
            public void onTorchOff() {
                imgTourch.setSelected(false);
            }
        });

    }

    /**
     * Runs only above API 22. A missing camera permission and a missing storage permission lead to
     * the same combined request, so at most one dialog appears.
     */
    private void permissionCheck() {

        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(SimpleScanActivity.this);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!marshMallowPermission.checkPermissionForCamera()) {
                marshMallowPermission.requestPermissionForCameraAndExternalStorage();
            } else if (!marshMallowPermission.checkPermissionForExternalStorage()) {
                marshMallowPermission.requestPermissionForCameraAndExternalStorage();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // 106 is the request code MarshMallowPermission.requestPermissionForCameraAndExternalStorage
            // uses; the scanner closes unless both permissions are granted.
            case 106:


                MarshMallowPermission marshMallowPermission = new MarshMallowPermission(SimpleScanActivity.this);
                // Rechecks the actual grant state instead of reading grantResults; if either
                // permission is still missing, the screen cancels itself.
                if (!marshMallowPermission.checkPermissionForCamera() || !marshMallowPermission.checkPermissionForExternalStorage()) {

                    onBackPressed();
                }

                break;
        }
    }

    /**
     * The background changes to colorPrimaryDark, and a posted task sets it back to black 200 ms
     * later.
     */
    private void setHighlightColor() {

        //flash the background briefly when a code has been scanned
        rlMain.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rlMain.setBackgroundColor(getResources().getColor(R.color.black));
            }
        }, 200);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Starts the camera preview and decoding again each time the screen comes to the front.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Releases the camera while the screen is not visible.
        barcodeView.pause();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles the key first; if it does not consume it, default activity
        // handling runs.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    @OnClick({R.id.txtClose, R.id.imgTourch})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgTourch:
                try {
                    // The selected flag reflects the torch state, so the torch switches to the
                    // opposite of its current state.
                    if (imgTourch.isSelected()) {
                        barcodeView.setTorchOff();
                    } else {
                        barcodeView.setTorchOn();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.txtClose:

                onBackPressed();
                break;

            default:
                // Clicks on any other view are passed to BaseActivity.
                super.onClick(view);
                break;
        }
    }

    /**
     * Does not call super; it always sets RESULT_CANCELED. The close button and the
     * permission-denied path both end here.
     */
    @Override
    public void onBackPressed() {

        setResult(RESULT_CANCELED);
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        finish();
    }
}
