/*
 * Checks the settings, update, driver-app and agreement flows under Robolectric. Version checks
 * read the release that the test server publishes for "djm": each update test publishes a newer
 * one, and the @After hook puts 1.0.0 back. installed waits for the install intent and then opens
 * the cached app.apk as a zip to read its assets/app.txt, so a test can tell which app and version
 * was fetched. Tests grant storage and internet permissions before starting their screens.
 */
package com.fenvobex.djmuser;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.fenvobex.commonmodule.activity.BaseAc;
import com.fenvobex.commonmodule.activity.BaseWebAc;
import com.fenvobex.djmuser.activity.AppealCenterAc;
import com.fenvobex.djmuser.activity.BeDriverAc;
import com.fenvobex.djmuser.activity.ForgetPwdAc;
import com.fenvobex.djmuser.activity.LoginAc;
import com.fenvobex.djmuser.activity.MainAc;
import com.fenvobex.djmuser.activity.PathNaviAc;
import com.fenvobex.djmuser.activity.SettingAc;
import com.fenvobex.djmuser.activity.StartAc;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTestBase {
    private static final String AGREEMENT = "http://www.agreement.example/index.php?m=Wap&c=IndexDjm&a=list";
    /**
     * Package of the driver app, which BeDriverAc downloads in one test and launches in another.
     */
    private static final String DRIVER = "com.fenvobex.djmdriver";

    @After
    public void unpublish() {
        server().publishApp("djm", "1.0.0", "");
    }

    private static void grantStorage() {
        // Granted up front on the shadow application; each test calls this before starting its
        // screens.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
    }

    private static AlertDialog updateDialog() {
        // Any showing AlertDialog counts, so this relies on the update alert being the newest
        // dialog.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the installer to be handed the downloaded file and returns what the file says. */
    private static String installed() throws Exception {
        Intent[] install = {null};
        // The array lets the lambda keep the intent it reads; polling repeats until nextStarted
        // returns one.
        waitFor("the installer", () -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is handed over through a content URI ending in /app.apk, while the test
        // reads the bytes straight from the cache dir.
        assertEquals("content", install[0].getData().getScheme());
        assertTrue(install[0].getData().getPath().endsWith("/app.apk"));
        try (ZipFile apk = new ZipFile(new File(app().getCacheDir(), "app.apk"))) {
            // The text begins with lines like "app=djm\nversion=1.0.1\n", which is all that
            // callers compare.
            return new String(apk.getInputStream(apk.getEntry("assets/app.txt")).readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void clickLink(TextView view) {
        // Exactly one clickable span is expected, and its onClick is called with the view, as a
        // tap on the span would do.
        ClickableSpan[] links = ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(view);
    }

    @Test
    public void settingsOpenPasswordResetAndLogOut() {
        login();
        grantStorage();
        SettingAc ac = start(SettingAc.class);
        ac.binding.llChangepwd.performClick();
        assertEquals(ForgetPwdAc.class.getName(), nextStarted().getComponent().getClassName());

        // Logging out must finish settings, clear the stored token to "" and start an intent that
        // is later handed to MainAc.
        ac.binding.btnOk.performClick();
        assertTrue(ac.isFinishing());
        assertEquals("", SPUtils.getInstance("LoginInfo").getString("user_token"));
        Intent logout = nextStarted();
        ActivityController<MainAc> main = Robolectric.buildActivity(MainAc.class).setup();
        // Drains whatever MainAc starts on setup, so the next intent read is the login screen
        // started by the logout intent.
        nextStarted();
        main.newIntent(logout);
        assertEquals(LoginAc.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void versionCheckSaysLatestOrDownloadsAndInstallsTheNewer() throws Exception {
        login();
        grantStorage();
        SettingAc ac = start(SettingAc.class);
        ac.binding.llVersion.performClick();
        waitFor("the toast", () -> "已经是最新版".equals(latestToast()));
        // With 1.0.0 published the app is current, so only a toast appears and no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        server().publishApp("djm", "1.0.1", "修复若干问题");
        ac.binding.llVersion.performClick();
        AlertDialog dialog = updateDialog();
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Starting the download must end with the 1.0.1 package handed to the installer.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(installed().startsWith("app=djm\nversion=1.0.1\n"));
    }

    @Test
    public void anUpdateThatCannotBeSavedClosesItsProgress() {
        login();
        grantStorage();
        // A directory named app.apk occupies the path the download writes to, so saving fails.
        assertTrue(new File(app().getCacheDir(), "app.apk/in-the-way").mkdirs());
        server().publishApp("djm", "1.0.1", "修复若干问题");
        SettingAc ac = start(SettingAc.class);
        ac.binding.llVersion.performClick();
        updateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the progress", () -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        Dialog progress = ShadowDialog.getLatestDialog();
        // On failure the progress must close and no installer intent may follow.
        waitFor("the progress to close", () -> !progress.isShowing());
        assertNull(nextStarted());
    }

    @Test
    public void mainChecksTheVersionWhenItOpens() {
        login();
        grantStorage();
        // MainAc checks the version as it opens, so the dialog appears without a tap.
        server().publishApp("djm", "2.0.0", "全新版本");
        start(MainAc.class);
        AlertDialog dialog = updateDialog();
        assertEquals("全新版本", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("开始下载", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void beDriverDownloadsTheDriverAppAndInstallsIt() throws Exception {
        login();
        grantStorage();
        BeDriverAc ac = start(BeDriverAc.class);
        assertEquals("下载司机版", ac.binding.tvDownload.getText().toString());
        // The test waits for the click listener to be set before tapping.
        waitFor("the download link", ac.binding.tvDownload::hasOnClickListeners);
        ac.binding.tvDownload.performClick();
        // The fetched package must be version 1.2.0 of djm_server.
        assertTrue(installed().startsWith("app=djm_server\nversion=1.2.0\n"));
    }

    @Test
    public void beDriverOpensTheInstalledDriverApp() throws Exception {
        // Registers the driver package with a MAIN/LAUNCHER activity so the package manager can
        // resolve its launch intent. The button then reads 打开司机版, and a tap must start that
        // launcher.
        PackageInfo driver = new PackageInfo();
        driver.packageName = DRIVER;
        driver.applicationInfo = new ApplicationInfo();
        driver.applicationInfo.packageName = DRIVER;
        shadowOf(app().getPackageManager()).installPackage(driver);
        ComponentName launcher = new ComponentName(DRIVER, DRIVER + ".activity.StartAc");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        login();
        grantStorage();

        BeDriverAc ac = start(BeDriverAc.class);
        assertEquals("打开司机版", ac.binding.tvDownload.getText().toString());
        idle(1000);
        ac.binding.tvDownload.performClick();
        assertEquals(launcher, nextStarted().getComponent());
    }

    @Test
    public void agreementLinksOpenTheAgreementPage() {
        // StartAc shows the protocol dialog as it opens. Both the dialog's link and the login
        // screen's link must lead to the same web page with the same title.
        start(StartAc.class);
        Dialog protocol = ShadowDialog.getLatestDialog();
        clickLink(protocol.findViewById(R.id.tv_content));
        Intent fromDialog = nextStarted();
        LoginAc login = start(LoginAc.class);
        clickLink(login.binding.tvProtocol);
        Intent fromLogin = nextStarted();
        for (Intent web : new Intent[]{fromDialog, fromLogin}) {
            assertEquals(BaseWebAc.class.getName(), web.getComponent().getClassName());
            assertEquals("协议政策", web.getStringExtra("title"));
            assertEquals(AGREEMENT, web.getStringExtra("url"));
        }
        BaseWebAc web = start(BaseWebAc.class, fromLogin);
        assertEquals("协议政策", web.binding.includeTopBar.tvTitle.getText().toString());
        // The web screen must show the passed title and load the passed url into its WebView.
        assertEquals(AGREEMENT, shadowOf(web.binding.wvWeb).getLastLoadedUrl());
    }

    @Test
    public void appealCenterAndPathNaviOpenWithTheirLayouts() {
        for (Class<? extends BaseAc<?>> screen : java.util.Arrays.<Class<? extends BaseAc<?>>>asList(AppealCenterAc.class, PathNaviAc.class)) {
            BaseAc<?> ac = start(screen);
            // The binding's root must be the content view's first child, which shows the layout
            // was set from the binding.
            assertSame(ac.binding.getRoot(), ((ViewGroup) ac.findViewById(android.R.id.content)).getChildAt(0));
        }
    }
}
