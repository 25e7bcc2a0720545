// Stand-in for Baidu OCR's camera screen: there is no camera on this host, so the picture "taken" is the newest one of the device's media store, copied to the output file asked for; with none it returns cancelled.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        String output = getIntent().getStringExtra("outputFilePath");
        try (android.database.Cursor c = getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{android.provider.MediaStore.Images.Media.DATA}, null, null, "_id DESC")) {
            if (output != null && c != null && c.moveToFirst()) {
                java.nio.file.Files.copy(java.nio.file.Paths.get(c.getString(0)), java.nio.file.Paths.get(output),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                setResult(RESULT_OK, new Intent().putExtra("outputFilePath", output)
                        .putExtra("contentType", getIntent().getStringExtra("contentType")));
            }
        } catch (RuntimeException | java.io.IOException e) {
            // no media store on this device, or the picture can't be read: nothing taken
        }
        finish();
    }
}
