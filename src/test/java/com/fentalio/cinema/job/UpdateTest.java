/*
 * Covers two update paths that both end with the APK written to the external cache dir and an
 * install intent in host.intents. If a newer version is published before launch, the app's own
 * check shows DialogUpdate and downloads. If UpgradeManager.checkUpdate is called by hand, an
 * AlertDialog appears and its positive button starts the download.
 */
package com.fentalio.cinema.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.Outside;
import com.fentalio.cinema.R;
import com.fentalio.cinema.dialog.DialogUpdate;
import com.fentalio.cinema.utils.UpgradeManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Job 20: a newer version on the server is downloaded and handed to the installer. */
public class UpdateTest extends AppTest {
    /** Where DialogUpdate and DownloadService put the APK: footScreen.apk in the external cache dir. */
    private File apk() {
        // Both paths must write to this one file, so installerAsked and the content checks agree
        // on the name footScreen.apk.
        return new File(host.app.getExternalCacheDir(), "footScreen.apk");
    }

    /**
     * Matches the exact form of the install intent: the FileProvider content URI ending in the
     * APK's name, the package-archive MIME type and the launch flags. A different provider
     * authority or file name makes this false.
     */
    private boolean installerAsked() {
        // (toUri leaves out the VIEW action of an intent with data)
        return host.intents.contains("intent for another program: content://com.fentalio.cinema.fileprovider/app_external/"
                + apk().getName() + "#Intent;type=application/vnd.android.package-archive;launchFlags=0x10000001;end");
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // Posted before launch so that the version check at start already finds verCode 12.
        post("/admin/version", "{\"verCode\":\"12\",\"verName\":\"2.0.3\",\"desc\":\"修复问题\"}");
        host.launch(host.launcher(""));
        assertTrue("intents: " + host.intents, host.waitFor(this::installerAsked, 10000));
        // The saved file must equal the server's body byte for byte, so a cut-off download fails
        // here.
        assertEquals("stand-in apk\n", new String(Files.readAllBytes(apk().toPath()), StandardCharsets.UTF_8));
        // the download dialog showed the version's description and is gone
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the last dialog shown, so the update dialog must be the last one
        // the app opened.
        assertTrue(dialog instanceof DialogUpdate);
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tvNew)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void legacyCheckOffersUpdateAndDownloadService() throws Exception {
        // Launched first so that there is an activity on top to hand to checkUpdate for its
        // dialog.
        host.launch(host.launcher(""));
        post("/admin/version", "{\"verCode\":\"12\",\"verName\":\"2.0.3\"}");
        UpgradeManager.checkUpdate(host.top(), System.getProperty("cinema.server") + "/static/version.json");
        assertTrue(host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The message names the running version 2.0.2 and the posted verName 2.0.3, with two
        // spaces before the new one.
        assertEquals("当前版本 2.0.2 , 新版本  2.0.3 , 建议您立即更新", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("intents: " + host.intents, host.waitFor(this::installerAsked, 10000));
        assertEquals("stand-in apk\n", new String(Files.readAllBytes(apk().toPath()), StandardCharsets.UTF_8));
    }
}
