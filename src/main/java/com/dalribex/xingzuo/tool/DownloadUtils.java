/*
 * Downloads a file over HTTP into the external-storage Download folder and tracks it in a
 * status-bar notification keyed by the caller's id. The first getInstance call builds the single
 * instance, which also creates the folder. download starts an OkHttpUtils GET handled by
 * MyFileCallBack. The callback posts a start notice and then whole-percent progress. On error it
 * removes the notice; on success it opens the package installer through a FileProvider URI and
 * turns the notice into a tap-to-install entry. One Notification.Builder per download carries its
 * settings across these callbacks.
 */
package com.dalribex.xingzuo.tool;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.administration.library.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class DownloadUtils {

    private Context mContext;

    private NotificationManager notificationManager;

    private static DownloadUtils ourInstance;

    private String downloadPath;

    public static DownloadUtils getInstance(Context context) {

        // Only the first call's context is kept; later context arguments are ignored.
        if (ourInstance == null) {
            ourInstance = new DownloadUtils(context);
        }

        return ourInstance;
    }

    /**
     * The stored context is used for notifications, toasts and starting activities.
     */
    private DownloadUtils(Context context) {
        this.mContext = context;
        //初始化Notification管理者
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        //创建Download文件夹用来存放APK下载
        createDownloadDirectory();
    }

    /**
     * @param url APK下载路径
     * @param id  notify的唯一标识
     */
    public void download(String url, int id) {

        // The request is tagged with the same id as its notification, and the saved file name
        // comes from the URL.
        OkHttpUtils.get()
                .url(url)
                .tag(id)
                .build()
                .execute(new MyFileCallBack(StringUtils.getFileName(url), id));
    }

    private class MyFileCallBack extends FileCallBack {

        /**
         * The notification id; two downloads given the same id update the same notification.
         */
        private int mId;
        private String mFileName;
        /**
         * The last whole percent shown, used to skip notify calls when the percent has not
         * changed.
         */
        private int mPercent = 0;//初始化下载进度
        private Notification.Builder builder;

        public MyFileCallBack(String fileName, int id) {
            // Passing the folder and name to the superclass makes the file land at
            // downloadPath/fileName.
            super(downloadPath, fileName);
            this.mId = id;
            this.mFileName = fileName;
            builder = new Notification.Builder(mContext);
        }

        @Override
        public void onBefore(Request request) {

            builder.setSmallIcon(android.R.drawable.stat_sys_download);//设置小图标
            builder.setTicker("开始下载...");
            builder.setContentTitle("正在下载" + mFileName);
            builder.setContentText("当前任务正准备下载,请稍候...");
            builder.setAutoCancel(true);

            // Tapping the notification while downloading reopens the class of the stored context.
            Intent intent = new Intent(mContext, mContext.getClass());
            // With request code 0 and FLAG_UPDATE_CURRENT, every download shares one PendingIntent
            // that is refreshed each time.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            notificationManager.notify(mId, builder.build());
        }

        @Override
        public void inProgress(float progress, long total) {

            // Progress arrives as a fraction, so 0.456 becomes 45.
            int progressNow = (int) (progress * 100);
            // Calls at 0.451 and 0.459 both give 45, so only the first of them reposts the
            // notification.
            if (mPercent != progressNow) {
                builder.setContentText("当前进度:" + progressNow + "%");
                builder.setProgress(100, progressNow, false);
                notificationManager.notify(mId, builder.build());
            }
            mPercent = progressNow;

            // At 100 the notification is posted again, even if the branch above has just posted
            // it.
            if (mPercent == 100) {
                builder.setContentText("当前进度:" + mPercent + "%");
                builder.setProgress(100, mPercent, false);
                notificationManager.notify(mId, builder.build());
            }
        }

        @Override
        public void onError(Call call, Exception e) {
            // On failure the notification is removed and nothing is retried.
            notificationManager.cancel(mId);
        }

        @Override
        public void onResponse(File response) {

            Log.e(mContext.getPackageName(), "onResponse :" + response.getAbsolutePath());
            Toast.makeText(mContext, response.getName() + "下载完成", Toast.LENGTH_SHORT).show();
            //创建安装APP的Intent
            Intent mIntent = new Intent(Intent.ACTION_VIEW);
            // This authority must match a FileProvider declared in the manifest whose paths cover
            // the Download folder.
            Uri uri = FileProvider.getUriForFile(mContext, "com.xiaoshuang.xingzuomm.fileProvider", response);
            mIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, mIntent, 0);
            // A zero max and progress hide the progress bar.
            builder.setProgress(0, 0, false);//去除进度标示
            builder.setContentIntent(pendingIntent);//设置pendingIntent
            builder.setContentTitle(response.getName() + "下载完成");//设置通知栏内容
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
            builder.setContentText("点击安装");
            // The installer opens at once, and the notification posted next lets the user open it
            // again later.
            mContext.startActivity(mIntent);
            notificationManager.notify(mId, builder.build());//发送通知
        }
    }

    private void createDownloadDirectory() {

        // This yields the external storage root followed by "/Download".
        downloadPath = Environment.getExternalStorageDirectory().getPath()
                .concat(File.separator).concat("Download");

        File file = new File(downloadPath);
        if (!file.exists()) {
            // mkdir creates only the last folder level, and its result is not checked.
            file.mkdir();
        }
    }
}
