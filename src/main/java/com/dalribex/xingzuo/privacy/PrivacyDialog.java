/*
 * Shows a privacy consent dialog that cannot be cancelled, until the user agrees once. Agreeing
 * stores the app's version name under "first_show_privacy", and any later call with a non-empty
 * stored value skips the dialog and reports true at once. The text carries a red clickable span
 * over 《隐私政策》 that opens WebActivity with privacyUrl. Disagreeing reports false and stores
 * nothing, so the dialog appears again on the next call.
 */
package com.dalribex.xingzuo.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.activity.WebActivity;
import com.dalribex.xingzuo.adcommon.util.PreferencesUtils;

public class PrivacyDialog {
    //隐私弹出框
    public static void showPrivacyDialog(final Activity activity, final String privacyUrl, final IPrivacyAgreeListener listener) {
        // Any non-empty stored value counts as agreement, whichever version wrote it, so a new app
        // version does not show the dialog again.
        if (!TextUtils.isEmpty(PreferencesUtils.getString(activity,"first_show_privacy",""))) {
            listener.onClick(true);
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.show();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null);
        TextView content = view.findViewById(R.id.content);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String contentStr = "感谢您的使用，我们非常注重您的隐私和个人信息保护。在您使用应用前，请先阅读 《隐私政策》，您同意并接受全部条款后开始使用我们的服务。";
        builder.append(contentStr);
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //点击事件
                Intent privacyIntent = new Intent(activity, WebActivity.class);
                privacyIntent.putExtra("url", privacyUrl);
                activity.startActivity(privacyIntent);
            }
        };
        // The span range comes from indexOf on the marker. The marker must stay in contentStr, or
        // indexOf gives -1 and the range is invalid.
        builder.setSpan(privacy, contentStr.indexOf("《隐私政策》"), contentStr.indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5151")), contentStr.indexOf("《隐私政策》"), contentStr.indexOf("《隐私政策》") + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
        //设置超链接生效
        content.setMovementMethod(LinkMovementMethod.getInstance());
        TextView disAgree = view.findViewById(R.id.disagree);
        TextView agree = view.findViewById(R.id.agree);
        // Nothing is saved here, so the check at the top will show the dialog again next time.
        disAgree.setOnClickListener(v -> {
            listener.onClick(false);
            dialog.dismiss();
        });
        agree.setOnClickListener(v -> {
            // The listener is told before the version is saved, so work it starts runs before the
            // preference write.
            listener.onClick(true);
            // 取应用当前版本号
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                PreferencesUtils.putString(activity,"first_show_privacy", packageInfo.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // The fallback keeps the stored value non-empty, so agreement still counts even
                // when the package info lookup fails.
                PreferencesUtils.putString(activity,"first_show_privacy", "1.0.0");
                e.printStackTrace();
            }
            dialog.dismiss();
        });
    }

    /**
     * 功能：{true 已点击同意隐私协议 ；false 未同意隐私协议}
     */
    public interface IPrivacyAgreeListener {
        void onClick(boolean isagrree);
    }
}
