/*
 * Binds two text views of GetActivationCodeDialog and handles its buy button. A click uses
 * PackageManager to check whether the Alipay app is installed. If it is, the click builds an
 * alipayqr deep link carrying a URL-encoded payment link and opens it with an ACTION_VIEW intent;
 * if not, it shows a toast. Nothing happens when the dialog has no activity. unbind detaches the
 * listener and sets the fields to null.
 */
package com.weldera.poetry.ui.dialog.activateCode;

import app.ui2.ToastUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldera.poetry.R;

import java.net.URLEncoder;

public class GetActivationCodeDialog_ViewBinding implements Unbinder {
  public GetActivationCodeDialog target;

  public View buyButtonView;

  @UiThread
  public GetActivationCodeDialog_ViewBinding(final GetActivationCodeDialog target, View source) {
    this.target = target;

    View view;
    target.tvContentPartOne = Utils.findRequiredViewAsType(source, R.id.tvContentPartOne, "field 'tvContentPartOne'", TextView.class);
    target.tvContentPartTwo = Utils.findRequiredViewAsType(source, R.id.tvContentPartTwo, "field 'tvContentPartTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "method 'onViewClicked'");
    buyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity supplies the PackageManager and starts the intent, so without one the click
        // is ignored.
        if (target.getActivity() != null) {
          PackageManager packageManager = target.getActivity().getPackageManager();
                        PackageInfo info = null;
                        boolean isInstall = true;
                        try {
                            // getPackageInfo throws NameNotFoundException when the package is
                            // absent. The exception is only logged and info stays null, which
                            // marks the app as not installed.
                            info = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        if (info == null) {
                            isInstall = false;
                        }

                        // isInstall ends up equal to info != null.
                        if (isInstall) {
                            Activity activity = target.getActivity();
                            String alipayUrl = "HTTPS://QR.ALIPAY.COM/YOUR_PAYMENT_CODE";
                            try {
                                // Encoding turns the payment link into a single query value, so
                                // its own ':' and '/' characters cannot break the outer link. If
                                // encoding throws, the unencoded link is used.
                                alipayUrl = URLEncoder.encode(alipayUrl, "utf-8");
                            } catch (Exception e) {
                            }
                            // Open the payment QR code directly in the Alipay app
                            String strLogoUrl = "alipayqr://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=" + alipayUrl + "%3F_s%3Dweb-other&_t=" + System.currentTimeMillis();
                            // strLogoUrl ends with the current time in milliseconds, so each click
                            // builds a different link. ActivityNotFoundException, thrown when
                            // nothing handles the scheme, is only logged, so the click then has no
                            // visible effect.
                            try {
                                Uri uri = Uri.parse(strLogoUrl);
                                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // No intent is attempted when the package lookup failed.
                            ToastUtils.showShort(target.getString(R.string.tip_no_alipay));
                        }
                    }
                }
            });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetActivationCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    this.target = null;

    target.tvContentPartOne = null;
    target.tvContentPartTwo = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
  }
        }
