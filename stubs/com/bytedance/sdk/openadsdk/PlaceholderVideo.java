/* Stand-in for the ad SDK (an ad service): it talks to no server; its ads are local placeholders. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** The video player of the stand-in: a plain dialog with a label and a close button. */
final class PlaceholderVideo {
    static void show(Activity activity, String label, DialogInterface.OnDismissListener closed) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(label)
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(closed);
        dialog.show();
    }
}
