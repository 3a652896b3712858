/*
 * Decides whether completed downloads need DownloadFixer's move, and saves that answer in
 * MigrationPrefs. migrate chains these steps in order: the comparison of the stored previous
 * version code with 26, storing the current version code, a BooleanUtils::isTrue check,
 * DownloadFixer.hasCompletedDownloads, and setNeedMigration. Both fields must be set before
 * migrate runs.
 */
package io.fennotor.data.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import g.a.p;
import g.a.w;

import org.apache.commons.lang3.BooleanUtils;

public class DownloadMigrator {

    private static final String TAG = "o";

    MigrationPrefs migrationPrefs;
    DownloadFixer downloadFixer;

    // 버전 체크
    private p<Integer> getPrevVersionCode() {
        return migrationPrefs.getPreviousVersionCode().b();
    }

    // 이전 버전 코드가 26 미만인지 체크한다
    private w<Boolean> shouldMigrate() {
        // The test is strictly below 26, so a stored 25 gives true and 26 gives false. The -1 that
        // getVersionCode can store also gives true.
        return getPrevVersionCode().T()
                .p(integer -> Log.d(TAG, "checkValidVersion: prevVersionCode " + integer))
                .x(performDigits -> performDigits < 26)
                .S();
    }

    // 현재 버전 코드
    private int getVersionCode(Context context) {
        try {
            // Looks up this app's own package. If that lookup fails, the exception is printed and
            // -1 is returned.
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            Log.d(TAG, "checkValidVersion: versionCode " + versionCode);
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    // 리스너
    public p<Boolean> observeNeedMigration() {
        return migrationPrefs.getNeedMigrationFix().b();
    }

    /**
     * Needs migrationPrefs and downloadFixer to be already set, because both are used inside this
     * chain.
     */
    public void migrate(Context context) {
        // 버전 체크
        shouldMigrate()
                .s((sdkOfPrevVersion, err) -> {
                    // 버전 저장
                    setPrevVersionCode(getVersionCode(context));
                })
                .x(BooleanUtils::isTrue)
                // 이전 버전 코드가 26 이상일 경우 이후 로직 불필요
                .t(needed -> downloadFixer.hasCompletedDownloads(context))
                .H(this::setNeedMigration, error -> Log.e(TAG, "onReceive: migrateDownloadManagerFix error " + error.getMessage()));
    }

    public void setNeedMigration(boolean needMigration) {
        // observeNeedMigration reads the same preference that this writes.
        migrationPrefs.getNeedMigrationFix().set(needMigration);
    }

    // 이전버전 저장
    public void setPrevVersionCode(int prevVersionCode) {
        // Overwrites the stored code, so the next comparison in shouldMigrate sees this value.
        migrationPrefs.getPreviousVersionCode().set(prevVersionCode);
    }
}
