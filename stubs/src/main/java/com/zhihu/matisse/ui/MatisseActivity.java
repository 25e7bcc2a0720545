// Stand-in for Matisse's picker screen: the device's gallery is outside, so it returns no selection unless the intent that started it carries one (Matisse's result extras).
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

public class MatisseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION);
        ArrayList<String> paths = intent.getStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH);
        if (uris != null && !uris.isEmpty()) {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
            result.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH,
                    paths != null ? paths : new ArrayList<String>());
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
