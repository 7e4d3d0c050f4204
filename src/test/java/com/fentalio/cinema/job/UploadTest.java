package com.fentalio.cinema.job;

import static org.junit.Assert.assertTrue;

import com.fentalio.cinema.AppTest;
import com.fentalio.cinema.service.UploadService;
import com.fentalio.cinema.utils.Constant;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Job 21: the login screen has the log files uploaded; the stand-in keeps them under target/stub-uploads/<key>. */
public class UploadTest extends AppTest {
    @Test
    public void logFilesAreUploaded() throws Exception {
        long start = System.currentTimeMillis() - 1000;
        host.launch(host.launcher(""));
        assertTrue(host.waitFor(() -> host.service(UploadService.class.getName()) == null, 10000));
        File[] logs = new File(Constant.XLOG_PATH).listFiles();
        assertTrue(logs != null && logs.length > 0);
        for (File log : logs) {
            File uploaded = new File("target/stub-uploads", log.getName());
            assertTrue(uploaded + " uploaded", uploaded.lastModified() >= start);
            // the log as it was then, with the login screen's lines (lines written since are added to the file)
            String text = new String(Files.readAllBytes(uploaded.toPath()), StandardCharsets.UTF_8);
            assertTrue(text, text.contains(" LoginActivity->initView():") && text.contains("cacheLoginRes : null"));
            assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).startsWith(text));
        }
    }
}
