package io.fennotor.migration;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.data.download.DownloadFixer;
import io.fennotor.data.download.DownloadMigrator;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Shown by MainActivity when an install carried over from a version before 26 still has
 * downloads in the old place (DownloadMigrator). With the storage permission it starts
 * MigrationService, shows how many of the files are done, and closes when the migration is
 * marked done. Without the permission nothing moves and it closes; it is asked again at the next
 * start. From Android 11 on the permission grants nothing, so the move starts at once.
 */
public class MigrationActivity extends BaseActivity {

    DownloadFixer downloadFixer;
    ErrorHandler3 errorHandler;
    DownloadMigrator downloadMigrator;
    com.tbruyelle.rxpermissions2.RxPermissions navigator;

    private ProgressBar progressBar;
    private TextView countView;
    private long totalCount;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_migration);
        progressBar = findViewById(R.id.migration_progress);
        countView = findViewById(R.id.migration_count);

        disposables.add(downloadFixer.observeTotalCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTotal, errorHandler::handle));
        disposables.add(downloadFixer.observeMovedCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMoved, errorHandler::handle));
        disposables.add(downloadMigrator.observeNeedMigration()
                .filter(need -> !need)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    ToastUtils.fromRes(this, R.string.migration_done, Toast.LENGTH_SHORT).show();
                    finish();
                }, errorHandler::handle));

        if (savedInstanceState == null) {
            startMigration();
        }
    }

    private void startMigration() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            MigrationService.start(this);
            return;
        }
        disposables.add(navigator.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .take(1)
                .subscribe(permission -> {
                    if (permission.granted) {
                        MigrationService.start(this);
                    } else {
                        ToastUtils.fromRes(this, R.string.migration_permission_denied, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, errorHandler::handle));
    }

    private void showTotal(long total) {
        totalCount = total;
        progressBar.setIndeterminate(false);
        progressBar.setMax((int) total);
        progressBar.setProgress(0);
        countView.setText(getString(R.string.migration_progress, 0, (int) total));
    }

    private void showMoved(long moved) {
        progressBar.setProgress((int) moved);
        countView.setText(getString(R.string.migration_progress, (int) moved, (int) totalCount));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
