// Stand-in for Matisse's picker screen: it returns the selection the intent that started it carries (Matisse's result extras), else the newest picture or video (of the kinds asked) of the device's media store, else none.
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
        java.util.Set<com.zhihu.matisse.MimeType> asked = com.zhihu.matisse.internal.entity.SelectionSpec.getInstance().mimeTypeSet;
        boolean videos = asked != null && !java.util.Collections.disjoint(asked, com.zhihu.matisse.MimeType.ofVideo());
        boolean pictures = asked == null || !java.util.Collections.disjoint(asked, com.zhihu.matisse.MimeType.ofImage());
        if (uris == null) { // none carried: the user picks the newest picture or video (as asked) the phone's media store holds, if it holds one
            try (android.database.Cursor c = getContentResolver().query(android.provider.MediaStore.Files.getContentUri("external"),
                    new String[]{"_id", android.provider.MediaStore.MediaColumns.DATA, android.provider.MediaStore.MediaColumns.MIME_TYPE},
                    pictures == videos ? null : "mime_type LIKE ?", pictures == videos ? null : new String[]{videos ? "video/%" : "image/%"}, "_id DESC")) {
                if (c != null && c.moveToFirst()) {
                    uris = new ArrayList<>();
                    uris.add(android.content.ContentUris.withAppendedId(String.valueOf(c.getString(2)).startsWith("video/")
                            ? android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI : android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
                    paths = new ArrayList<>();
                    paths.add(c.getString(1));
                }
            } catch (RuntimeException e) {
                // no media store on this device
            }
        }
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
